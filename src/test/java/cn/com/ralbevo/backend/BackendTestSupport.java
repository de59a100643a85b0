package cn.com.ralbevo.backend;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.com.dk.app.APPSetting;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;

/** Test support: log in as the app stores a login, read the stand-in's profile, offer an upgrade, wait. */
public final class BackendTestSupport {
    private BackendTestSupport() { }

    /** Logs in against the stand-in and stores token and profile the way LoginModelImpl does. */
    public static void login(Context ctx, BackendServer s, String phone) {
        // The login screens send the password's MD5 (seed password 12345678).
        JSONObject data = call(s, "login", null, "{\"username\":\"" + phone + "\",\"password\":\"25d55ad283aa400af464c76d713c07ad\"}");
        APPSetting.setToken(data.getString("token"));
        DKUserManager.getInstances().setUserInfo(ctx,
                JSON.parseObject(data.getString("userInfo"), RspUserInfo.UserInfo.class));
    }

    /** What `userinfo` answers for this token. */
    public static JSONObject userInfo(BackendServer s, String token) {
        return call(s, "userinfo", token, null);
    }

    /** Makes the seed name a newer version whose package the stand-in serves; returns its URL. */
    public static String offerUpgrade(BackendServer s, String versionName) {
        String url = s.baseUrl().replace("/api/", "/download/ralbevo-" + versionName + ".apk");
        synchronized (s.db) {
            JSONObject v = s.db.seed.getJSONObject("version");
            v.put("versionName", versionName);
            v.put("versionInfo", "新版本说明");
            v.put("downloadUrl", url);
        }
        return url;
    }

    private static JSONObject call(BackendServer s, String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(s.baseUrl() + path).openConnection();
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream o = c.getOutputStream()) {
                    o.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            JSONObject env = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            if (env.getIntValue("status") != 200) throw new AssertionError(path + ": " + env);
            return env.getJSONObject("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
