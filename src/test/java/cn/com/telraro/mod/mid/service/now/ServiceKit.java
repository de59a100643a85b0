package cn.com.telraro.mod.mid.service.now;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import cn.com.dk.app.APPSetting;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.utils.AzdgUtil;
import cn.com.dk.module.login.model.LoginModelImpl;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.backend.BackendServer;

/** Shared by the service-tab tests: the stand-in backend, a login as the app does it, waiting, screen texts. */
public final class ServiceKit {
    private ServiceKit() {
    }

    public static BackendServer startServer() {
        BackendServer server = BackendServer.start();
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        APPSetting.setToken(""); // logged out, whatever an earlier test left
        cn.com.ralbevo.mod.home.HomeTestSupport.freshMainTabs();
        return server;
    }

    /** Logs in through the app's password login with the arguments its screen passes
     * (area code, phone, MD5 of the password), which stores the token and the user. */
    public static void login(String phone) {
        new LoginModelImpl().doAccountLoginByPw(RuntimeEnvironment.getApplication(), "＋86", phone, AzdgUtil.strMD5("12345678"), null);
        waitFor(() -> DKUserManager.getInstances().isLogin());
    }

    /** Idles the main looper until the condition holds, at most ~5 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast, plain or in a custom view (ToastUtils). */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return "";
        }
        String plain = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return plain != null ? plain : t.getView() == null ? "" : texts(t.getView()).trim();
    }

    /** The texts that the visible view tree shows, one a line. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
