/*
 * Sends two kinds of app-level HTTP requests. requestVersionCheck sends a JSON-streamed GET to the
 * version endpoint through the DKHttp singleton and parses the reply into VersionInfo for the
 * callback. requestApkUrl posts the common command parameters through a shared client with
 * redirects turned off, so the server's 3xx reply arrives as a failure and its location header
 * becomes the apk address. BaseResponse sits between the client and the text handler, rewriting
 * empty or error bodies into readable messages and clearing the shared client's headers when a
 * request finishes.
 */
package cn.com.dk.app.protocol;

import android.content.Context;
import android.text.TextUtils;

import cn.com.dk.app.HttpRsp;
import cn.com.dk.app.update.bean.VersionInfo;
import cn.com.dk.lib.http.AsyncHttpClient;
import cn.com.dk.lib.http.AsyncHttpResponseHandler;
import cn.com.dk.lib.http.RequestParams;
import cn.com.dk.lib.http.TextHttpResponseHandler;
import cn.com.dk.network.DKHttp;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.DKJsonCallBack;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.obmevio.LogSys;

import org.apache.http.Header;

public final class DKAppHttpImpl {

    /**
     * Shared by every requestApkUrl call; headers added for one request stay on it until
     * BaseResponse.onFinish removes them all.
     */
    private static AsyncHttpClient mAsyncHttpClient = new AsyncHttpClient(); //获取apk url httpClient
    public static String mToken = "";

    public static void setToken(String token) {
        mToken = token;
    }


    public static void requestVersionCheck(Context context, String appId, OnCommonCallBack<VersionInfo> cb) {
        RequestParams params = new RequestParams();
        params.setUseJsonStreamer(true);
        params.put("versionCode", appId);
        params.put("type", "1101");
        DKHttp.getInstance().doGet(context, DKHttpCfg.HTTP_DOMAIN + "version",
                params, "", new DKJsonCallBack<VersionInfo>(VersionInfo.class, cb));
    }

    private static void requestApkUrl(Context context,String url,final OnCommonCallBack<String> cb){
        // Redirects must stay off: if the client followed the 3xx itself, the location header
        // would never reach onFailure and the callback would get no address.
        mAsyncHttpClient.setEnableRedirects(false);
        mAsyncHttpClient.addHeader("Client", "android");
        mAsyncHttpClient.addHeader("Version","HTTP/1.1");
        mAsyncHttpClient.addHeader("Connection","close");
        mAsyncHttpClient.setConnectTimeout(3);
        mAsyncHttpClient.setResponseTimeout(10000);
        mAsyncHttpClient.setMaxRetriesAndTimeout(3, 500);
        RequestParams params = new RequestParams();
        DKRequestField.setCommParam(context, params, HttpRsp.COMMAND_APK_URL);
        mAsyncHttpClient.post(context, url, params, new BaseResponse(new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
                String reUrl = null;
                if(null != headers){
                    LogSys.w("requestApkUrl :  headerSize= " + headers.length + "" +
                            " statusCode= " + statusCode );
                }else {
                    LogSys.w("requestApkUrl: header is NULL!! statusCode= " + statusCode);
                }
                // 重定向时从 Location 头取真实地址
                if (statusCode >= 300 && statusCode < 400) {
                    // Takes the first header named location, in any case, that has a non-empty
                    // value, and strips a literal "Location:" prefix if the value carries one. For
                    // example, a 302 whose location value is the apk address ends in
                    // cb.onSuccess(302, that address). A 3xx with no usable header reports
                    // onFailure(statusCode, -1, null).
                    if (null != headers) {
                        for (Header header : headers) {
                            String key = header.getName();
                            String value = header.getValue();
                            LogSys.w("requestApkUrl : key= " + key + " value= " + value);
                            if (!TextUtils.isEmpty(key) && key.equalsIgnoreCase("location")) {
                                reUrl = header.getValue();
                                if (!TextUtils.isEmpty(reUrl)) {
                                    reUrl = reUrl.replace("Location:", "");
                                    break;
                                }
                            }
                        }
                    }

                    if (TextUtils.isEmpty(reUrl)) {
                        if (null != cb) {
                            cb.onFailure(statusCode, -1, null);
                        }
                    } else {
                        LogSys.w("requestApkUrl : reUrl= " + reUrl);
                        if (null != cb) {
                            cb.onSuccess(statusCode, reUrl);
                        }
                    }
                }else {
                    // Other failures pass on the text body, which BaseResponse may have replaced
                    // with a network, timeout, 404 or 500 message.
                    if (null != cb) {
                        cb.onFailure(statusCode, -1, responseString);
                    }
                }
            }

            // A 2xx reply carries no redirect target, so it is reported through onFailure with its
            // body rather than as a result.
            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  String responseString) {
                if (null != cb) {
                    cb.onFailure(statusCode, -1, responseString);
                }
            }
        }));
    }

    /**
     * Forwards each result to the wrapped handler, calling that handler's onFinish first and then
     * its result method. Its own onFinish is separate and only clears the shared client's headers.
     */
    private static class BaseResponse extends AsyncHttpResponseHandler {
        public AsyncHttpResponseHandler cb;

        BaseResponse(AsyncHttpResponseHandler cb) {
            this.cb = cb;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headerArray, byte[] responseBody) {
            if (null != cb) {
                cb.onFinish();
                cb.onSuccess(statusCode, headerArray, responseBody);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headerArray, byte[] responseBody, Throwable throwable) {
            if (null != cb) {
                Throwable errorInfo = null;
                // Status 0 or an empty body leaves nothing readable to pass on, so the body
                // becomes a network-error text and the throwable is dropped. A throwable whose
                // text contains "timed out" also changes the status to 408 and uses a timeout
                // message. Otherwise the status is kept, so a 302 with an empty body still reaches
                // the redirect parsing with its headers intact.
                if (statusCode == 0 || responseBody == null || responseBody.length == 0) {
                    String errorMsg = "网络异常,请检查网络";
                    if (throwable.toString().contains("timed out")) {
                        statusCode = 408;
                        errorMsg = "请求超时,请重试.";
                    }
                    responseBody = errorMsg.getBytes();
                } else if (statusCode == 404) {
                    responseBody = "404 not found".getBytes();
                } else if (statusCode == 500) {
                    responseBody = "500 sever error".getBytes();
                } else {
                    // Only statuses other than 0, 404 and 500 that come with a non-empty body keep
                    // their original body and pass the throwable along.
                    errorInfo = throwable;
                }
                cb.onFinish();
                cb.onFailure(statusCode, headerArray, responseBody, errorInfo);
            }
        }

        @Override
        public void onFinish() {
            // Removing every header here undoes the addHeader calls in requestApkUrl; without it,
            // the Client, Version and Connection headers would stay on the shared client for any
            // later request.
            if (null != mAsyncHttpClient) {
                mAsyncHttpClient.removeAllHeaders();
            }
        }
    }
}
