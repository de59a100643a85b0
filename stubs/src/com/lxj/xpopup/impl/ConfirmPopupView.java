// Stand-in for XPopup (not served here): only the members this app calls.
// A white box with a title, a message, and cancel / confirm buttons; either button closes it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);

        // An empty title or message still gets its own text line here, while XPopup's
        // ConfirmPopupView hides the title or content view when its text is empty.
        TextView titleView = text(title, 18, 0xFF222222);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        box.addView(titleView);
        TextView contentView = text(content, 15, 0xFF666666);
        contentView.setPadding(0, pad / 2, 0, pad / 2);
        box.addView(contentView);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView cancel = text("取消", 15, 0xFF666666);
        TextView confirm = text("确定", 15, 0xFFEB3729);
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        confirm.setPadding(pad, pad / 2, 0, pad / 2);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        addView(box, new FrameLayout.LayoutParams((int) (280 * density), FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private TextView text(CharSequence value, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }
}
