package cn.com.dk.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import cn.com.dk.lib.http.RequestParams;

/**
 * The common fields of the legacy requests: the command number of the call and the app's version
 * and platform.
 */
public class DKRequestField {

    /**
     * Adds the common fields to params; command is left out when it is negative.
     */
    public static void setCommParam(Context context, RequestParams params, int command) {
        if (params == null) {
            return;
        }
        if (command >= 0) {
            params.put("command", command);
        }
        if (context != null) {
            params.put("appVersion", getVersionName(context));
        }
        params.put("deviceType", "Android");
    }

    /**
     * Adds the common fields to params and returns url with params appended as its query.
     */
    public static String setCommParam(Context context, String url, RequestParams params, int command) {
        if (TextUtils.isEmpty(url) || params == null) {
            return url;
        }
        setCommParam(context, params, command);
        String query = params.getParamString();
        if (TextUtils.isEmpty(query)) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    /**
     * The app's versionName, "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName == null ? "" : pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
