/*
 * A bottom bar of four tappable areas that report taps to a single listener as index constants. It
 * also has a toggle that restyles the SC icon and label. installView inflates the layout and wires
 * each area's click to forward its INDEX_ value. The listener field is read at click time, so it
 * can be set or replaced after construction. Taps made while it is null are dropped.
 */
package cn.com.telraro.mod.mid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.telraro.mod.mid.R;

public class WaresInfoBottomBarView extends LinearLayout {
    
    /**
     * Values 0 to 3 are passed to WIBOnClickListener.onClick, one value per bottom area, so a
     * caller can switch on them to tell the areas apart.
     */
    public final static int INDEX_KF = 0;
    public final static int INDEX_SY = 1;
    public final static int INDEX_SC = 2;
    public final static int INDEX_LJBUY = 3;
    
    private Context mContext;
    
    private ImageView mScIconView;
    private TextView mScTextView;
    
    public WaresInfoBottomBarView(Context context) {
        super(context);
        mContext = context;
        installView();
    }
    
    public WaresInfoBottomBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        installView();
    }
    
    public WaresInfoBottomBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        installView();
    }
    
    public interface WIBOnClickListener {
        void onClick(int index);
    }
    
    /**
     * This field is public and is checked for null on every click. setWIBOnClickListener writes
     * the same field.
     */
    public WIBOnClickListener mOnClickListener;
    
    private void installView() {
        LayoutInflater.from(getContext()).inflate(R.layout.wares_info_bottom_bar, this);
        mScIconView = findViewById(R.id.wares_bottom_sc_icon_view);
        mScTextView = findViewById(R.id.wares_bottom_sc_text_view);
        
        // Each area gets its own listener that forwards a fixed index. The caller learns which
        // area was tapped without needing the view ids.
        findViewById(R.id.wares_bottom_kf_view).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if(null != mOnClickListener) mOnClickListener.onClick(INDEX_KF);
            }
        });
        findViewById(R.id.wares_bottom_sy_view).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if(null != mOnClickListener) mOnClickListener.onClick(INDEX_SY);
            }
        });
        findViewById(R.id.wares_bottom_sc_view).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if(null != mOnClickListener) mOnClickListener.onClick(INDEX_SC);
            }
        });
        findViewById(R.id.wares_bottom_ljbuy_view).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if(null != mOnClickListener) mOnClickListener.onClick(INDEX_LJBUY);
            }
        });
    }
    
    public void setWIBOnClickListener(WIBOnClickListener listener) {
        mOnClickListener = listener;
    }
    
    /**
     * true selects the focus icon and the EB3729 color, and false selects the plain icon and the
     * level0 text color. Only the SC icon and text change; the other three areas keep their look.
     */
    public void refreshViews(boolean isSc) {
        mScIconView.setImageResource(isSc ? R.mipmap.details_sc_foucs_icon : R.mipmap.details_sc_icon);
        int color = isSc ? mContext.getResources().getColor(R.color.ralbevo_col_EB3729) : mContext.getResources().getColor(R.color.ralbevo_txt_level0_col);
        mScTextView.setTextColor(color);
    }

}
