/*
 * Shows the user's messages as swipeable pages under a sliding tab strip. loadDatas first fills
 * mTitles with index-to-label pairs and builds one MsgFragment per entry into mFragments. Only
 * then does initViews attach MyPagerAdapter to the ViewPager; its page count, titles and pages all
 * read from mFragments. The pager is then handed to the SlidingTabLayout so tabs and pages stay in
 * step. The title bar is the layout's own TTCBTitleBarView, since isShowToolBar returns false.
 */
package cn.com.ralbevo.mod.home.activity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.LogSys;
import cn.com.telraro.mod.mid.view.TTCBTitleBarView;
import cn.com.ralbevo.mod.home.R;
import cn.com.ralbevo.mod.home.fragment.MsgFragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.ViewFindUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息界面
 */
public class MsgActivity extends DKBaseActivity implements OnTabSelectListener {

    private Context mContext;
    private SlidingTabLayout mSTabLayout;
    /**
     * Filled once by loadDatas; the order of this list decides the order of pages and tabs.
     */
    private ArrayList<MsgFragment> mFragments = new ArrayList<>();
    private final Map<Integer, String> mTitles = new HashMap<>();
    private boolean mIsEntry;

    @Override
    public int getContainerView() {
        return R.layout.activity_msg;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
    }

    @Override
    protected void initViews(View containerView) {
        mIsEntry = true;
        mContext = this;
        FitStateUI.setImmersionStateMode(this);

        // Must run before the adapter is created below, because getCount reads mFragments and an
        // empty list would give a pager with no pages.
        loadDatas();

        TTCBTitleBarView mTitleBarView = findViewById(R.id.ttcb_titlebar_view);
        mTitleBarView.setLeftView(R.mipmap.ttcb_msg_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleBarView.setTitleView("我的消息", getResources().getColor(R.color.ralbevo_col_FFFFFF));

        mSTabLayout = findViewById(R.id.ttcb_msg_stab_view);
        ViewPager pager = ViewFindUtils.find(getWindow().getDecorView(), R.id.ttcb_msg_pager_view);

        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The pager already has its adapter at this point, so the tab strip can read the pages and
        // their titles from it.
        mSTabLayout.setViewPager(pager);

        pager.setCurrentItem(0);
    }

    private void loadDatas() {

        mTitles.put(0, "系统消息");
        mTitles.put(1, "失效提醒");
        mTitles.put(2, "服务提醒");

        // Fragments are appended in the map's iteration order, and each one receives its integer
        // key and label through setType.
        for (Map.Entry<Integer, String> enter : mTitles.entrySet()) {

            MsgFragment fragment = new MsgFragment();
            fragment.setType(enter.getKey(), enter.getValue());

            mFragments.add(fragment);
        }
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public void onTabSelect(int position) {
        LogSys.w("onTabSelect position:" + position);
    }

    @Override
    public void onTabReselect(int position) {
        LogSys.w("onTabReselect position:" + position);
    }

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

        /**
         * FragmentPagerAdapter calls getItem only when a page has no fragment attached yet.
         * Returning the prebuilt instances means each page is the one configured in loadDatas.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
