/*
 * Tests the mine tab both logged out and logged in, using MineFixture for the backend and the
 * login. setUp starts the app the way a user does: it builds the launcher activity, accepts the
 * privacy dialog if it shows, builds MainActivity from the intent the launcher started, opens the
 * mine tab and waits for its logged-out view. Logged out, each listed entry must start the
 * login-by-code action. After login the profile fields fill in, and each order row opens the order
 * screen with its tab index as an extra. The bind-WeChat button stays visible until the stored
 * user is marked as bound.
 */
package cn.com.ralbevo.mod.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.Fragment;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.lib.even.login.LoginChangeEvent;
import cn.com.dk.module.DKUserManager;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.ralbevo.activity.NewHJLogoActivity;
import cn.com.ralbevo.main.MainActivity;
import cn.com.ralbevo.mod.home.HomeTestSupport;

/** The mine tab, logged out (login gate) and logged in (profile, balance, points, coupons, entries). */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private MineFixture fx;
    private MainActivity main;

    @Before
    public void setUp() {
        fx = new MineFixture();
        // The tabs are reset before the activities are built, so tab fragments from an earlier
        // test are not reused.
        HomeTestSupport.freshMainTabs();
        // The program's start: launcher and privacy consent, then the main screen.
        ActivityController<NewHJLogoActivity> logo = Robolectric.buildActivity(NewHJLogoActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // When the dialog is showing, clicking its right button accepts it so the launcher goes on
        // to start the next activity.
        if (privacy != null && privacy.isShowing()) privacy.findViewById(cn.com.ralbevo.R.id.rightBtn).performClick();
        Intent next = shadowOf(logo.get()).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.tabMine).performClick();
        // The tab's layout appears asynchronously, so the test waits until its logged-out view
        // exists.
        MineFixture.until(() -> main.findViewById(R.id.mine_nologin_view) != null);
    }

    @After
    public void tearDown() {
        fx.stop();
        HomeTestSupport.freshMainTabs();
    }

    @Test
    public void loggedOutShowsTheLoginPanelAndEveryEntryOpensTheLoginGate() {
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_nologin_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mine_haslogin_view).getVisibility());
        int[] entries = {R.id.mine_order_all_view, R.id.mine_points_view, R.id.mine_dzgl_txt_view, R.id.mine_setting_icon_view, R.id.myHJL};
        for (int id : entries) {
            MineFixture.tap(main.findViewById(id));
            Intent next = shadowOf(main).getNextStartedActivity();
            // Actions are compared with a fresh login intent's action, so any extras on the
            // started intent do not matter.
            assertEquals(DKIntentFactory.loginAccountByCode().getAction(), next.getAction());
        }
    }

    @Test
    public void loginRefreshesTheOverviewAndOrderRowsOpenTheirTabs() {
        fx.login("13800000001");
        // Login updates the tab asynchronously; the wait ends once the logged-in view is visible.
        MineFixture.until(() -> main.findViewById(R.id.mine_haslogin_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.mine_nologin_view).getVisibility());
        assertEquals("老王", text(R.id.mine_name_view));
        assertEquals("¥88.50", text(R.id.mine_surplus_txt_view));
        assertEquals("1200", text(R.id.mine_points_txt_view));
        assertEquals("2", text(R.id.mine_cardvoucher_txt_view));

        int[] rows = {R.id.mine_order_all_view, R.id.mine_order_pay_view, R.id.mine_order_send_view, R.id.mine_order_rev_view, R.id.mine_order_cmm_view};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(DKIntentFactory.obtainOrder(0).getAction(), next.getAction());
            // The extra is the row's position minus one, so the all-orders row carries -1 and the
            // last row carries 3; the default of -9 makes a missing extra fail.
            assertEquals(i - 1, next.getIntExtra("DKIntentFactory.EXTRANS_KEY1", -9));
        }
    }

    /** The bind-WeChat button shows until the account is bound; without WeChat it shows NoWeiDialog. */
    @Test
    public void bindWechatButtonUntilBoundAndNoWechatDialog() {
        fx.login("13800000001");
        View bind = main.findViewById(R.id.mine_bind_wchat_view);
        MineFixture.until(() -> bind.getVisibility() == View.VISIBLE);
        MineFixture.tap(bind);
        Fragment mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // With WeChat unavailable, the tap adds a NoWeiDialog as a child fragment of the mine
        // fragment.
        MineFixture.until(() -> mine.getChildFragmentManager().findFragmentByTag("NoWeiDialog") != null);

        RspUserInfo.UserInfo u = DKUserManager.getInstances().getUserInfo(main);
        u.isAppBind = 1; // what doWxBinding stores after app/binding succeeds
        DKUserManager.getInstances().setUserInfo(main, u);
        // Posting the login change event makes the tab read the stored user again, so the button
        // hides without a new login.
        EventBusManager.getInstance().post(new LoginChangeEvent("loginType"));
        MineFixture.until(() -> bind.getVisibility() == View.GONE);
    }

    /**
     * Reads the text of a TextView on the main screen; a view of another type would throw
     * ClassCastException.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
