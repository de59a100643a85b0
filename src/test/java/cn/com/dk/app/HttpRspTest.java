/*
 * Calls HttpRsp.showRspTip with session error codes on a bare Robolectric Activity and checks what
 * follows: the screen it starts, the event posted on the app's EventBusManager, and the toast
 * shown. Each test registers the login service and clears the app's static state through
 * LoginTestSupport.reset before it runs, and clears it again afterwards, so a token or cached user
 * never carries from one test to the next.
 */
package cn.com.dk.app;

import static cn.com.dk.module.login.LoginTestSupport.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.com.dk.lib.ServiceRegisterCenter;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.LoginTestSupport;
import cn.com.dk.module.login.view.DKLoginByACodeActivity;
import cn.com.dk.module.new_.service.LoginServiceImp;

/** Session errors: 101 opens the login gate, 2018 posts VAForceOfflineEvent; no token → login gate. */
@RunWith(RobolectricTestRunner.class)
public class HttpRspTest {

    private Activity activity;

    @Before
    public void setUp() {
        // The login service goes into the process-wide ServiceRegisterCenter singleton before each
        // test, so it is present whichever test runs first.
        ServiceRegisterCenter.INSTANCE.registerDiscoverService(new LoginServiceImp());
        LoginTestSupport.reset();
        // A plain Activity is enough as the context, because the tests only read the screens it
        // starts and the toasts it shows.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        LoginTestSupport.reset();
    }

    @Test
    public void needLoginOpensTheLoginGate() {
        // HTTP status 200 with service code 101 and an empty message. nextScreen pops the started
        // intent from Robolectric's queue, so the second check below sees only what
        // checkLoginStatus starts.
        HttpRsp.showRspTip(activity, 200, 101, "");
        assertEquals(DKLoginByACodeActivity.class.getName(), nextScreen(activity));

        // With no token after reset, checkLoginStatus must return false and also start the same
        // login screen.
        assertFalse(DKUserManager.getInstances().checkLoginStatus(activity));
        assertEquals(DKLoginByACodeActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void forcedOfflinePostsTheEventAndSaysWhy() {
        Offline offline = new Offline();
        EventBusManager.getInstance().register(offline);
        HttpRsp.showRspTip(activity, 200, HttpRsp.CODE_ACCOUNT_FORCE_OFFLINE, "");
        // Runs the work posted to the main looper before the subscriber is unregistered, so the
        // event and the toast are in place when they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        EventBusManager.getInstance().unregister(offline);
        // Exactly one event is expected, so a second post for the same response fails the test.
        assertEquals(1, offline.seen.size());
        assertEquals("账号在别的设备已登录", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Subscriber that records each VAForceOfflineEvent passed to its onEvent, so the test can
     * count them.
     */
    public static final class Offline {
        final List<VAForceOfflineEvent> seen = new ArrayList<>();

        public void onEvent(VAForceOfflineEvent e) {
            seen.add(e);
        }
    }
}
