/*
 * Funnels the app's HTTP GET and POST calls through one lazily created instance that holds an
 * async client and a sync client. Each request first checks connectivity, then adds an optional
 * Bearer authorization header, logs the request and passes the library a BaseResponse wrapper. The
 * wrapper turns empty, timed-out, 404 and 500 replies into readable failure text before forwarding
 * them to the caller's handler. When an async request finishes, it also clears the headers set on
 * the shared async client. Helpers build a fuller device header set and cancel requests.
 */
package cn.com.dk.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.com.dk.lib.http.AsyncHttpClient;
import cn.com.dk.lib.http.AsyncHttpResponseHandler;
import cn.com.dk.lib.http.RequestHandle;
import cn.com.dk.lib.http.RequestParams;
import cn.com.dk.lib.http.SyncHttpClient;
import cn.com.dk.lib.utils.FormatUtils;
import cn.com.dk.lib.utils.NetworkUtil;
import cn.com.obmevio.LogSys;

import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * Http请求管理类
 */
public class DKHttp {
    public static final String TAG = "dk_http";
    /**
     * volatile is required by the double-checked locking in getInstance, so other threads never
     * see a partly built instance.
     */
    private static volatile DKHttp mInstance = null;

    private AsyncHttpClient mAsyncHttpClient = null;//异步
    /**
     * Declared as AsyncHttpClient but holds a SyncHttpClient, so calls made through it run on the
     * calling thread.
     */
    private AsyncHttpClient mSyncHttpClient = null;//同步

    private final static int DEFAULT_TIME_OUT = 60 * 1000;// 网络超时时间
    private final static int DEFAULT_RETRIES_COUNT = 1;// 重连次数
    protected boolean mEnableRedirects = true;

    /**
     * Not an HTTP status; checkHasNetWork passes it to onFailure when the device is offline.
     */
    private final static int NOT_NETWORK = 700;//网络不可用状态

    /**
     * 获取单一实例
     *
     * @return
     */
    public static DKHttp getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads from both constructing one.
        if (mInstance == null) {
            synchronized (DKHttp.class) {
                if (mInstance == null) {
                    mInstance = new DKHttp();
                }
            }
        }
        return mInstance;
    }

    private DKHttp() {
        this.mAsyncHttpClient = new AsyncHttpClient();
        this.mSyncHttpClient = new SyncHttpClient();

        // Only the async client gets the 60-second timeouts and one retry 500 ms apart; the sync
        // client keeps library defaults until setTimout is called.
        mAsyncHttpClient.setConnectTimeout(DEFAULT_TIME_OUT);
        mAsyncHttpClient.setResponseTimeout(DEFAULT_TIME_OUT);
        mAsyncHttpClient.setMaxRetriesAndTimeout(DEFAULT_RETRIES_COUNT, 500);

    }

    /**
     * 设置超时时间
     */
    public void setTimout(int time) {
        // Values under 5000 ms throw: 4000 is rejected, while 5000 is applied to both clients.
        if (time < 5000) {
            throw new RuntimeException("Time must be greater than 5 seconds.");
        }
        if (mAsyncHttpClient != null) {
            mAsyncHttpClient.setTimeout(time);
        }
        if (mSyncHttpClient != null) {
            mSyncHttpClient.setTimeout(time);
        }
    }

    /**
     * get请求
     */
    public RequestHandle doGet(Context context, String url, RequestParams params, String authorization, AsyncHttpResponseHandler responseHandler) {
        return doGet(context, url, params, authorization, responseHandler, false);
    }

    /**
     * get请求
     */
    public RequestHandle doGet(Context context, String url, RequestParams params, String authorization, AsyncHttpResponseHandler responseHandler, boolean isSync) {
        // With a null context or no network, this returns null; when offline, the handler has
        // already been told of the failure.
        if (!checkHasNetWork(context, responseHandler)) {
            return null;
        }
        Header[] headers = null;
        if (!TextUtils.isEmpty(authorization)) {
            // The token is sent as "Bearer <token>"; a null or empty token means no header at all.
            headers = new Header[]{new BasicHeader("authorization", "Bearer " + authorization)};
            // 不输出token内容
            LogSys.w("DKHttp -> Authorization:<hidden>");
            Log.e("showNetResult", "DKHttp -> Authorization:<hidden>");
        }

        printReq("doGet", url, params, null);
        if (!isSync) {
            // Only the async path returns a handle; the sync call blocks until the reply is
            // handled, and the method then returns null.
            return mAsyncHttpClient.get(context.getApplicationContext(), url, headers, params, new BaseResponse(responseHandler));
        } else {
            mSyncHttpClient.get(context.getApplicationContext(), url, headers, params, new BaseResponse(responseHandler));
        }
        return null;
    }

    public <T> RequestHandle doPost(Context context, String url, String authorization, RequestParams params, Class<T> cls, OnCommonCallBack<T> cb) {
        // Wraps the typed callback in a DKJsonCallBack and always posts asynchronously.
        DKJsonCallBack<T> handler = new DKJsonCallBack<>(cls, cb);
        return doPost(context, url, authorization, params, handler, false);
    }

    public RequestHandle doPost(Context context, String url, String authorization, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        return doPost(context, url, authorization, params, responseHandler, false);
    }

    public RequestHandle doPost(Context context, String url, String authorization, RequestParams params, AsyncHttpResponseHandler responseHandler, boolean isSync) {

        if (!checkHasNetWork(context, responseHandler)) {
            return null;
        }

        Header[] headers = null;
        if (!TextUtils.isEmpty(authorization)) {
            headers = new Header[]{new BasicHeader("authorization", "Bearer " + authorization)};
        }

        printReq("doPost", url, params, null);
        if (!isSync) {
            // The body comes from RequestParams but is labeled as UTF-8 JSON.
            return mAsyncHttpClient.post(context.getApplicationContext(), url, headers, params, "application/json;charset=UTF-8", new BaseResponse(responseHandler));
        } else {
            mSyncHttpClient.post(context.getApplicationContext(), url, headers, params, "application/json;charset=UTF-8", new BaseResponse(responseHandler));
        }

        return null;
    }

    public RequestHandle doPostRawJson(Context context, String url, String authorization, String postBody, AsyncHttpResponseHandler responseHandler, boolean isSync) {
        if (!checkHasNetWork(context, responseHandler)) {
            return null;
        }

        Header[] headers = null;
        if (!TextUtils.isEmpty(authorization)) {
            headers = new Header[]{new BasicHeader("authorization", "Bearer " + authorization)};
        }

        // Logs as url?body, and printReq then appends "?null" because no params are passed. For
        // example, url "a" with body "{}" logs "a?{}?null".
        printReq("doPost", url + "?" + postBody, null, null);
        try {

            if (!isSync) {
                return mAsyncHttpClient.postRawJson(context.getApplicationContext(), url, headers, postBody, "application/json;charset=UTF-8", new BaseResponse(responseHandler));
            } else {
                return mSyncHttpClient.postRawJson(context.getApplicationContext(), url, headers, postBody, "application/json;charset=UTF-8", new BaseResponse(responseHandler));
            }

        } catch (UnsupportedEncodingException e) {
            // An encoding failure only prints the stack trace and returns null; the handler gets
            // no callback.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The header goes on the async client only, and BaseResponse.onFinish calls removeAllHeaders
     * on that client, so it does not outlast the next finished async request.
     */
    public void addHeader(String name, String value) {
        if (mAsyncHttpClient != null) {
            this.mAsyncHttpClient.addHeader(name, value);
        }
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return mAsyncHttpClient;
    }

    /**
     * 取消请求
     */
    public void cancelRequest(RequestHandle requestHandle) {
        if (requestHandle != null) {
            // Only live requests are cancelled; passing true lets a running request be
            // interrupted.
            if (!requestHandle.isCancelled() && !requestHandle.isFinished()) {
                requestHandle.cancel(true);
            }
        }
    }

    public void cancelAllRequest() {
        if (mAsyncHttpClient != null) {
            // Affects only the async client; requests on the sync client are not cancelled here.
            mAsyncHttpClient.cancelAllRequests(true);
        }
    }

    /**
     * 网络请求基类,处理执行请求前后发送的回调
     */
    private class BaseResponse extends AsyncHttpResponseHandler {
        /**
         * The caller's handler; when null, every reply is ignored apart from the header clearing
         * in onFinish.
         */
        public AsyncHttpResponseHandler cb = null;

        public BaseResponse(AsyncHttpResponseHandler handler) {
            this.cb = handler;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
            if (cb != null) {
                // The handler's onFinish runs before onSuccess. For DKHttpCallBack subclasses,
                // this means onFinishOff fires before the success callback.
                cb.onFinish();
                cb.onSuccess(statusCode, headers, response);

                Log.e("http-------response", new String(response));
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
            if (cb != null) {
                byte[] res = response;
                Throwable t = throwable;
                // A status of 0 or an empty body is reported as a network error, and a throwable
                // mentioning "timed out" changes the status to 408 with timeout text. The
                // throwable is dropped so the handler sees only the message.
                if (statusCode == 0 || res == null || res.length == 0) {
                    String result = "网络异常,请检查网络";
                    if (throwable.toString().contains("timed out")) {
                        statusCode = 408;
                        result = "请求超时,请重试.";
                    }
                    res = new String(result).getBytes();
                    t = null;
                } else if (statusCode == 404) {
                    // A 404 reply is replaced with fixed text and loses its throwable.
                    res = new String("404 not found").getBytes();
                    t = null;
                } else if (statusCode == 500) {
                    // For a 500 reply, the body's JSON msg field replaces the body; if parsing
                    // fails or msg is null, the original body and throwable pass through. Any
                    // other status is forwarded unchanged.
                    Log.e("http-------response", new String(response));

                    try {
                        CResponse cResponse = JSON.parseObject(new String(response), CResponse.class);
                        if (cResponse != null && cResponse.msg != null) {
                            res = new String(cResponse.msg).getBytes();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                cb.onFinish();
                cb.onFailure(statusCode, headers, res, t);
            }
        }

        @Override
        public void onFinish() {

            // Calls removeAllHeaders on the shared async client whenever a request routed through
            // this wrapper finishes.
            if (mAsyncHttpClient != null) {
                mAsyncHttpClient.removeAllHeaders();
            }

        }
    }

    /**
     * A null context returns false without any callback. When offline, the handler gets onFailure
     * with status 700 and a message, then onFinish, which is the reverse of the order BaseResponse
     * uses.
     */
    private boolean checkHasNetWork(Context context, AsyncHttpResponseHandler handler) {

        if (context == null) {
            return false;
        }

        if (NetworkUtil.isNetworkConnected(context)) {
            return true;
        }
        if (handler != null) {
            byte[] res = new String("您的网络不给力,请稍后再试").getBytes();
            handler.onFailure(NOT_NETWORK, null, res, null);
            handler.onFinish();
        }
        return false;
    }

    /**
     * Output has the form "method:\nurl?params", and null params print as "null".
     */
    private void printReq(String method, String url, RequestParams p, String headJson) {
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        sb.append(p);
        LogSys.w(String.format(Locale.getDefault(), method + ":\n%1$s%2$s", url, sb));

        Log.e("showNetResult", String.format(Locale.getDefault(), method + ":\n%1$s%2$s", url, sb));
    }


    /**
     * 是否已取消了请求
     */
    private void setIsHasCancelRequest(Context context) {
        if (mAsyncHttpClient != null) {
            // Cancels, with interruption, the async client's requests tied to this context.
            mAsyncHttpClient.cancelRequests(context, true);
        }
    }


    /**
     * 获取应用versionName
     */
    public static String getVersionName(Context context) {
        // Returned when the package lookup throws.
        String versionName = "excepUnknown";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Empty input gives null. Otherwise the FormatUtils result is used, falling back to the input
     * when that result is empty.
     */
    private static String string2utf8(String str) {
        if (TextUtils.isEmpty(str)) {

            return null;
        }

        String result = FormatUtils.string2utf8(str);

        if (!TextUtils.isEmpty(result)) {
            return result;
        }

        return str;
    }

    public final Header[] generateHeaderV2(Context context, String authorization, RequestParams params) {
        // The authorization header is always present, and an empty token yields just "Bearer ".
        // Device fields that are empty in Build become null header values.
        final Header[] headers = new Header[]{
                new BasicHeader("appVersion", getVersionName(context)),
                new BasicHeader("deviceType", "Android"),
                new BasicHeader("requestProtocolVersion", "1.0.0"),
                new BasicHeader("MANUFACTURER", string2utf8(Build.MANUFACTURER)), // 生产厂商。如“HUAWEI”
                new BasicHeader("BRAND", string2utf8(Build.BRAND)), // 品牌名。如“HONOR”
                new BasicHeader("MODEL", string2utf8(Build.MODEL)), // 机型。如“CHM-TL00”
                new BasicHeader("BOOTLOADER", string2utf8(Build.BOOTLOADER)), // 系统版本号。如“Hison.Chimera.D000.01”
                new BasicHeader("authorization", "Bearer " + (TextUtils.isEmpty(authorization) ? "" : authorization)),
        };

        return headers;
    }

}
