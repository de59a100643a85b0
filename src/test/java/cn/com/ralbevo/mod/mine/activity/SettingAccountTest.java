/*
 * Covers logging out and account cancellation from SettingActivity. Before each test a
 * BackendServer is started, login state is reset and a user is logged in through LoginTestSupport;
 * after each test the server is stopped and the state is reset again. Logout is checked through
 * the APPSetting token, DKUserManager's login flag and the events captured by a LoginEvents
 * listener. Cancellation walks through two confirmation dialogs, idling the main looper after each
 * click so that the posted dialog or finish has happened before it is read.
 */
package cn.com.ralbevo.mod.mine.activity;

import static cn.com.dk.module.login.LoginTestSupport.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.com.dk.app.APPSetting;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.LoginTestSupport;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;

/** Settings: log out and account cancellation. */
@RunWith(RobolectricTestRunner.class)
public class SettingAccountTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        // Resetting before logIn makes every test start from the same login state whatever ran
        // before it.
        LoginTestSupport.reset();
        LoginTestSupport.logIn("13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
        LoginTestSupport.reset();
    }

    /** Log out clears token and profile, posts LoginChangeEvent and closes Settings. */
    @Test
    public void logout() {
        // The listener is created before the click so that it can see the event the logout posts.
        LoginTestSupport.LoginEvents events = new LoginTestSupport.LoginEvents();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.findViewById(R.id.setting_logout_view).performClick();
        MineFixture.until(a::isFinishing);
        assertTrue(APPSetting.getToken().isEmpty());
        assertFalse(DKUserManager.getInstances().isLogin());
        // Only the first captured event is checked, and its type must be logoutType.
        assertEquals("logoutType", events.seen.get(0).getType());
        events.stop();
    }

    /** The cancellation row asks, opens TCActivity with the user's phone; "next" then "got it" closes it. */
    @Test
    public void accountCancellation() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.findViewById(R.id.setting_des_view).performClick();
        // Idling the main looper lets the confirmation dialog appear before getLatestDialog reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TCActivity.class.getName(), target(next));

        TCActivity tc = Robolectric.buildActivity(TCActivity.class, next).setup().get();
        // The phone number logged in during setup must appear inside the cancellation text.
        assertEquals("将13800000001所绑定的账号注销", ((TextView) tc.findViewById(R.id.tvT)).getText().toString());
        tc.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog know = ShadowDialog.getLatestDialog();
        know.findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tc.isFinishing());
    }
}
