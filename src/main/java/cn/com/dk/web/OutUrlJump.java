package cn.com.dk.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import java.net.URISyntaxException;
import java.util.Locale;

/**
 * Sends links that a WebView cannot show (tel:, mailto:, weixin://, alipays://, intent://, ...)
 * to the apps that handle them.
 */
public final class OutUrlJump {

    private static final String TAG = "dk_webview";

    private OutUrlJump() {
    }

    /**
     * @return false for web links (http, https, file, about, data, javascript, blob), which the
     * WebView loads itself; true for every other link, which is opened in another app when one
     * can handle it and otherwise dropped (or its browser_fallback_url loaded).
     */
    public static boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || isWebScheme(scheme.toLowerCase(Locale.ROOT))) {
            return false;
        }
        Context context = view != null ? view.getContext() : null;
        if (context == null) {
            return true;
        }
        if ("intent".equalsIgnoreCase(scheme)) {
            Intent intent;
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
                Log.w(TAG, "bad intent url: " + url);
                return true;
            }
            // Only browsable activities may be started from a page.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            if (!start(context, intent)) {
                String fallback = intent.getStringExtra("browser_fallback_url");
                if (!TextUtils.isEmpty(fallback)) {
                    String fallbackScheme = Uri.parse(fallback).getScheme();
                    if ("http".equalsIgnoreCase(fallbackScheme) || "https".equalsIgnoreCase(fallbackScheme)) {
                        view.loadUrl(fallback);
                    }
                }
            }
            return true;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }

    private static boolean isWebScheme(String scheme) {
        switch (scheme) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
            case "blob":
                return true;
            default:
                return false;
        }
    }

    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "no app for " + intent.getData());
            return false;
        }
    }
}
