package cn.com.telraro.mod.mid.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigInteger;
import java.security.MessageDigest;

import cn.com.dk.app.APPSetting;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.ralbevo.backend.MineFixture;

/** Shared steps of the mall tests: waiting on the main looper and logging in as the app does. */
public final class MallKit {

    private MallKit() {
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
        MineFixture.until("login", () -> got[0] != null);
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
