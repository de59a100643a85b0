package cn.com.dk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that tells a listener when its content has been scrolled to the bottom. Content
 * that fits without scrolling counts as read to the bottom as soon as it is laid out.
 */
public class ScrollBottomScrollView extends ScrollView {

    public interface OnScrollBottomListener {
        void srollToBottom();
    }

    private OnScrollBottomListener mListener;
    /** Whether the last check found the bottom; the listener is called when this turns true. */
    private boolean mAtBottom;

    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void registerOnScrollViewScrollToBottom(OnScrollBottomListener listener) {
        mListener = listener;
        mAtBottom = false;
        checkBottom();
    }

    public void unRegisterOnScrollViewScrollToBottom() {
        mListener = null;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        checkBottom();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        checkBottom();
    }

    private void checkBottom() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        int viewport = getHeight() - getPaddingTop() - getPaddingBottom();
        if (child == null || viewport <= 0) {
            // Not laid out yet: nothing can have been read.
            return;
        }
        boolean atBottom = !canScrollVertically(1);
        if (atBottom && !mAtBottom && mListener != null) {
            mAtBottom = true;
            mListener.srollToBottom();
        } else if (!atBottom) {
            mAtBottom = false;
        }
    }
}
