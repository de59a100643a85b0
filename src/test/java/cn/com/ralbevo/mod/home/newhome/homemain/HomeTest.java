/*
 * Exercises the home tab inside MainActivity against a local BackendServer, with one test per
 * feature. setUp starts the server, points DKHttpCfg.HTTP_DOMAIN at it, and clears both the
 * MorePopupWindow singleton's popup and the stored preferences. tearDown dismisses the popup,
 * resets the main tabs and stops the server, so no test inherits another's state. openHome
 * launches the app and keeps the MainActivity and the NewHomeFragment's root view; the helpers
 * find the home fragment, its type-1 article feed, and the next started intent. Tests tap views
 * and assert on visibility, pager position, refresh state, dialogs, and the component, action and
 * extras of intents the home tab starts.
 */
package cn.com.ralbevo.mod.home.newhome.homemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.com.ralbevo.mod.home.HomeTestSupport.freshMainTabs;
import static cn.com.ralbevo.mod.home.HomeTestSupport.login;
import static cn.com.ralbevo.mod.home.HomeTestSupport.startApp;
import static cn.com.ralbevo.mod.home.HomeTestSupport.pullDown;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.dk.app.APPSetting;
import cn.com.dk.lib.utils.PreferencesUtil;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.web.InnerWebActivity;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.ralbevo.main.MainActivity;
import cn.com.ralbevo.mod.home.newhome.articlelist.HomeArticleListFragment;
import cn.com.ralbevo.mod.home.newhome.homemain.search.SearchActivity;
import cn.com.telraro.mod.mid.service.vip.vipbuy.VipBuyActivity;

/** Home tab: dashboard, article feed, search, More popup, car-owner block, shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private BackendServer server;
    private MainActivity main;
    private View home;

    @Before
    public void setUp() {
        server = BackendServer.start();
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        // MorePopupWindow is a shared singleton; clearing its popup stops a window from an earlier
        // test being reused here.
        MorePopupWindow.INSTANCE.setPopupWindow(null);
        PreferencesUtil.clear();
    }

    @After
    public void tearDown() {
        MorePopupWindow.INSTANCE.dismiss();
        freshMainTabs();
        server.stop();
    }

    private void openHome() {
        main = startApp().get();
        // requireView throws if the home fragment has no view yet, so openHome relies on startApp
        // returning an activity that is already set up.
        home = homeFragment().requireView();
    }

    /**
     * Scans the activity's fragments and returns the first NewHomeFragment; throwing
     * AssertionError gives a clear failure instead of a null pointer later.
     */
    private NewHomeFragment homeFragment() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHomeFragment) return (NewHomeFragment) f;
        }
        throw new AssertionError("no home fragment");
    }

    /**
     * Returns the type-1 article list's RecyclerView once that fragment has a view, and null
     * before then, so callers can poll until the feed exists.
     */
    private RecyclerView feed() {
        for (Fragment f : homeFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof HomeArticleListFragment && ((HomeArticleListFragment) f).getType() == 1 && f.getView() != null) {
                return f.requireView().findViewById(R.id.rl);
            }
        }
        return null;
    }

    private Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // Resolves the intent through the package manager and returns the name of the activity it
        // would open.
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    @Test
    public void dashboardShowsTheIndexForAVisitor() {
        openHome();
        RecyclerView ware = home.findViewById(R.id.rvWare);
        MineFixture.until(() -> ware.getAdapter().getItemCount() == 3);
        assertEquals(699, APPSetting.get699Id());
        // With preferences cleared, no location has been chosen yet, so the label shows its
        // placeholder.
        assertEquals("请选择", ((TextView) home.findViewById(R.id.tvLocation)).getText().toString());
        // no token: the non-VIP carousel, not the VIP header
        assertEquals(View.VISIBLE, home.findViewById(R.id.rvNotVipInfo).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llVipInfo).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsTheFeedAndStopsTheSpinner() {
        openHome();
        // Both the feed fragment and its first page load asynchronously; a count of 3 shows the
        // first page has arrived before the pull starts.
        MineFixture.until(() -> feed() != null && feed().getAdapter().getItemCount() == 3);
        SmartRefreshLayout sl = home.findViewById(R.id.sl);
        pullDown(sl);
        // pullDown must leave the layout in Refreshing at once; the later wait proves the reload
        // finishes and returns the layout to None.
        assertEquals(RefreshState.Refreshing, sl.getState());
        MineFixture.until(() -> sl.getState() == RefreshState.None);
    }

    @Test
    public void feedListsItsTypeAndOpensAnItem() {
        openHome();
        MineFixture.until(() -> feed() != null && feed().getAdapter().getItemCount() == 3);
        RecyclerView rl = feed();
        // Under Robolectric the list has no window size, so it is measured and laid out at 480 by
        // 4000 pixels, tall enough for its rows to be bound as children before they are searched.
        rl.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rl.layout(0, 0, 480, 4000);
        View item = null;
        for (int i = 0; i < rl.getChildCount(); i++) {
            TextView title = rl.getChildAt(i).findViewById(R.id.tvTitle);
            // contentEquals compares the title's CharSequence directly, whatever its concrete
            // type.
            if ("车载无线充电支架".contentEquals(title.getText())) item = rl.getChildAt(i);
        }
        assertNotNull(item);
        item.performClick();
        Intent web = nextStarted();
        assertEquals(InnerWebActivity.class.getName(), web.getComponent().getClassName());
        InnerWebActivity.WebData data = (InnerWebActivity.WebData) web.getSerializableExtra("webData");
        // The test server's port differs between runs, so the URL is matched with \d+, and the
        // actual URL is the failure message.
        assertTrue(data.oriUrl, data.oriUrl.matches("http://127\\.0\\.0\\.1:\\d+/h5/product/101"));
    }

    @Test
    public void searchBarForwardsToTheMallSearch() {
        openHome();
        MineFixture.tap(home.findViewById(R.id.llSearch));
        Intent intent = nextStarted();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        MineFixture.tap(search.findViewById(R.id.etSearch));
        // Tapping the search field forwards to the mall search action, and the SearchActivity
        // finishes itself, which isFinishing confirms.
        assertEquals("hj_mall_search", shadowOf(search).getNextStartedActivity().getAction());
        assertTrue(search.isFinishing());
    }

    @Test
    public void morePopupGatesMessagesOnLoginAndOpensOnlineService() {
        openHome();
        MineFixture.tap(home.findViewById(R.id.ivMore));
        android.widget.PopupWindow popup = MorePopupWindow.INSTANCE.getPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();

        content.findViewById(R.id.ll_my_message).performClick();
        // While logged out, the messages entry opens the login-by-code action instead of the
        // messages screen.
        assertEquals("cn.com.telraro.action.login_by_authcode.activity", nextStarted().getAction());

        // The same popup content is clicked again after login, so the handler must read the login
        // state at click time.
        login(main, "13800000001");
        content.findViewById(R.id.ll_my_message).performClick();
        assertEquals("cn.com.telraro.action.message.activity", nextStarted().getAction());

        content.findViewById(R.id.ll_my_kf).performClick();
        Intent web = nextStarted();
        assertEquals(InnerWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("在线客服", ((InnerWebActivity.WebData) web.getSerializableExtra("webData")).oriTitle);
    }

    @Test
    public void carOwnerServiceWithoutWeChatShowsTheNoWeChatDialog() {
        openHome();
        RecyclerView ware = home.findViewById(R.id.rvWare);
        MineFixture.until(() -> ware.getAdapter().getItemCount() == 3);
        MineFixture.tap(home.findViewById(R.id.llCarPeopleService));
        // Idling the main looper runs the work the tap posted, so the dialog fragment has been
        // added before it is looked up by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(((androidx.fragment.app.DialogFragment) homeFragment().getChildFragmentManager()
                .findFragmentByTag("NoWeiDialog")).getDialog().isShowing());
    }

    @Test
    public void shortcutsSwitchTabsAndOpenVipPurchase() {
        openHome();
        ViewPager2 pager = main.findViewById(R.id.mainViewPager);
        MineFixture.tap(home.findViewById(R.id.llCarRound));
        // Idling lets the pager settle on its new page before the current item is read; indexes 1
        // and 2 are the pages the two shortcuts select.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        MineFixture.tap(home.findViewById(R.id.llCarLife));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());

        // For a visitor the non-VIP carousel is visible, and tapping it opens VipBuyActivity.
        MineFixture.tap(home.findViewById(R.id.rvNotVipInfo));
        assertEquals(VipBuyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
