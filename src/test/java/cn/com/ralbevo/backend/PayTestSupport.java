package cn.com.ralbevo.backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import cn.com.dk.app.APPSetting;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;

/**
 * Test-only access to the billing stand-in: the payment that the pay channels would make outside the
 * app, which no route of the stand-in makes. Plus login and waiting as the VIP and pay tests need.
 */
public final class PayTestSupport {
    private PayTestSupport() {
    }

    /** The user's orders in the stand-in's store, oldest first. */
    public static List<JSONObject> orders(BackendServer server, String phone) {
        int uid = server.db.userByPhone(phone).getIntValue("uid");
        return server.db.where("orders", o -> o.getIntValue("uid") == uid);
    }

    /** The user as the stand-in stores it. */
    public static JSONObject user(BackendServer server, String phone) {
        return server.db.userByPhone(phone);
    }

    /** What the pay channel would do once the user paid: marks the order paid. Test code only. */
    public static void markPaid(BackendServer server, String orderId) {
        JSONObject o = server.db.first("orders", x -> orderId.equals(x.getString("orderId")));
        assertNotNull("order " + orderId, o);
        o.put("paid", 1);
        o.put("status", 1);
        o.put("payTime", Db.now());
    }

    /** Logs in through the app's password login API and stores the result as the login screen does. */
    public static void login(Context context, String phone) {
        final RspUserInfo[] got = new RspUserInfo[1];
        DKLoginHttpImpl.requestLoginByPassword(context, "86", phone, md5("12345678"), new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int code, RspUserInfo info) {
                got[0] = info;
            }

            @Override
            public void onFailure(int httpCode, int code, String msg) {
                fail("login: " + msg);
            }
        });
        MineFixture.until(() -> got[0] != null);
        APPSetting.setToken(got[0].token);
        APPSetting.setLastAccount(got[0].userInfo.phone);
        DKUserManager.getInstances().setUserInfo(context, got[0].userInfo);
    }

    /** Presses "buy" on the VIP page and returns the intent of the pay screen it opens. */
    public static Intent pressBuy(Activity vipBuy) {
        vipBuy.findViewById(cn.com.telraro.mod.mid.R.id.tvToBuyBottom).performClick();
        final Intent[] next = new Intent[1];
        MineFixture.until(() -> (next[0] = shadowOf(vipBuy).getNextStartedActivity()) != null);
        return next[0];
    }

    /** MD5 hex of the password, as the login screen sends it. */
    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
