package cn.com.dk.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The common settings of the app's web pages: JavaScript and DOM storage on (the pages talk to
 * {@link DKWebJs}), UTF-8, pages fitted to the screen width, no zoom and the system font size
 * ignored. The mixed-content and image-blocking settings are left to the caller.
 */
public final class WebViewStyle {

    private WebViewStyle() {
    }

    public static void setWebViewStyle(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.setHorizontalScrollBarEnabled(false);
    }
}
