/*
 * Shows a non-cancelable dialog with a title, a message, up to two buttons and a checkbox, all set
 * from constructor arguments. The view is built in initView, called from onCreate, so the widget
 * fields stay null until show or create has run. setCheckBoxVisibility and setCheckBoxchecked rely
 * on that having happened. Each button runs its optional listener and then dismisses the dialog. A
 * button whose text is null or empty is hidden.
 */
package cn.com.dk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.com.dk.common.R;
import cn.com.dk.lib.utils.DensityUtil;

public class DKCheckBoxDialog extends Dialog {
    protected Context mContext;
    protected TextView tv_title;
    protected TextView tv_content;
    protected Button leftBtn;
    protected Button rightBtn;
    protected CheckBox mCheckView;
    String mTitleStr;
    String mContentStr;
    String mLetfBtnStr;
    String mRightBtnStr;
    CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    View.OnClickListener mOnLeftClickListener;
    View.OnClickListener mOnRightClickListener;
    private int mScreenWidth = -1;

    public DKCheckBoxDialog(Context context, String titleStr, String contentStr,
                            String leftBtnStr, String rightBtnStr,
                            View.OnClickListener onLeftClickListener,
                            View.OnClickListener onRightClickListener,
                            CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        mTitleStr = titleStr;
        mContentStr = contentStr;
        mLetfBtnStr = leftBtnStr;
        mRightBtnStr = rightBtnStr;
        mOnCheckedChangeListener = onCheckedChangeListener;
        mOnLeftClickListener = onLeftClickListener;
        mOnRightClickListener = onRightClickListener;
        // Back presses and outside taps cannot close the dialog, so in the UI only the buttons
        // dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The width is read once here; later screen changes do not resize the dialog.
        mScreenWidth = DensityUtil.getScreenWidth(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    protected void initView() {
        View mMainView;
        // Inflated without a parent, so the layout's root params are ignored and setContentView
        // below supplies them.
        mMainView = getLayoutInflater().inflate(R.layout.dialog_checkbox_ly, null);
        tv_title = mMainView.findViewById(R.id.checkbox_dialog_tv_title);
        tv_title.setText(mTitleStr);
        tv_content = mMainView.findViewById(R.id.checkbox_dialog_tv_content);
        tv_content.setText(mContentStr);
        leftBtn = mMainView.findViewById(R.id.checkbox_dialog_leftbtn);
        leftBtn.setText(mLetfBtnStr);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener gets the button itself. It runs before dismiss, so it can
                // still read the dialog's state.
                if (mOnLeftClickListener != null)
                    mOnLeftClickListener.onClick(leftBtn);
                dismiss();
            }
        });
        // The text is set even when it is empty, and the button is then hidden with GONE.
        if (TextUtils.isEmpty(mLetfBtnStr))
            leftBtn.setVisibility(View.GONE);
        rightBtn = mMainView.findViewById(R.id.checkbox_dialog_rightbtn);
        rightBtn.setText(mRightBtnStr);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRightClickListener != null)
                    mOnRightClickListener.onClick(rightBtn);
                dismiss();
            }
        });
        if (TextUtils.isEmpty(mRightBtnStr))
            rightBtn.setVisibility(View.GONE);
        mCheckView = mMainView.findViewById(R.id.checkbox_dialog_nottip_cb);
        // Without a listener the checkbox still toggles, but nothing observes the change.
        if (mOnCheckedChangeListener != null)
            mCheckView.setOnCheckedChangeListener(mOnCheckedChangeListener);

        // The content is 85% of the screen width, truncated; e.g. 1080 px gives 918. Its height
        // wraps the content.
        setContentView(mMainView, new ViewGroup.LayoutParams((int) (mScreenWidth * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setCheckBoxVisibility(int visibility){
        // Throws if called before onCreate, because mCheckView is assigned only in initView.
        mCheckView.setVisibility(visibility);
    }

    public void setCheckBoxchecked(boolean checked){
        mCheckView.setChecked(checked);
    }


}
