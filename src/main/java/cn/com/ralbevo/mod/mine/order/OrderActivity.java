/*
 * Shows the order list screen as a tab strip over a ViewPager, with one OrderFragment per order
 * status. loadDatas builds each fragment with a status code and a tab title. initViews reads the
 * requested status code from the launching intent, builds the pages, links the SlidingTabLayout to
 * the pager and picks the starting page. The pager adapter hands out the prebuilt fragments from
 * mFragments and takes its tab titles from them, so loadDatas must run before the adapter is
 * attached.
 */
package cn.com.ralbevo.mod.mine.order;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.LogSys;
import cn.com.telraro.mod.mid.bean.event.EventFinishActivity;
import cn.com.ralbevo.mod.mine.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.ViewFindUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 订单列表界面
 */
public class OrderActivity extends DKBaseActivity implements OnTabSelectListener {
    private Context          mContext;
    private SlidingTabLayout mSTabLayout;
    /**
     * Pages in tab order, filled once by loadDatas and read by position in MyPagerAdapter.
     */
    private ArrayList<OrderFragment> mFragments = new ArrayList<>();
    /**
     * Maps a status code to its tab title, with -1 as the all-orders tab. Fragments are created in
     * this map's iteration order, which HashMap does not tie to insertion order.
     */
    private final Map<Integer, String> mTitles  = new HashMap<>();
    /**
     * Status code requested by the caller; it stays -1 (all orders) when the intent carries no
     * value.
     */
    private int              mCurIndex = -1;
    private boolean          mIsEntry;

    @Override
    public int getContainerView() {
        return R.layout.activity_orderbuy_list;
    }

    private void loadDatas() {
        mTitles.put(-1, "全部");
        mTitles.put(0, "待支付");
        mTitles.put(1, "待发货");
        mTitles.put(2, "待收货");
        mTitles.put(4, "已完成");

        // Each entry yields one fragment that keeps its status code for its own order query and
        // its title for the tab label.
        for (Map.Entry<Integer, String> e : mTitles.entrySet()) {
            OrderFragment fragment = new OrderFragment();
            fragment.setTitles(e.getKey(), e.getValue());
            mFragments.add(fragment);
        }
    }

    @Override
    protected void initViews(View v) {
        mIsEntry = true;
        mContext = this;

        FitStateUI.setImmersionStateMode(this);

        // Read before the pages are built so the starting page can be chosen once they exist.
        mCurIndex = getIntent().getIntExtra("DKIntentFactory.EXTRANS_KEY1", mCurIndex);
        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, v1 -> finish());
        loadDatas();
        mSTabLayout = this.findViewById(R.id.order_stab_view);
        ViewPager viewPger = ViewFindUtils.find(getWindow().getDecorView(), R.id.order_pager_view);
        viewPger.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The tab strip builds its labels from the adapter's page titles, so the adapter has to be
        // set first.
        mSTabLayout.setViewPager(viewPger);

        // Status code n maps to page n+1, and -1 or any other value maps to page 0. ViewPager
        // clamps an index past the last page, so with five pages code 4 (index 5) ends on page 4,
        // the same page as code 3.
        if (mCurIndex == -1) {
            viewPger.setCurrentItem(0);
        } else if (mCurIndex == 0) {
            viewPger.setCurrentItem(1);
        } else if (mCurIndex == 1) {
            viewPger.setCurrentItem(2);
        } else if (mCurIndex == 2) {
            viewPger.setCurrentItem(3);
        } else if (mCurIndex == 3) {
            viewPger.setCurrentItem(4);
        } else if (mCurIndex == 4) {
            viewPger.setCurrentItem(5);
        } else {
            viewPger.setCurrentItem(0);
        }

        findViewById(R.id.toServiceOrder).setOnClickListener(v1 -> {
            startActivity(DKIntentFactory.obtainServiceOrder(0));
        });

        findViewById(R.id.ivBack).setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "我的订单";
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait after the base onCreate has run.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onTabSelect(int position) {
        LogSys.w("onTabSelect position:" + position);
    }

    @Override
    public void onTabReselect(int position) {
        LogSys.w("onTabReselect position:" + position);
    }

    /**
     * Event-bus callback on the main thread: any EventFinishActivity closes this screen.
     */
    public void onEventMainThread(EventFinishActivity e) {
        finish();
    }

    /**
     * Returns the fragment instances built in loadDatas instead of creating new ones, so the count
     * is the number of map entries, which is five.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragments.get(position).getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
