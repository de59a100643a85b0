/*
 * Drives a bottom tab bar for one host activity through the instance getInstance returns. initTab
 * loads the tab list from the ACache store, falling back to a JSON array in an assets file.
 * generateTabWidget then fills both the id map and the TabWidget and selects a default tab. Clicks
 * from the widget come back through onTabClick into switchTab. That method either shows a fragment
 * tagged with the tab id inside frame_container, creating it by reflection from the tab's class
 * name on first use, or starts an activity by that name. mLastTab and mLastFragment carry the
 * current selection between calls, so initTab must run before any switch.
 */
package cn.com.dk.tab;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.dk.bean.eventbus.DKEbShowTabBean;
import cn.com.dk.common.R;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.http.IHttpNode;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.lib.utils.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * tab管理类
 */

public class TabManager implements TabWidget.OnTabClickListener {
    private static final String TAG = "TabManager";

    private static final String TAB_CONFIG_FILE = "APPTab.cfg";//tab本地配置文件名
    private static TabManager mInstance;
    private FragmentActivity mActivity;
    private Context mContext;
    /**
     * Tabs actually added to the widget, keyed by id; in non-home mode the home tab is left out
     * here although it stays in mTabLists, so a lookup of id 1 then returns null.
     */
    public HashMap<Integer, Tab> mTabs = new HashMap<Integer, Tab>();
    /**
     * Full configured list in config order; switchTab walks it to hide every other tab fragment
     * already attached.
     */
    private List<Tab> mTabLists = Collections.synchronizedList(new ArrayList<Tab>());
    /**
     * Fragment and tab of the last button switch; both are reset in initTab so a new init does not
     * compare against a fragment from an earlier host.
     */
    private TabFragment mLastFragment;
    private Tab mLastTab;
    private TabWidget mTabWidget;
    private OnTabSwitchListener mOnTabSwitchListener;
    /**
     * Marks that the tab config should be reloaded; refreshTabConfig sets it and a
     * generateTabWidget run with a non-empty config clears it.
     */
    private AtomicBoolean mIsRefresh = new AtomicBoolean(false);

    public static final int TAB_HOME = 1;
    public static final int TAB_CLASS = 2;
    public static final int TAB_MINE = 4;

    /**
     * Key under which the tab list is stored in and read from the ACache store.
     */
    private final String TabCacheFlag = "tabConfig";

    /**
     * Lazily creates the instance; synchronized so two threads calling at once cannot build two
     * managers.
     */
    public static synchronized TabManager getInstance() {
        if (mInstance == null) {
            mInstance = new TabManager();
        }

        return mInstance;
    }

    /**
     * 初始化，主要是初始化config。
     * 面向所有业务，有时并不一定用到home（弹窗）
     * @param activity      宿主activity
     * @param tabWidget     viewgroup控件
     * @param isHomePage    初始化时默认选中首页
     */
    public void initTab(FragmentActivity activity, TabWidget tabWidget, boolean isHomePage, OnTabSwitchListener switchListener) {

        // Both are required because generateTabWidget and switchTab use them without null checks.
        if (activity == null || tabWidget == null) {
            throw new RuntimeException("init Tab error,have not view or activity!");
        }

        mActivity = activity;
        mTabWidget = tabWidget;
        mOnTabSwitchListener = switchListener;
        mLastFragment = null;
        mLastTab = null;

        // The application context is what cache and asset reads below use.
        mContext = activity.getApplicationContext();
        mIsRefresh.set(false);

        ArrayList<Tab> config = readTabConfig();
        // Example: isHomePage false gives default id 2 (class tab), since the home tab with id 1
        // is left out of the bar in that mode.
        int defTabId = isHomePage ? TAB_HOME : TAB_CLASS;
        //从本地配置首选项中读取配置，但首次访问时，配置文件为空，客户端本地拉取config配置
        generateTabWidget(config, defTabId, isHomePage);
    }

    /**
     * 依据config配置生成tabwidget的子项
     * @param tabConfig
     * @param defTabId
     */
    private void generateTabWidget(ArrayList<Tab> tabConfig, int defTabId, boolean isHomePage) {
        // Clears list, map and widget first so a repeated init rebuilds from scratch instead of
        // appending duplicate tabs.
        mTabLists.clear();
        mTabs.clear();
        mTabWidget.removeAllViews();
        //非首页模式时隐藏home tab
        if (tabConfig == null || tabConfig.isEmpty()) {
            // A null or empty config leaves the bar blank with nothing selected and the refresh
            // flag untouched.
            ToastUtil.showDebug(mActivity, "tabs config is empty!");
            return;
        } else {
            mTabLists.addAll(tabConfig);
            for (Tab tab: mTabLists) {
                // Example: config ids 1, 2, 4 with isHomePage false adds only 2 and 4 to the map
                // and widget.
                if (!isHomePage) {
                    if (tab.id == TAB_HOME) {
                        continue;
                    }
                }

                mTabs.put(tab.getId(), tab);
                mTabWidget.addTab(tab, this);
            }
            // The default is switched to only if it was added; otherwise nothing is selected until
            // the user taps a tab.
            if (defTabId > 0 && mTabs.containsKey(defTabId)) {
                switchTab(defTabId);
            }
            mIsRefresh.compareAndSet(true, false);
        }
    }

    @Override
    public void onTabClick(Tab tab) {
        // switchTab updates the selection first, then refreshTab rebinds the clicked tab's view
        // from its Tab data.
        switchTab(tab.getId());
        mTabWidget.refreshTab(tab.getId());
    }

    /**
     * 这里只是标示是否需要刷新，通常有管理Tab配置的请求服务，判断是否需要更新配置，若更新配置，调用refreshTabConfig()
     */
    public void refreshTabConfig() {
        mIsRefresh.compareAndSet(false, true);
    }

    /**
     * Stores the list under the key readTabConfig reads, so the next init prefers it over the
     * asset default; the list and its elements must be Serializable, which Tab is.
     */
    private void saveTabConfigCache(ArrayList<Tab> tabs) {
        ACache aCache = ACache.get(mContext, false);
        // 可序列化的arraylist，内部须实现serializable接口
        aCache.put(TabCacheFlag, tabs);
    }

    /**
     * 先从缓存里读tablist，
     * 若为null，使用默认配置；
     * @return
     */
    private ArrayList<Tab> readTabConfig() {
        // The cached object is cast unchecked; a null or empty entry falls back to the asset file.
        ArrayList<Tab> tabList = (ArrayList<Tab>) ACache.get(mContext).getAsObject(TabCacheFlag);

        if (tabList == null || tabList.isEmpty()) {
            tabList = loadDefConfig(mContext);
            Log.d(TAG, "readTabConfig,use def config!");
        }

        return tabList;
    }

    private void requestTabConfig() {
    }

    private static ArrayList<Tab> loadDefConfig(Context context) {

        StringBuffer sb = new StringBuffer();

        // try-with-resources closes reader and stream even when reading fails.
        try (InputStream inputStream = context.getAssets().open(TAB_CONFIG_FILE);
             InputStreamReader ir = new InputStreamReader(inputStream);
             BufferedReader bufferedReader = new BufferedReader(ir)) {

            String s = null;
            while ((s = bufferedReader.readLine()) != null) {
                // Lines are rejoined with newlines so the JSON text keeps its structure.
                sb.append(s).append("\n");
            }
        } catch (IOException e) {
            // A read error is only logged; whatever was read so far is still parsed, and if
            // nothing was read null is returned.
            Log.e(TAG, "loadDefConfig,def config read error! e:" + e);
        }

        String data = sb.toString();

        if (!TextUtils.isEmpty(data)) {
            return (ArrayList<Tab>) JSON.parseArray(data, Tab.class);
        }

        return null;
    }

    public Tab getCurrentTab() {
        return mLastTab;
    }

    public int getCurrentTabId() {
        // -1 means no button tab has been selected since init.
        return mLastTab != null ? mLastTab.id : -1;
    }

    /**
     * 切换Tab
     * @param id
     * @param bundle
     */
    public synchronized void switchTab(int id, Bundle bundle) {
        // Nothing is done once the host is finishing, since a fragment transaction or activity
        // start would act on a dying activity.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Only ids present in mTabs can be switched to, so unknown ids are ignored, as is the home
        // tab in non-home mode.
        Tab tab = mTabs.get(id);
        if (tab == null) {
            return;
        }
        // Previous tab and fragment are captured before any change so the listener gets the old
        // tab as fromTab.
        Tab curTab = mLastTab;
        TabFragment lastFragment = mLastFragment;
        if (tab.getType() == TabTypes.TAB_TYPE_BTN) {
            // The fragment tag is the id as text, e.g. id 3 gives "3", which lets a tab find its
            // fragment again after the activity restores its fragments.
            String tag = String.valueOf(id);

            TabFragment tabFragment = (TabFragment) mActivity.getSupportFragmentManager().findFragmentByTag(tag);//继续尝试找tab fragment
            //如果没有，则创建一个
            boolean isNew = false;
            if (tabFragment == null) {
                isNew = true;
                // Only ids 1, 2, 3 and 4 may create a fragment; any other id gets a debug toast,
                // leaves the fragment null and returns just below.
                if (id == TAB_HOME || id == TAB_CLASS || id == TabIds.TAB_SERVICE || id == TAB_MINE) {
                    tabFragment = newTabFragmentInstance(tab.getPackageName());
                } else {
                    ToastUtil.showDebug(mActivity, tab.getId() + " not found, Please check if it is legal.");
                }
            }

            if (tabFragment == null) {
                ToastUtil.showDebug(mActivity, tab.getPackageName() + " not found, Please check if it is legal.");
                return;
            }

            mTabWidget.changeTabStatus(id);
            // Re-tapping the current tab skips the transaction, so a new bundle is not passed
            // then, but selection and listener still run.
            if (tabFragment != lastFragment) {
                FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                //若其它tab的Fragment已经存在view层级中，隐藏它
                for (Tab other : mTabLists) {
                    TabFragment f = (TabFragment) fragmentManager.findFragmentByTag(String.valueOf(other.getId()));
                    if (f != null && f != tabFragment && f.isAdded()) {
                        transaction.hide(f);
                    }
                }

                //新建的Tab添加到容器，已创建的Tab直接显示
                if (isNew) {
                    // First use adds the fragment under its tag; later uses only show it and post
                    // a DKEbShowTabBean with the id so subscribers learn an existing tab
                    // reappeared.
                    transaction.add(R.id.frame_container, tabFragment, tag);
                } else {
                    transaction.show(tabFragment);
                    EventBusManager.getInstance().post(new DKEbShowTabBean(id));
                }

                // The bundle is set before the commit, so the fragment already holds it when it is
                // created or shown.
                tabFragment.setBundle(bundle);
                // State loss is allowed so a switch after the host saved its state does not throw;
                // executePendingTransactions then runs the transaction at once, so the tag lookups
                // on the next switch see this fragment.
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
                mLastFragment = tabFragment;
            }

            if (mOnTabSwitchListener != null) {
            	 mOnTabSwitchListener.onTabSwitch(curTab, tab);
			}
            // mLastTab changes only for button tabs.
            mLastTab = tab;

        } else if (tab.getType() == TabTypes.TAB_TYPE_LINK) {

        	// Link tabs launch an activity whose class name is packageName inside this app's own
        	// package; mLastTab and the widget selection stay on the previous tab.
        	Intent intent = new Intent();
        	intent.setComponent(new ComponentName(mActivity.getApplicationContext().getPackageName(), tab.getPackageName()));
        	mActivity.startActivity(intent);

            if (mOnTabSwitchListener != null) {
                mOnTabSwitchListener.onTabSwitch(curTab, tab);
            }

        }
    }

    public synchronized void switchTab(int id) {
        switchTab(id, null);
    }

    /**
     * Builds a fragment from a fully qualified class name through its no-argument constructor; a
     * class that is missing, not constructible or not a TabFragment yields null, which switchTab
     * reports and stops on.
     */
    public TabFragment newTabFragmentInstance(String name) {
        TabFragment tabFragment = null;
        try {
            tabFragment =  (TabFragment) (Class.forName(name)).newInstance();
        } catch (ClassCastException e) {
            ToastUtil.showDebug(mContext, "Fragment 请继承com.magicwifi.communal.tab.TabFragment并去除标题栏!");
        } catch (Exception e) {
            tabFragment = null;
             e.printStackTrace();
        }
        return tabFragment;
    }

    public Tab getTab(int id) {
        return mTabs != null ? mTabs.get(id) : null;
    }

    public List<Tab> getTabLists() {
        return mTabLists;
    }

    public int getNewCount(int id) {
        Tab tab = getTab(id);
        // -1 marks an id not in the bar, distinct from a real count of 0.
        return tab != null? tab.getNewCount() : -1;
    }

    public void setNewCount(int id, int count) {
        Tab tab = getTab(id);
        if (tab != null) {
            tab.setNewCount(count);
            // Each count change rebinds that tab's view.
            mTabWidget.refreshTab(id);
        }
    }

    public void decrementNewCount(int id) {
        Tab tab = getTab(id);
        if (tab != null) {
            tab.decrementNewCount();
            mTabWidget.refreshTab(id);
        }
    }

    public void incrementNewCount(int id) {
        Tab tab = getTab(id);
        if (tab != null) {
            tab.incrementNewCount();
            mTabWidget.refreshTab(id);
        }
    }

    public TabFragment getLastFragment() {
        return mLastFragment;
    }

    /**
     * Ids accepted by switchTab; TAB_SERVICE (3) exists only here, the other values repeat the
     * outer constants.
     */
    public static final class TabIds {
        public static final int TAB_HOME = 1;
        public static final int TAB_SERVICE = 3;
        public static final int TAB_CLASS = 2;
        public static final int TAB_MINE = 4;
    }

    /**
     * Values for Tab.type; switchTab does nothing for a tab of any other type.
     */
    public static final class TabTypes {
        public static final int TAB_TYPE_BTN  = 0;//按钮
        public static final int TAB_TYPE_LINK = 1;//外链
    }

    public interface OnTabSwitchListener {
        /**
         * tab切换
         * @param fromTab 上次tab
         * @param toTab 本次tab
         */
        void onTabSwitch(Tab fromTab, Tab toTab);
    }

    /**
     * One tab entry, parsed from the JSON config and put into the cache as a Serializable object.
     */
    public static class Tab implements IHttpNode, Serializable {
        public int id;
        public String name;
        public String iconResName;
        public String packageName;
        /**
         * Defaults to 0, a button tab, when the config omits type.
         */
        public int type = 0;

        /**
         * The badge count is runtime only: excluded from JSON parsing and output, and atomic so
         * its updates cannot be lost between threads.
         */
        @JSONField(serialize = false, deserialize = false)
        public AtomicInteger newCount = new AtomicInteger(0);

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconResName() {
            return iconResName;
        }

        public void setIconResName(String iconResName) {
            this.iconResName = iconResName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        //是否需要显示bubble
        public boolean isShowDot(Context context) {
            // Returns false for every tab, so no bubble is shown unless a subclass overrides it.
            return false;
        }

        public int getNewCount() {
            return newCount.get();
        }

        public void setNewCount(int newCount) {
            this.newCount.set(newCount);
        }

        public int decrementNewCount() {
            // Not clamped at zero: decrementing 0 yields -1.
            return this.newCount.decrementAndGet();
        }

        public int incrementNewCount() {
            return this.newCount.incrementAndGet();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
