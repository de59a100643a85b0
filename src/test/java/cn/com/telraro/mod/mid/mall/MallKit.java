package cn.com.telraro.mod.mid.mall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.function.BooleanSupplier;

import cn.com.dk.app.APPSetting;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;

/** Shared steps of the mall tests: waiting on the main looper and logging in as the app does. */
public final class MallKit {

    private MallKit() {
    }

    /** Idles the main looper until the condition holds, at most ~5 s. */
    public static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in with the app's own login call and stores token and user info as LoginModelImpl does. */
    public static void login(Context context, String phone) throws Exception {
        String pw = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("12345678".getBytes("UTF-8"))));
        RspUserInfo[] got = new RspUserInfo[1];
        DKLoginHttpImpl.requestLoginByPassword(context, "", phone, pw, new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int code, RspUserInfo data) {
                got[0] = data;
            }

            @Override
            public void onFailure(int httpStatusCode, int statusCode, String message) {
                throw new AssertionError("login failed: " + message);
            }
        });
        waitFor("login", () -> got[0] != null);
        APPSetting.setToken(got[0].token);
        APPSetting.setLastAccount(got[0].userInfo.phone);
        DKUserManager.getInstances().setUserInfo(context, got[0].userInfo);
    }

    /** The first view under root that satisfies the test, depth first, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type, java.util.function.Predicate<T> test) {
        if (type.isInstance(root) && test.test((T) root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type, test);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
