/*
 * Builds a title bar from a fixed layout that holds a back area with an icon and a title text, and
 * offers two setters that fill it. Each constructor stores the context and then runs installView,
 * so the three child references exist before either setter is called.
 */
package cn.com.telraro.mod.mid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.telraro.mod.mid.R;

public class TTCBTitleBarView extends LinearLayout {

    private Context mContext;

    private TextView mTitleView;
    private RelativeLayout mBackLy;
    private ImageView mBackView;

    public TTCBTitleBarView(Context context) {
        super(context);
        mContext = context;
        installView();
    }

    public TTCBTitleBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        installView();
    }

    public TTCBTitleBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        installView();
    }

    private void installView() {
        LayoutInflater.from(getContext()).inflate(R.layout.ttcb_titlebar_view, this);
        mBackLy = findViewById(R.id.ttcb_titlebar_back_view);
        mTitleView = findViewById(R.id.ttcb_titlebar_title_view);
        mBackView = findViewById(R.id.ttcb_titlebar_back_icon_view);
    }

    /**
     * A resId of -1 keeps the icon the layout already shows, and any other id replaces the icon's
     * background. The listener goes on the surrounding back area rather than on the icon, so a tap
     * anywhere in that area fires it. The listener is set even when resId is -1.
     */
    public void setLeftView(int resId, OnClickListener onClickListener) {
        if (-1 != resId) {
            mBackView.setBackgroundResource(resId);
        }
        mBackLy.setOnClickListener(onClickListener);
    }

    /**
     * color is a resolved color value, not a color resource id, because setTextColor takes the int
     * as the color itself.
     */
    public void setTitleView(String title, int color) {
        mTitleView.setText(title);
        mTitleView.setTextColor(color);
    }

}
