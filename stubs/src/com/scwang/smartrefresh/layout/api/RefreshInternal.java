// Stand-in for SmartRefreshLayout 1.1 (not served here): only the members this app calls.
// What the layout tells its header and footer. All methods have defaults, so any View subclass can
// implement RefreshHeader or RefreshFooter and override only what it shows.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    /** The view the layout places above (header) or below (footer) its content. */
    default View getView() {
        return (View) this;
    }

    default void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }

    /** While dragged or animated: percent is offset / height (1 = fully revealed). */
    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    /** Refreshing or loading has started. */
    default void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
    }

    /** Refreshing or loading is over; returns how many ms to keep it shown before hiding. */
    default int onFinish(RefreshLayout layout, boolean success) {
        return 0;
    }
}
