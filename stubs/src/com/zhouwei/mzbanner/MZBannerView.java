// Stand-in for MZBanner (not served here): only the members this app calls.
// A ViewPager showing one page per item, each made and bound by its own holder from the creator.
// After start() and until pause() it turns to the next page (back to the first after the last)
// every 3 s while it is attached to a window; touching it holds the turning until the finger is lifted.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each path that may resume turning (start, attach, a lifted finger, the turn itself) goes through
 * scheduleTurn, which first drops any queued turn, so at most one is pending, and posts again only
 * while started is set, the view is attached and there are at least two pages.
 */
public class MZBannerView extends FrameLayout {
    private static final long TURN_DELAY_MS = 3000;

    private final ViewPager viewPager;
    private final List<Object> pages = new ArrayList<>();
    private BannerPageClickListener pageClickListener;
    private boolean started;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            // With 3 pages on page 2, the next item is (2 + 1) % 3 = 0.
            if (count > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            scheduleTurn();
        }
    };

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <VH extends MZViewHolder> void setPages(List<?> data, MZHolderCreator<VH> creator) {
        pages.clear();
        if (data != null) pages.addAll(data);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MZViewHolder<Object> holder = creator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, pages.get(position));
                view.setOnClickListener(v -> {
                    if (pageClickListener != null) pageClickListener.onPageClick(v, position);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        pageClickListener = listener;
    }

    public void start() {
        started = true;
        scheduleTurn();
    }

    public void pause() {
        started = false;
        removeCallbacks(turn);
    }

    private void scheduleTurn() {
        removeCallbacks(turn);
        if (started && isAttachedToWindow() && pages.size() > 1) postDelayed(turn, TURN_DELAY_MS);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) removeCallbacks(turn);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) scheduleTurn();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurn();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
