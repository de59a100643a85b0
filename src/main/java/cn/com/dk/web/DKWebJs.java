/*
 * Bridge between an activity and the page in its WebView. It registers itself as a JavaScript
 * object, passes lifecycle and payment results into the page by loading javascript: URLs, and lets
 * the page change the activity's toolbar title. createAndBind builds and registers it in one step,
 * and every outgoing call is skipped while no WebView is bound.
 */
package cn.com.dk.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.widget.GeneralToolBar;
import cn.com.obmevio.LogSys;

public class DKWebJs {

    public static final String JS_NAME = "DKWebJs";
    public static final String LOG_TAG = "dk_js";

    public static final int REQUEST_CODE_LD_RECHARGE = 20000;

    private Activity mActivity;
    private WebView mWebView;

    public static DKWebJs createAndBind(Activity activity, WebView webView){
        DKWebJs webJs = new DKWebJs(activity);
        webJs.bindWebView(webView);
        return webJs;
    }

    public DKWebJs(Activity activity) {
        this.mActivity = activity;
    }

    public void bindWebView(WebView webView) {
        this.mWebView = webView;
        if (this.mWebView != null) {
            // Page scripts reach the @JavascriptInterface methods through the global name DKWebJs.
            this.mWebView.addJavascriptInterface(this, JS_NAME);
        }
    }

    public void onPause() {
        if (this.mWebView != null) {
            this.mWebView.loadUrl("javascript:onJsPause()");
        }
    }

    public void onResume() {
        if (this.mWebView != null) {
            this.mWebView.loadUrl("javascript:onJsResume()");
        }
    }

    public void onRelease() {
        if (this.mWebView != null) {
            this.mWebView.loadUrl("javascript:onJsRelease()");
        }
    }

    public void onLdPayFinishNtf(int code) {
        if (this.mWebView != null) {
            // The code is quoted, so the page's onJsLdPayFinishNtf receives a string; a result
            // code of -1 arrives as '-1'.
            this.mWebView.loadUrl("javascript:onJsLdPayFinishNtf('" + code + "')");
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the recharge request code is handled; false tells the caller the result is not for
        // this bridge.
        switch (requestCode) {
            case REQUEST_CODE_LD_RECHARGE:
                onLdPayFinishNtf(resultCode);
                return true;
        }
        return false;
    }

    @JavascriptInterface
    public void setTitle(String title) {
        LogSys.w("MagicWifiJs --> setTitle(h5 call native) : title=" + title);
        if (this.mActivity instanceof DKBaseActivity) {
            DKBaseActivity activity = (DKBaseActivity) this.mActivity;
            setBaseTitle(activity, title);
        }
    }

    private static void setBaseTitle(DKBaseActivity activity, final String title) {
        final GeneralToolBar toolBar = activity.obtainToolBar();
        if (toolBar != null) {
            // JavaScript interface calls arrive on a WebView background thread, so the title
            // change is posted to the toolbar's UI thread.
            toolBar.post(new Runnable() {
                @Override
                public void run() {
                    toolBar.setTitle(title);
                }
            });
        }
    }


    public static String getParam() {

        return null;
    }
}
