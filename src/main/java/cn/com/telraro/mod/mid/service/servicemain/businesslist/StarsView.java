package cn.com.telraro.mod.mid.service.servicemain.businesslist;

import android.content.Context;
import android.util.AttributeSet;

import cn.com.dk.view.DKRatingBar;

/**
 * Small star score of a shop or a service: a {@link DKRatingBar} that only shows its rating
 * (five stars unless set otherwise) and does not react to touches.
 */
public class StarsView extends DKRatingBar {

    private static final float STAR_SIZE_DP = 12f;

    public StarsView(Context context) {
        super(context);
        init();
    }

    public StarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StarsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTouchable(false);
        setStarSize(STAR_SIZE_DP * getResources().getDisplayMetrics().density);
        setStar(5);
    }
}
