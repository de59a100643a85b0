package cn.com.dk.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Hosts a horizontal ViewPager2 (which cannot be subclassed) and passes the pager calls on to it.
 * It settles touch conflicts with scrolling parents (an outer pager, a refresh layout): a
 * sideways drag stays with this pager while it can still turn that way, a vertical drag goes to
 * the parents.
 */
public class ScrolledHostViewPager2 extends FrameLayout {

    private final ViewPager2 mViewPager;
    private final int mTouchSlop;
    private float mInitialX;
    private float mInitialY;

    public ScrolledHostViewPager2(Context context) {
        this(context, null);
    }

    public ScrolledHostViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrolledHostViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mViewPager = new ViewPager2(context);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mViewPager.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
    }

    public void unregisterOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.unregisterOnPageChangeCallback(callback);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        handleInterceptTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }

    private void handleInterceptTouchEvent(MotionEvent e) {
        ViewParent parent = getParent();
        if (parent == null) {
            return;
        }
        // Nothing to turn to in either direction: leave every gesture to the parents.
        if (!mViewPager.canScrollHorizontally(-1) && !mViewPager.canScrollHorizontally(1)) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = e.getX();
                mInitialY = e.getY();
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mInitialX;
                float dy = e.getY() - mInitialY;
                // A horizontal pager needs a clearly sideways drag (half-weighted) to claim it.
                float scaledDx = Math.abs(dx) * 0.5f;
                float scaledDy = Math.abs(dy);
                if (scaledDx > mTouchSlop || scaledDy > mTouchSlop) {
                    if (scaledDy > scaledDx) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    } else {
                        // Dragging right shows the previous page (direction -1).
                        int direction = dx > 0 ? -1 : 1;
                        parent.requestDisallowInterceptTouchEvent(mViewPager.canScrollHorizontally(direction));
                    }
                }
                break;
            default:
                break;
        }
    }
}
