/*
 * A custom bottom bar with four tappable areas, inflated into itself by every constructor through
 * installView. A click on any area forwards a fixed index from 0 to 3 to the one listener
 * registered with setWIBOnClickListener, and does nothing when no listener is set. The bar keeps
 * no collected state of its own: the host decides it and calls refreshViews, which swaps the
 * collect icon and text colour.
 */
package cn.com.telraro.mod.mid.service.now.servicerdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.telraro.mod.mid.R;

/**
 * 商品信息底部bar
 */

public class ServiceInfoBottomBarView extends LinearLayout {

    /**
     * These are the indices passed to WIBOnClickListener.onClick; the host switches on them to
     * tell the four areas apart.
     */
    public static final int INDEX_KF = 0;
    public static final int INDEX_SY = 1;
    public static final int INDEX_SC = 2;
    public static final int INDEX_LJBUY = 3;

    public interface WIBOnClickListener {
        void onClick(int index);
    }

    private Context mContext;
    /**
     * Null until setWIBOnClickListener is called, so clicks before then are ignored; a later call
     * replaces the earlier listener.
     */
    public WIBOnClickListener mOnClickListener;
    private ImageView mScIconView;
    private TextView mScTextView;


    public ServiceInfoBottomBarView(Context context) {
        super(context);
        this.mContext = context;
        installView();
    }

    public ServiceInfoBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        installView();
    }

    public ServiceInfoBottomBarView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        installView();
    }

    private void installView() {
        // Inflates the layout with this view as its parent and attaches it, so the findViewById
        // calls below find its children.
        LayoutInflater.from(getContext()).inflate(R.layout.service_info_bottom_bar, this);
        mScIconView = findViewById(R.id.wares_bottom_sc_icon_view);
        mScTextView = findViewById(R.id.wares_bottom_sc_text_view);
        findViewById(R.id.wares_bottom_kf_view)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each handler checks for null when clicked, not when the view is
                                // built, so a listener set after construction still receives
                                // clicks.
                                if (mOnClickListener != null) {
                                    mOnClickListener.onClick(INDEX_KF);
                                }
                            }
                        });

        findViewById(R.id.wares_bottom_sy_view)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnClickListener != null) {
                                    mOnClickListener.onClick(INDEX_SY);
                                }
                            }
                        });

        findViewById(R.id.wares_bottom_sc_view)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnClickListener != null) {
                                    mOnClickListener.onClick(INDEX_SC);
                                }
                            }
                        });

        findViewById(R.id.wares_bottom_ljbuy_view)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnClickListener != null) {
                                    mOnClickListener.onClick(INDEX_LJBUY);
                                }
                            }
                        });
    }

    public void setWIBOnClickListener(WIBOnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * 刷新收藏按钮状态
     */

    public void refreshViews(boolean isCollected) {

        // true shows the focus icon and the EB3729 colour; false restores the default icon and the
        // level-0 text colour.
        mScIconView.setImageResource(isCollected ? R.mipmap.details_sc_foucs_icon : R.mipmap.details_sc_icon);
        int textColor = isCollected?mContext.getResources().getColor(R.color.ralbevo_col_EB3729):mContext.getResources().getColor(R.color.ralbevo_txt_level0_col);

        mScTextView.setTextColor(textColor);
    }



}
