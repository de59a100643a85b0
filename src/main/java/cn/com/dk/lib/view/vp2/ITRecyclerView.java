/*
 * A RecyclerView that tracks its own touch slop, pointer and start point, so it can decline to
 * intercept some moves that the base class would take. It records the active pointer's start point
 * on down and when pointers change. On each move before dragging starts, it returns false once the
 * travel passes the slop along a scrollable axis and the vertical travel is at least half the
 * horizontal. Other events go to RecyclerView's own handling.
 */
package cn.com.dk.lib.view.vp2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ITRecyclerView extends RecyclerView {
    public ITRecyclerView(@NonNull Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ITRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ITRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // TOUCH_SLOP_PAGING selects the paging slop and any other value selects the default; this
        // field, not the base class's, feeds the checks in onInterceptTouchEvent.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
            default:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = vc.getScaledPagingTouchSlop();
                break;
        }
    }
    private int mScrollPointerId;
    private int mInitialTouchX;
    private int mInitialTouchY;
    private int mTouchSlop;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        final int actionIndex = event.getActionIndex();

        boolean canScrollHorizontally = false;
        boolean canScrollVertically = false;

        LayoutManager mLayout = getLayoutManager();
        if (mLayout != null) {
            canScrollHorizontally = mLayout.canScrollHorizontally();
            canScrollVertically = mLayout.canScrollVertically();
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // While settling, the pointer is not recorded and the base class's interception is
                // not called for this down.
                if (getScrollState() == SCROLL_STATE_SETTLING)
                    // 如果处于滑动状态进行中(没有手指触摸，自动继续滚动)，不拦截。
                    return false;
                mScrollPointerId = event.getPointerId(0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel.
                mInitialTouchX = (int) (event.getX() + 0.5f);
                mInitialTouchY = (int) (event.getY() + 0.5f);

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mScrollPointerId = event.getPointerId(actionIndex);
                mInitialTouchX = (int) (event.getX(actionIndex) + 0.5f);
                mInitialTouchY = (int) (event.getY(actionIndex) + 0.5f);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerId(actionIndex) == mScrollPointerId) {
                    // When the tracked finger lifts, tracking moves to the other of the first two
                    // pointers and the origin restarts at its position, so later dx and dy are
                    // measured from there.
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    mScrollPointerId = event.getPointerId(newIndex);
                    mInitialTouchX = (int) (event.getX(newIndex) + 0.5f);
                    mInitialTouchY = (int) (event.getY(newIndex) + 0.5f);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                final int index = event.findPointerIndex(mScrollPointerId);
                // A tracked pointer missing from this event ends interception for it.
                if (index < 0) {
                    Log.e("", "Error processing scroll; pointer index for id " + mScrollPointerId + " not found. Did any MotionEvents get skipped?");
                    return false;
                }
                // Once dragging has started, the custom direction checks are skipped.
                if (getScrollState() == SCROLL_STATE_DRAGGING) {
                    // 如果正在被手指拖动滑动，交给父类处理。
                    return super.onInterceptTouchEvent(event);
                }
                final int x = (int) (event.getX(index) + 0.5f);
                final int y = (int) (event.getY(index) + 0.5f);
                int dx;
                int dy;
                boolean canScrollDirection;
                dx = x - mInitialTouchX;
                dy = y - mInitialTouchY;
                // True when the vertical travel is at least half the horizontal. Example with slop
                // 8 on a horizontal list: dx 20 and dy 12 give 10 <= 12, so the move is left to
                // children. dx 30 and dy 10 give 15 > 10, so the move falls through to the base
                // class.
                canScrollDirection = 0.5f * Math.abs(dx) <= Math.abs(dy);
                if (canScrollHorizontally && Math.abs(dx) > mTouchSlop && canScrollDirection) {
                    return false;
                }
                if (canScrollVertically && Math.abs(dy) > mTouchSlop && canScrollDirection) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
