package cn.com.dk.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's WebView. Links are kept inside the view and non-web links (tel:, app schemes,
 * intent://) are handed to other apps through {@link OutUrlJump}; the settings are applied with
 * {@link WebViewStyle}. The two nested clients are the bases that pages extend.
 */
public class DKWebView extends WebView {

    private static final String TAG = "dk_webview";

    public DKWebView(Context context) {
        super(context);
        init();
    }

    public DKWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DKWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Without a client, a tapped link would leave the app for the system browser.
        setWebViewClient(new InnerWebViewClient());
    }

    /** Resumes the page when the hosting activity comes back. */
    public void onResume(Activity activity) {
        onResume();
    }

    /**
     * Pauses the page when the hosting activity goes to the background; a finishing activity
     * also stops whatever is still loading.
     */
    public void onPause(Activity activity) {
        onPause();
        if (activity != null && activity.isFinishing()) {
            stopLoading();
        }
    }

    /**
     * Loads http(s) pages in place and passes other schemes to {@link OutUrlJump}, so that an
     * unknown scheme never ends on an error page.
     */
    public static class InnerWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return OutUrlJump.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.w(TAG, "onReceivedError code=" + errorCode + ", " + description + ", url=" + failingUrl);
        }
    }

    /**
     * Chrome client of a page hosted by an activity: it lets the page pick files (input
     * type=file) through the system chooser. The activity must pass its results on to
     * {@link #onActivityResult(int, int, Intent)}.
     */
    public static class InnerWebChromeClient extends WebChromeClient {

        public static final int REQUEST_CODE_FILE_CHOOSER = 20001;

        private final Activity mActivity;
        private ValueCallback<Uri[]> mFilePathCallback;

        public InnerWebChromeClient(Activity activity) {
            this.mActivity = activity;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            if (mActivity == null) {
                return false;
            }
            if (mFilePathCallback != null) {
                // A chooser that never answered: its request is over.
                mFilePathCallback.onReceiveValue(null);
            }
            Intent intent = null;
            if (fileChooserParams != null) {
                intent = fileChooserParams.createIntent();
            }
            if (intent == null) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
            }
            try {
                mActivity.startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
            } catch (ActivityNotFoundException e) {
                mFilePathCallback = null;
                return false;
            }
            mFilePathCallback = filePathCallback;
            return true;
        }

        /**
         * Hands the chosen files to the page.
         *
         * @return true when the result belonged to this client
         */
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE_FILE_CHOOSER) {
                return false;
            }
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
                mFilePathCallback = null;
            }
            return true;
        }
    }
}
