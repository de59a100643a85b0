package cn.com.telraro.mod.mid.service.now;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.dk.app.APPSetting;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.backend.BackendServer;

/** Shared by the service-tab tests: the stand-in backend, service orders, screen texts. */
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

    /** A service order as the checkout makes it: cart, confirm, create with the default car and
     * this much balance; unpaid. */
    public static String serviceOrder(BackendServer server, int productId, String unique, int balance) {
        int cart = post(server, "cart/add", "{\"productId\":" + productId + ",\"uniqueId\":\"" + unique + "\",\"cartNum\":1}").getIntValue("cartId");
        String key = post(server, "order/confirmForApp", "{\"cartId\":\"" + cart + "\",\"shippingType\":\"2\"}").getString("orderKey");
        return post(server, "order/appCreate", "{\"key\":\"" + key + "\",\"carId\":1,\"shippingType\":2,\"payType\":\"weixin\",\"userInputNowMoney\":" + balance + "}")
                .getJSONObject("result").getString("orderId");
    }

    /** A POST to the stand-in as the logged-in user; its data. */
    public static com.alibaba.fastjson.JSONObject post(BackendServer server, String path, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection(java.net.Proxy.NO_PROXY);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", "Bearer " + APPSetting.getToken());
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = c.getInputStream()) {
                com.alibaba.fastjson.JSONObject r = com.alibaba.fastjson.JSON.parseObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
                assertTrue(path + ": " + r, r.getIntValue("status") == 200);
                return r.getJSONObject("data");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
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
