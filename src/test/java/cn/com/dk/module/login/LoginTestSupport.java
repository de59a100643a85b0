package cn.com.dk.module.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.even.login.LoginChangeEvent;
import cn.com.ralbevo.backend.MineFixture;

/** Waiting for network replies, resolving started screens, and catching LoginChangeEvent. */
public final class LoginTestSupport {

    private LoginTestSupport() {
    }

    /** Waits for a toast showing the text. */
    public static void waitForToast(String text) {
        MineFixture.until(() -> ShadowToast.shownToastCount() > 0 && text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The class the intent resolves to, as the package manager maps it. */
    public static String target(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName();
        }
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    /** The class of the next screen the activity started (null if none). */
    public static String nextScreen(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : target(i);
    }

    /** Empties what the app keeps in statics from one test to the next: its preferences and the cached user. */
    public static void reset() {
        cn.com.dk.lib.utils.PreferencesUtil.clear();
        cn.com.dk.module.DKUserManager.getInstances().clearUserInfo(RuntimeEnvironment.getApplication());
        forgetWaitDialog();
    }

    public static void forgetWaitDialog() {
        // The shared wait dialog is process-wide; one left by an earlier test belongs to a window
        // that no longer exists.
        try {
            for (String f : new String[]{"mWaitDialog", "mWaitDialogView"}) {
                java.lang.reflect.Field field = cn.com.dk.dialog.DKDialog.class.getDeclaredField(f);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app from its launcher and consents, as a first run does; returns the intent to the main screen. */
    public static Intent startApp() {
        Activity logo = org.robolectric.Robolectric.buildActivity(cn.com.ralbevo.activity.NewHJLogoActivity.class).setup().get();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(cn.com.ralbevo.R.id.rightBtn).performClick();
        assertTrue(logo.isFinishing());
        return shadowOf(logo).getNextStartedActivity();
    }

    /** Logs the seed user in as the app's password login does (token and user stored). */
    public static void logIn(String phone) {
        new cn.com.dk.module.login.model.LoginModelImpl().doAccountLoginByPw(RuntimeEnvironment.getApplication(),
                "＋86", phone, cn.com.dk.utils.AzdgUtil.strMD5("12345678"), null);
        MineFixture.until(() -> !android.text.TextUtils.isEmpty(cn.com.dk.app.APPSetting.getToken()));
    }

    /** Records the LoginChangeEvents posted on the app's bus. */
    public static final class LoginEvents {
        public final List<LoginChangeEvent> seen = new ArrayList<>();

        public LoginEvents() {
            EventBusManager.getInstance().register(this);
        }

        public void onEvent(LoginChangeEvent e) {
            seen.add(e);
        }

        public void stop() {
            EventBusManager.getInstance().unregister(this);
        }
    }
}
