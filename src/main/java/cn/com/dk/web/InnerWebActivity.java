/*
 * Activity that shows one web page in a DKWebView, set up from a WebData taken from the launching
 * intent. getContainerView reads that data and requests the orientation before the layout is
 * returned. initViews then builds the toolbar buttons, the optional progress bar, and the web view
 * with its clients and JS bridge, and loads the start URL. Lifecycle, result and back-key events
 * are forwarded to the bridge, the web view and the chrome client, and load errors are shown as
 * toasts.
 */
package cn.com.dk.web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.common.R;
import cn.com.dk.lib.http.RequestParams;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.LogSys;

import java.io.Serializable;
import java.util.Locale;

public class InnerWebActivity extends DKBaseActivity {

    public static final String EXTRAS_WEB_DATA = "webData";

    protected ProgressBar mProgressBar;
    protected DKWebView mWebView;
    protected WebData mWebData;

    protected MwChromeClient mChromeClient;
    protected DKWebJs mDKWebJs;

    private String TAG = "dk_webview";

    @Override
    public int getContainerView() {
        // The WebData is built here because the orientation has to be requested before the layout
        // is returned; later hooks such as isShowToolBar read the same object.
        mWebData = generateWebData(getIntent());
        int direction = mWebData.direction;
        // direction is reset to -1 so that setScreenDirection sees a change. For example, a stored
        // 1 becomes -1, then setScreenDirection(1) stores 1 again and asks for landscape.
        mWebData.direction = -1;
        setScreenDirection(direction);
        return R.layout.activity_web;
    }

    @Override
    public boolean isShowToolBar() {
        // Landscape pages (direction 1) get no toolbar, while portrait or an unset -1 keeps it.
        return 1 != mWebData.direction;
    }

    @Override
    public String obtainToolBarTitle() {
        return mWebData.oriTitle;
    }

    @Override
    public void initViews(View containerView) {
        FitStateUI.setImmersionStateMode(this);
        initTitleView();
        // The progress stub is inflated only when asked for, so otherwise mProgressBar stays null
        // and setWebProgress does nothing.
        if (mWebData.showProgress) {
            initProgressView();
        }
        initWebView();
        loadUrl(mWebData.oriUrl);
    }

    protected WebData generateWebData(Intent intent) {
        Uri uri = intent.getData();
        // A data URI takes priority over the serialized extra: only its URL is used and every
        // other field keeps the WebData defaults.
        if (uri != null) {
            WebData webData = new WebData();
            webData.oriUrl = uri.toString();
            LogSys.w("generateWebData URI:" + webData.oriUrl);
            return webData;
        } else {
            WebData webData = (WebData) getIntent().getSerializableExtra(EXTRAS_WEB_DATA);
            if (webData == null) {
                // With no extra, a default WebData is used instead of null, so later field reads
                // need no null checks.
                webData = new WebData();
            }
            return webData;
        }
    }

    protected void initTitleView() {
        if (mWebData.showBackBtn) {
            // The back button steps back in page history, or closes the activity when there is
            // none.
            obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBack();
                }
            });
        }

        if (mWebData.showCloseBtn) {
            obtainToolBar().setMiddleBtn(R.drawable.ic_all_delete_nomal_1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected void initProgressView() {
        // A ViewStub can be inflated only once, so the null check stops a second call from
        // inflating it again.
        if (mProgressBar == null) {
            ViewStub vs = findViewById(R.id.vs_pb);
            mProgressBar = (ProgressBar) vs.inflate();
        }
    }

    protected void initWebView() {
        mWebView = findViewById(R.id.webView);
        WebViewStyle.setWebViewStyle(mWebView);
        mWebView.setWebViewClient(new MwWebViewClient());
        mChromeClient = new MwChromeClient(this);
        mWebView.setWebChromeClient(mChromeClient);
        mDKWebJs = DKWebJs.createAndBind(this, mWebView);
    }

    private class MwChromeClient extends DKWebView.InnerWebChromeClient {

        MwChromeClient(Activity context) {
            super(context);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            setWebProgress(view, newProgress);
        }
    }

    protected void setScreenDirection(int screenDirection) {
        // Only 1 (landscape) and 0 (portrait) request an orientation; any other value is stored
        // but leaves the orientation unchanged.
        if (mWebData.direction != screenDirection) {
            mWebData.direction = screenDirection;
            if (1 == mWebData.direction) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (mWebData.direction == 0) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    protected void setFullscreen(boolean fullscreen) {
        if (mWebData.fullscreen != fullscreen) {
            mWebData.fullscreen = fullscreen;
            // The flag is changed on the window's layout params, and setAttributes then applies
            // them; nothing is written when the value is unchanged.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            if (mWebData.fullscreen) {
                params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            getWindow().setAttributes(params);
        }
    }

    protected void loadUrl(String url) {
        LogSys.w("loadUrl reqUrl:" + url);
        // When identify is set, the URL is replaced by the result of DKRequestField.setCommParam
        // before loading.
        if (mWebData.identify) {
            RequestParams params = new RequestParams();
            url = DKRequestField.setCommParam(this, url, params, -1);
        }
        mWebView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mDKWebJs != null) {
            mDKWebJs.onResume();
        }
        if (mWebView != null) {
            mWebView.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mDKWebJs != null) {
            mDKWebJs.onPause();
        }
        if (mWebView != null) {
            mWebView.onPause(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mChromeClient != null) {
            mChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        // The page is told to release after finish; the close button and goBack with no history
        // also reach this method.
        super.finish();
        if (mDKWebJs != null) {
            mDKWebJs.onRelease();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // goBack returns true only after stepping back in page history; otherwise it has
            // already called finish, and the key falls through to the default handling.
            return goBack() || super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    protected boolean goBack() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            finish();
            return false;
        }
    }

    protected void setWebProgress(WebView view, int newProgress) {
        Log.d(TAG, "setWebProgress,newProgress=" + newProgress);
        if (mProgressBar != null) {
            // At 100 the bar is hidden, and any lower value shows it again, so each new page load
            // brings it back.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
        }
    }

    private class MwWebViewClient extends DKWebView.InnerWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // OutUrlJump gets the first chance at each URL, and the parent client decides only if
            // it declines.
            return OutUrlJump.shouldOverrideUrlLoading(view, url) || super.shouldOverrideUrlLoading(view, url);
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.d(TAG, "onReceivedError,errorCode=" + errorCode + ",description=" + description + ",failingUrl=" + failingUrl);
            // Host-lookup and missing-file errors have their own messages. Any other code shows
            // the generic message with the code in brackets, e.g. text(-8).
            if (errorCode == ERROR_HOST_LOOKUP) {
                ToastUtil.show(mAppContext, getString(R.string.comm_web_error_network));
            } else if (errorCode == ERROR_FILE_NOT_FOUND) {
                ToastUtil.show(mAppContext, getString(R.string.comm_web_error_no_find));
            } else {
                ToastUtil.show(mAppContext, String.format(Locale.getDefault(), "%1$s(%2$d)", getString(R.string.comm_web_error), errorCode));
            }
        }
    }

    /**
     * Serializable so it can travel as the webData intent extra. direction -1 means no orientation
     * request, 1 means landscape and 0 means portrait.
     */
    public static class WebData implements Serializable {
        public String oriUrl;
        public String oriTitle;
        public int direction = -1;
        public boolean showBackBtn = true;
        public boolean showCloseBtn = false;
        public boolean fullscreen = false;
        public boolean identify = false;
        public int flag = -1;
        public boolean showProgress = true;
    }

}
