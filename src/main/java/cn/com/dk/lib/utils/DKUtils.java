package cn.com.dk.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.TreeMap;

/**
 * Odds and ends shared by the modules.
 */
public class DKUtils {

    /**
     * versionCode of this app, 0 when it cannot be read.
     */
    public static int getVersionCode(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * JPEG bytes of bitmap no larger than maxKb kilobytes (e.g. the 32 KB limit of a WeChat
     * share thumbnail): the quality steps down from 100 to 10, and if that is not enough the
     * picture is halved and tried again. bitmap itself is left as it is.
     */
    public static byte[] bitmapBytes(Bitmap bitmap, int maxKb) {
        if (bitmap == null) {
            return null;
        }
        long limit = maxKb > 0 ? maxKb * 1024L : Long.MAX_VALUE;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap current = bitmap;
        try {
            while (true) {
                for (int quality = 100; quality >= 10; quality -= 10) {
                    out.reset();
                    current.compress(Bitmap.CompressFormat.JPEG, quality, out);
                    if (out.size() <= limit) {
                        return out.toByteArray();
                    }
                }
                int w = current.getWidth() / 2;
                int h = current.getHeight() / 2;
                if (w < 1 || h < 1) {
                    // Cannot get smaller; the last (smallest) try is returned.
                    return out.toByteArray();
                }
                Bitmap smaller = Bitmap.createScaledBitmap(current, w, h, true);
                if (current != bitmap) {
                    current.recycle();
                }
                current = smaller;
            }
        } finally {
            if (current != bitmap) {
                current.recycle();
            }
        }
    }

    /**
     * The parameters as "k1=v1&k2=v2..." with the keys in ascending ASCII order, leaving out
     * entries whose value is empty: the string a payment signature is computed over.
     */
    public static String urlToAscString(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
