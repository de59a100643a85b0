/*
 * Checks the message screen against a local backend. Each test starts a BackendServer, points
 * DKHttpCfg.HTTP_DOMAIN at it and clears stored preferences, then logs in and opens MsgActivity
 * through its factory intent. It checks the ViewPager's three tab titles, then visits each tab in
 * turn. For each tab it finds the MsgFragment whose title matches the page title, waits until its
 * ListView holds the expected number of rows, and compares the notice titles in order.
 */
package cn.com.ralbevo.mod.home.activity;

import static org.junit.Assert.assertEquals;
import static cn.com.ralbevo.mod.home.HomeTestSupport.login;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.lib.utils.PreferencesUtil;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.ralbevo.mod.home.fragment.MsgFragment;

/** Messages: three tabs, each listing the notices of its server type. */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {

    /**
     * A fresh backend for each test, started in setUp and stopped in tearDown, so no test sees
     * another test's server.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // This static is set before any screen is built, so requests made by the activity go to
        // this test's server.
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        // Clearing preferences drops any saved login left by an earlier test, so the login below
        // starts from a logged-out state.
        PreferencesUtil.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Casts each adapter row to NoticeInfo and collects its title in adapter order, so the result
     * can be compared with an expected list; a row of another type would throw ClassCastException.
     */
    private static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            out.add(((cn.com.telraro.mod.mid.api.bean.NoticeInfo) item).title);
        }
        return out;
    }

    @Test
    public void threeTabsListTheNoticesOfTheirType() {
        login(RuntimeEnvironment.getApplication(), "13800000001");
        // The package is set on the factory's intent so it names this application when Robolectric
        // builds the activity.
        Intent intent = DKIntentFactory.obtainMessage().setPackage(RuntimeEnvironment.getApplication().getPackageName());
        MsgActivity msg = Robolectric.buildActivity(MsgActivity.class, intent).setup().get();
        ViewPager pager = msg.findViewById(R.id.ttcb_msg_pager_view);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("系统消息", pager.getAdapter().getPageTitle(0));
        assertEquals("失效提醒", pager.getAdapter().getPageTitle(1));
        assertEquals("服务提醒", pager.getAdapter().getPageTitle(2));

        String[][] expected = {{"系统升级通知", "欢迎使用花椒养车"}, {"优惠券即将过期"}, {"洗车服务已核销"}};
        for (int tab = 0; tab < 3; tab++) {
            // Selecting the tab lets the pager create its page; the fragment is then matched by
            // title, so each fragment is tied to its tab without relying on the order the fragment
            // manager returns.
            pager.setCurrentItem(tab);
            MsgFragment page = null;
            for (Fragment f : msg.getSupportFragmentManager().getFragments()) {
                if (f instanceof MsgFragment && ((MsgFragment) f).getTitle().contentEquals(pager.getAdapter().getPageTitle(tab))) {
                    page = (MsgFragment) f;
                }
            }
            ListView list = page.requireView().findViewById(R.id.msg_listview);
            // The count is copied into a local so the lambda can capture it; for tab 0 the wait
            // ends when the adapter holds 2 rows.
            int n = expected[tab].length;
            // The notices load asynchronously, so the test polls until the row count matches
            // before it compares titles.
            MineFixture.until(() -> list.getAdapter().getCount() == n);
            assertEquals(java.util.Arrays.asList(expected[tab]), titles(list));
        }
    }
}
