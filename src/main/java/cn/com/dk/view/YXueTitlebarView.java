/*
 * Title bar built by inflating a layout into this LinearLayout, with setters for its back area,
 * centre title and right-hand text. Every constructor runs installView, so all three child
 * references exist before any setter is called. Each setter forwards straight to the matching
 * child view, so visibility and listeners behave as on a plain view.
 */
package cn.com.dk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.common.R;

public class YXueTitlebarView extends LinearLayout {

    private Context mContext;

    private TextView mTitleView;
    private TextView mTitleRightView;
    private RelativeLayout mBackLy;

    public YXueTitlebarView(Context context) {
        super(context);
        this.mContext = context;
        installView();
    }

    public YXueTitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        installView();
    }

    public YXueTitlebarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        installView();
    }

    private void installView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the root attaches the inflated children to the bar itself, so the
        // returned view is this layout and the lookups below search its new children.
        final View contentView = inflater.inflate(R.layout.yxue_titlebar_layout, this);

        mBackLy = contentView.findViewById(R.id.yxue_titlebar_back_ly);
        mTitleView = contentView.findViewById(R.id.yxue_titlebar_txt);
        mTitleRightView = contentView.findViewById(R.id.yxue_titlebar_right_txt);
    }

    public void setBackOnClickListener(View.OnClickListener onClickListener) {
        mBackLy.setOnClickListener(onClickListener);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, and hides or shows the
     * whole back area together with its click target.
     */
    public void setBackViewVisible(int visibility) {
        mBackLy.setVisibility(visibility);
    }

    public void setTitleMsg(String titleMsg) {
        mTitleView.setText(titleMsg);
    }

    public void setTitleRightMsg(String titleMsg) {
        mTitleRightView.setText(titleMsg);
    }

    public void setRightOnClickListener(View.OnClickListener onClickListener) {
        mTitleRightView.setOnClickListener(onClickListener);
    }

    /**
     * Hiding the right-hand text also removes the touch area set by setRightOnClickListener.
     */
    public void setTitleRightViewVisible(int visibility) {
        mTitleRightView.setVisibility(visibility);
    }
}
