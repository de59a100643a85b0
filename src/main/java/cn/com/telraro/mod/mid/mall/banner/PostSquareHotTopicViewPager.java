/*
 * A looping banner: a RelativeLayout hosts a ScrolledHostViewPager2 whose adapter reports a very
 * large item count and maps each raw position onto dataList by modulo. The pager starts at a raw
 * position that maps to index 0. setData copies the items and rebuilds the pager. startTurning
 * posts AdSwitchTask, which advances a page and re-posts itself while turning is set. Touches
 * pause turning on press and resume it on release, and each page selection is reported to the
 * listener as a dataList index plus the item.
 */
package cn.com.telraro.mod.mid.mall.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.dk.lib.view.ScrolledHostViewPager2;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.mall.main.banner.MallMainBannerViewData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页banner
 */
public class PostSquareHotTopicViewPager extends RelativeLayout {
    private static final String TAG = "LoopViewPager";
    private static final int MAX_VIEW_LIMIT = 5;
    /**
     * This offset is subtracted before the modulo that maps a raw position to a dataList index.
     * The adapter also reports it as its item count, so raw positions run from 0 to
     * MID_PAGES_INDEX - 1.
     */
    private static final int MID_PAGES_INDEX = Integer.MAX_VALUE / 2;
    private ScrolledHostViewPager2 viewPager;
    private List<MallMainBannerViewData> dataList = new ArrayList<>();
    private OnCurrentPageChangeListener onCurrentPageChangeListener;
    /**
     * This is the delay in milliseconds between automatic turns. It stays -1 until set, and
     * startTurning ignores negative values, so nothing turns before a delay is given.
     */
    private long autoTurningTime = -1;
    /**
     * if is turning
     */
    private boolean turning;
    /**
     * turning, can be set
     */
    private boolean canTurn = true;

    private ViewPager2.OnPageChangeCallback onPageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            if (onCurrentPageChangeListener != null) {
                int currentItem = getViewPager().getCurrentItem();
                Object data = getDataOfItem(currentItem);
                // indexOf finds the first equal element, so an item that appears twice in the list
                // reports its earlier index.
                onCurrentPageChangeListener.onCurrentPageChange(dataList.indexOf(data), data);
            }
        }
    };

    /**
     * This Runnable advances one page and posts itself again after autoTurningTime. It holds the
     * banner weakly so a pending post does not keep a discarded view alive, and it stops once
     * turning is false or the banner is gone.
     */
    static class AdSwitchTask implements Runnable {

        private final WeakReference<PostSquareHotTopicViewPager> reference;

        AdSwitchTask(PostSquareHotTopicViewPager ap) {
            this.reference = new WeakReference<>(ap);
        }

        @Override
        public void run() {
            PostSquareHotTopicViewPager viewPager = reference.get();
            if (viewPager != null && viewPager.viewPager != null && viewPager.turning) {
                final int page = viewPager.viewPager.getCurrentItem() + 1;
                final int count = viewPager.dataList.size();
                // The next raw position is wrapped into 0..count-1: with count 3 and current item
                // 4, page is 5 and nextItem is 2. dataList must be non-empty because count is the
                // divisor.
                final int nextItem = (page % count + count) % count;
                viewPager.viewPager.setCurrentItem(nextItem, true);
                // Re-posting the same instance keeps a single task queued, which lets stopTurning
                // cancel it with one removeCallbacks call.
                viewPager.postDelayed(viewPager.adSwitchTask, viewPager.autoTurningTime);
            }
        }

    }

    private AdSwitchTask adSwitchTask = new AdSwitchTask(this);

    public void setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
    }

    public boolean isTurning() {
        return turning;
    }

    /**
     * Does nothing while the view is INVISIBLE or the delay is negative. An active cycle is
     * stopped first so the task is never queued twice; then the first turn is scheduled after the
     * delay.
     */
    public PostSquareHotTopicViewPager startTurning(long autoTurningTime) {
        if (getVisibility() == View.INVISIBLE) {
            return this;
        }
        if (autoTurningTime < 0) {
            return this;
        }
        if (turning) {
            stopTurning();
        }
        canTurn = true;
        this.autoTurningTime = autoTurningTime;
        turning = true;
        postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    /**
     * start banner turning
     */
    public PostSquareHotTopicViewPager startTurning() {
        // Reuses the stored delay, so this starts turning only after setAutoTurningTime or
        // startTurning(long) has supplied a non-negative value.
        startTurning(autoTurningTime);
        return this;
    }

    /**
     * stop banner turning
     */
    public void stopTurning() {
        // Clearing the flag also ends a task that is already running, because AdSwitchTask checks
        // it before re-posting.
        turning = false;
        removeCallbacks(adSwitchTask);
    }

    private Object getDataOfItem(int position) {
        int count = dataList.size();
        // Adding count before the second modulo keeps the index non-negative. For example, with
        // count 3 and position MID_PAGES_INDEX - 1: (-1 % 3 + 3) % 3 = 2.
        int virtualPosition = ((position - MID_PAGES_INDEX) % count + count) % count;
        return dataList.get(virtualPosition);
    }

    public ScrolledHostViewPager2 getViewPager() {
        return viewPager;
    }

    public PostSquareHotTopicViewPager(Context context) {
        this(context, null);
    }

    public PostSquareHotTopicViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostSquareHotTopicViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press pauses auto-turning, and a release or cancel resumes it with the stored delay,
        // as long as canTurn is set. The event is always passed on to the children.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                if (canTurn) {
                    startTurning(autoTurningTime);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (canTurn) {
                    stopTurning();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Copies the elements into the banner's own list and then builds a fresh pager, so showing a
     * new list requires calling this again.
     */
    public void setData(List list) {
        dataList.clear();
        dataList.addAll(list);
        createViewPager();
    }

    private void createViewPager() {
        // Each call builds a new pager, and removeAllViews drops the previous one, so only one
        // pager stays attached.
        viewPager = new ScrolledHostViewPager2(getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewPager.setLayoutParams(lp);
        viewPager.setAdapter(new PostHotTopicLoopPagerAdapter());
        // The first page shown is raw position 1073741823 % count, which maps to index 0.
        viewPager.setCurrentItem(dataList.isEmpty() ? 0 : MID_PAGES_INDEX % dataList.size(), false);
        viewPager.registerOnPageChangeCallback(onPageChangeListener);

        removeAllViews();
        addView(viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Moves one raw position forward with the pager's default smooth scroll.
     */
    public void nextPage() {
        if (viewPager == null) return;
        if (viewPager.getCurrentItem() + 1 > Integer.MAX_VALUE) {
            Log.e(TAG, "没有下一页了");
            return;
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    public void lastPage() {
        if (viewPager == null) return;
        // Stops at raw position 0, the lowest position the pager has.
        if (viewPager.getCurrentItem() <= 0) {
            Log.e(TAG, "没有上一页了");
            return;
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    /**
     * Reports MID_PAGES_INDEX items and binds each raw position to the dataList item chosen by the
     * same modulo mapping, so the pages appear to repeat without end.
     */
    private class PostHotTopicLoopPagerAdapter extends RecyclerView.Adapter<MallBannerViewHolder> {

        private Object getDataOfItem(int position) {
            int count = dataList.size();
            int virtualPosition = ((position - MID_PAGES_INDEX) % count + count) % count;
            return dataList.get(virtualPosition);
        }

        @NonNull
        @Override
        public MallBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_item_home__banner, parent, false);
            // Each inflated page is given match-parent params so it fills the pager.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(lp);
            return new MallBannerViewHolder(getContext(), itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MallBannerViewHolder holder, int position) {
            int count = dataList.size();
            int virtualPosition = ((position - MID_PAGES_INDEX) % count + count) % count;

            holder.bind(dataList.get(virtualPosition));
        }

        @Override
        public int getItemCount() {
            return MID_PAGES_INDEX;
        }
    }

    public void setOnCurrentPageChangeListener(OnCurrentPageChangeListener onCurrentPageChangeListener) {
        this.onCurrentPageChangeListener = onCurrentPageChangeListener;
    }

    public interface OnCurrentPageChangeListener {
        /**
         * Receives the dataList index and the item of each newly selected page.
         */
        void onCurrentPageChange(int index, Object currentData);
    }
}
