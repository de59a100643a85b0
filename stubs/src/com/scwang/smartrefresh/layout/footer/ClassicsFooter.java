// Stand-in for SmartRefreshLayout 1.1 (not served here): only the members this app calls.
// A row with a spinner and a text that follows the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Lacks ClassicsFooter's arrow icon and onFinish override, so no finish message appears and the
 * footer hides with no delay.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar progress;
    private final TextView title;

    public ClassicsFooter(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * density));
        progress = new ProgressBar(context);
        int size = (int) (20 * density);
        LayoutParams lp = new LayoutParams(size, size);
        lp.rightMargin = (int) (10 * density);
        addView(progress, lp);
        progress.setVisibility(View.GONE);
        title = new TextView(context);
        title.setTextColor(0xFF666666);
        title.setTextSize(15);
        title.setText("上拉加载更多");
        addView(title);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        progress.setVisibility(newState == RefreshState.Loading ? View.VISIBLE : View.GONE);
        switch (newState) {
            case ReleaseToLoad:
                title.setText("释放立即加载");
                break;
            case Loading:
                title.setText("正在加载...");
                break;
            default:
                title.setText("上拉加载更多");
                break;
        }
    }
}
