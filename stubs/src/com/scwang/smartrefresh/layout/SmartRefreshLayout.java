// Stand-in for SmartRefreshLayout 1.1 (not served here): only the members this app calls.
// Lays out one content child with the header above it and the footer below it (both made by the
// default creators when not given as children). Pulling the content down past the header height
// refreshes, pulling it up past the footer height loads more; a RecyclerView content scrolled to
// its end also loads more. finishRefresh/finishLoadMore end it and slide the content back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pulls are caught only through onInterceptTouchEvent and onTouchEvent here, while
 * SmartRefreshLayout also implements NestedScrollingParent, so nested-scrolling content such as a
 * RecyclerView hands it overscroll as well.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final int touchSlop;
    private final int defaultHeight;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private RecyclerView scrollWatched;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private Boolean loadMoreEnabled; // null: enabled once a load-more listener is set
    private int spinner; // > 0: content pulled down, < 0: pulled up
    private ValueAnimator animator;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled && state.isFooter) {
            setState(RefreshState.None);
            animateSpinner(0, 0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state.isHeader) {
            int delay = header == null ? 0 : header.onFinish(this, true);
            setState(RefreshState.None);
            animateSpinner(0, delay);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state.isFooter) {
            int delay = footer == null ? 0 : footer.onFinish(this, true);
            setState(RefreshState.None);
            animateSpinner(0, delay);
        }
        return this;
    }

    private boolean isLoadMoreEnabled() {
        return loadMoreEnabled != null ? loadMoreEnabled : loadMoreListener != null;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight(), 0);
        if (header != null) header.onStartAnimator(this, headerHeight(), headerHeight() * 2);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight(), 0);
        if (footer != null) footer.onStartAnimator(this, footerHeight(), footerHeight() * 2);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    // ---- children and layout ----

    private int headerHeight() {
        return header != null && header.getView().getMeasuredHeight() > 0 ? header.getView().getMeasuredHeight() : defaultHeight;
    }

    private int footerHeight() {
        return footer != null && footer.getView().getMeasuredHeight() > 0 ? footer.getView().getMeasuredHeight() : defaultHeight;
    }

    /** Finds the header, footer and content among the children; adds header/footer from the creators. */
    private void collectChildren() {
        content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) header = (RefreshHeader) child;
            else if (child instanceof RefreshFooter) footer = (RefreshFooter) child;
            else if (content == null && !isInternalView(child)) content = child;
        }
        // With no creator set, no header or footer is added here, whereas SmartRefreshLayout falls
        // back to its own built-in default header and footer.
        if (header == null && headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            addInternal(header);
        }
        if (footer == null && footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            addInternal(footer);
        }
        if (content instanceof RecyclerView && content != scrollWatched) {
            scrollWatched = (RecyclerView) content;
            scrollWatched.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && state == RefreshState.None && isLoadMoreEnabled() && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private boolean isInternalView(View child) {
        return (header != null && header.getView() == child) || (footer != null && footer.getView() == child);
    }

    private void addInternal(RefreshInternal internal) {
        View view = internal.getView();
        LayoutParams lp = view.getLayoutParams();
        if (lp == null) lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addViewInLayout(view, -1, lp, true);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        collectChildren();
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int width = 0, height = 0;
        if (content != null) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, padH, lp.width), getChildMeasureSpec(heightMeasureSpec, padV, lp.height));
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width = resolveSize(Math.max(width + padH, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height + padV, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (content != null && content.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - padV, MeasureSpec.EXACTLY));
        }
        for (RefreshInternal internal : new RefreshInternal[]{header, footer}) {
            if (internal == null) continue;
            View view = internal.getView();
            int h = view.getLayoutParams().height;
            view.measure(MeasureSpec.makeMeasureSpec(width - padH, MeasureSpec.EXACTLY),
                    h >= 0 ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = top;
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            bottom = content.getBottom();
        }
        if (header != null) {
            View view = header.getView();
            view.layout(left, top - view.getMeasuredHeight(), left + view.getMeasuredWidth(), top);
        }
        if (footer != null) {
            View view = footer.getView();
            view.layout(left, bottom, left + view.getMeasuredWidth(), bottom + view.getMeasuredHeight());
        }
        moveSpinner(spinner, false);
    }

    /** Shifts content, header and footer by offset and tells the visible one how far it is out. */
    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        for (View view : new View[]{content, header == null ? null : header.getView(), footer == null ? null : footer.getView()}) {
            if (view != null) view.setTranslationY(offset);
        }
        if (offset > 0 && header != null) {
            header.onMoving(isDragging, offset / (float) headerHeight(), offset, headerHeight(), headerHeight() * 2);
        } else if (offset < 0 && footer != null) {
            footer.onMoving(isDragging, -offset / (float) footerHeight(), -offset, footerHeight(), footerHeight() * 2);
        }
    }

    private void animateSpinner(int target, int delay) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(250);
        animator.setStartDelay(delay);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.start();
    }

    // ---- touch ----

    private boolean canContentScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    /** Starts a drag when the move goes where the content cannot scroll any further. */
    private boolean startDrag(float y) {
        float dy = y - downY;
        if (dragging || state != RefreshState.None || Math.abs(dy) <= touchSlop) return dragging;
        if (dy > 0 && !canContentScroll(-1)) {
            setState(RefreshState.PullDownToRefresh);
            dragging = true;
        } else if (dy < 0 && isLoadMoreEnabled() && !canContentScroll(1)) {
            setState(RefreshState.PullUpToLoad);
            dragging = true;
        }
        if (dragging) {
            downY = y;
            if (animator != null) animator.cancel();
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY());
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!startDrag(ev.getY())) return true;
                // The offset stays linear up to the 2.5× height cap here, while SmartRefreshLayout
                // damps the drag on a curve that eases toward its max drag height.
                float moved = (ev.getY() - downY) / 2; // the content follows the finger at half speed
                if (state.isHeader) {
                    int offset = (int) Math.min(Math.max(moved, 0), headerHeight() * 2.5f);
                    setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    moveSpinner(offset, true);
                } else {
                    int offset = (int) Math.max(Math.min(moved, 0), -footerHeight() * 2.5f);
                    setState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    moveSpinner(offset, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == RefreshState.ReleaseToRefresh) startRefresh();
                    else if (state == RefreshState.ReleaseToLoad) startLoadMore();
                    else {
                        setState(RefreshState.None);
                        animateSpinner(0, 0);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
