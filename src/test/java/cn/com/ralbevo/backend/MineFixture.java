package cn.com.ralbevo.backend;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import cn.com.dk.app.APPSetting;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.even.login.LoginChangeEvent;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.AzdgUtil;

/** Test fixture of the mine-tab tests: the backend's stand-in, a logged-in user, orders in a given state. */
public final class MineFixture {
    public final BackendServer server = BackendServer.start();

    public MineFixture() {
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        // The app keeps the token and profile in process-wide caches: start each test logged out.
        DKUserManager.getInstances().clearUserInfo(RuntimeEnvironment.getApplication());
    }

    public void stop() {
        server.stop();
    }

    /** Idles the main looper until the condition holds (at most ~5 s). */
    public static void until(BooleanSupplier c) {
        until("condition", c);
    }

    /** The same, naming what it waits for when it times out. */
    public static void until(String what, BooleanSupplier c) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (c.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError(what + " not reached in 5 s");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The rows a RecyclerView shows once laid out on a tall screen. */
    public static java.util.List<android.view.View> rows(androidx.recyclerview.widget.RecyclerView rv) {
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY);
        int h = android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.EXACTLY);
        rv.measure(w, h);
        rv.layout(0, 0, 1080, 8000);
        java.util.List<android.view.View> out = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    /** The rows a ListView shows once laid out on a tall screen (attached, unlike adapter.getView). */
    public static java.util.List<android.view.View> rows(android.widget.ListView lv) {
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY);
        int h = android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.EXACTLY);
        lv.measure(w, h);
        lv.layout(0, 0, 1080, 8000);
        java.util.List<android.view.View> out = new java.util.ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) out.add(lv.getChildAt(i));
        return out;
    }

    /** The text of the TextView with this id under root. */
    public static String text(android.view.View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view as a user can: once laid out it must be shown, have a size and be enabled. */
    public static void tap(android.view.View v) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = v.getId() == android.view.View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || !v.isEnabled()) {
            throw new AssertionError(name + " can't be tapped: shown " + v.isShown() + ", " + v.getWidth() + "x" + v.getHeight() + ", enabled " + v.isEnabled());
        }
        v.performClick();
    }

    /** Clicks the view under root that shows this text. */
    public static void click(android.view.View root, String label) {
        android.view.View v = find(root, label);
        if (v == null) throw new AssertionError("nothing shows " + label);
        // A press lands on the nearest view that listens for it (the row around a label).
        while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
    }

    /** The view under root that shows this text (null if none). */
    public static android.view.View find(android.view.View v, String label) {
        if (v instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = find(g.getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Logs in as the password screen does (MD5 of the password) and stores the result as the login model does. */
    public void login(String phone) {
        Context ctx = RuntimeEnvironment.getApplication();
        final RspUserInfo[] got = new RspUserInfo[1];
        DKLoginHttpImpl.requestLoginByPassword(ctx, "＋86", phone, AzdgUtil.strMD5("12345678"), new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int code, RspUserInfo data) {
                got[0] = data;
            }

            @Override
            public void onFailure(int code, int sub, String msg) {
                throw new AssertionError("login failed: " + msg);
            }
        });
        until(() -> got[0] != null);
        APPSetting.setToken(got[0].token);
        APPSetting.setLastAccount(got[0].userInfo.phone);
        DKUserManager.getInstances().setUserInfo(ctx, got[0].userInfo);
        EventBusManager.getInstance().post(new LoginChangeEvent("loginType"));
    }

    /** A goods order made by checkout (cart, confirm, create; unpaid), then moved to the given state. */
    public String order(int status) {
        int cart = call("cart/add", "{\"productId\":101,\"uniqueId\":\"u101a\",\"cartNum\":1}").getIntValue("cartId");
        String key = call("order/confirmForApp", "{\"cartId\":\"" + cart + "\"}").getString("orderKey");
        String id = call("order/appCreate", "{\"key\":\"" + key + "\",\"addressId\":\"1\",\"payType\":\"weixin\"}")
                .getJSONObject("result").getString("orderId");
        synchronized (server.db) {
            JSONObject o = server.db.first("orders", x -> id.equals(x.getString("orderId")));
            o.put("status", status);
            if (status >= 1) o.put("paid", 1);
            if (status >= 2) {
                o.put("deliveryId", "SF100200300");
                o.put("deliverySn", "SF");
                o.put("deliveryName", "顺丰速运");
            }
        }
        return id;
    }

    /** The stored order (null once deleted). */
    public JSONObject stored(String orderId) {
        synchronized (server.db) {
            return server.db.first("orders", x -> orderId.equals(x.getString("orderId")) && !x.getBooleanValue("deleted"));
        }
    }

    public Object db() {
        return server.db;
    }

    /** A field of the stored user. */
    public String userField(int uid, String key) {
        synchronized (server.db) {
            return server.db.user(uid).getString(key);
        }
    }

    /** How many rows of this list the user has. */
    public int count(String list, int uid) {
        synchronized (server.db) {
            return server.db.mine(list, uid).size();
        }
    }

    /** The user's rows of this list, as stored. */
    public java.util.List<JSONObject> mine(String list, int uid) {
        synchronized (server.db) {
            return server.db.mine(list, uid);
        }
    }

    /** Removes the user's rows of this list (to show an empty list). */
    public void clear(String list, int uid) {
        synchronized (server.db) {
            server.db.list(list).removeIf(x -> ((JSONObject) x).getIntValue("uid") == uid);
        }
    }

    /** The user's stored addresses (call under synchronized (db())). */
    public java.util.List<JSONObject> addresses(int uid) {
        return server.db.mine("addresses", uid);
    }

    private JSONObject call(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection(java.net.Proxy.NO_PROXY);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", "Bearer " + APPSetting.getToken());
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JSONObject r = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (r.getIntValue("status") != 200) throw new AssertionError(path + ": " + r);
                return r.getJSONObject("data");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
