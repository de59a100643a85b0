/*
 * Turns a raw HTTP reply into typed success, failure and finish callbacks for subclasses. The body
 * is wrapped in RspData, and the status in its header chooses the outcome. On the success
 * statuses, the payload text goes through the subclass's parseResponse. Every outcome reaches
 * subclasses through the send* wrappers, which log and swallow exceptions thrown by subclass
 * callbacks.
 */
package cn.com.dk.network;

import android.text.TextUtils;
import android.util.Log;

import cn.com.dk.lib.http.AsyncHttpResponseHandler;
import cn.com.obmevio.LogSys;

import org.apache.http.Header;

/**
 * post请求回调
 */
public abstract class DKHttpCallBack<DATA> extends AsyncHttpResponseHandler {

    private final String TAG = "dk_http";

    private final String ERROR_NULL_RESPONSE = "response is null";
    private final String ERROR_PARSE_FAIL = "json parse fail";
    private final String ERROR_UNKNOWN = "An unknown error";


    @Override
    public void onSuccess(int httpCode, Header[] headers, byte[] response) {

        // 判断responseString是否为空
        if (response == null) {
            // A null body becomes a parse failure that carries the real HTTP code.
            sendOnFailure(httpCode, RspCode.RSP_CODE_PARSE_FAIL, ERROR_NULL_RESPONSE);
            return;
        }
        RspData header = null;
        // 判断responseString是否可以解析为RspHeader
        String responseString = "";
        try {

            responseString = new String(response);


            LogSys.w("onSuccess" + ", response->" + responseString);
            Log.e("showNetResult", "onSuccess" + ", response->" + responseString);


            // Any exception while building RspData from the text also becomes a parse failure.
            header = new RspData(responseString);
        } catch (Exception e) {
            LogSys.w("onSuccess" + ",thrown an problem,ex:" + e);
            Log.e("showNetResult", "onSuccess" + ",thrown an problem,ex:" + e);

            sendOnFailure(httpCode, RspCode.RSP_CODE_PARSE_FAIL, ERROR_PARSE_FAIL);
            return;
        }

        // 判断httpStatus是否为SUCCESS
        RspData.RspHeader h = header.getHeader();
        DATA rspObj = null;
        switch (h.getStatus()) {
            // The three success statuses are handled identically.
            case RspCode.RSP_CODE_SUCCESS_SP1:
            case RspCode.RSP_CODE_SUCCESS_SP:
            case RspCode.RSP_CODE_SUCCESS:
                // 判断response是否为空
                if (TextUtils.isEmpty(header.getResponse())) {
                    // An empty payload skips parsing and delivers null, so DKBooleanCallBack
                    // reports null rather than true. The code passed is an RspCode constant, not
                    // the HTTP status.
                    sendOnSuccess(RspCode.RSP_CODE_SUCCESS, null);//特殊处理
                    return;
                }
                try {
                    rspObj = parseResponse(header.getResponse());
                } catch (Throwable e) {
                    LogSys.w("onSuccess" + ",thrown an problem,ex:" + e);
                    sendOnFailure(httpCode, RspCode.RSP_CODE_PARSE_FAIL, ERROR_PARSE_FAIL);
                    return;
                }
                sendOnSuccess(RspCode.RSP_CODE_SUCCESS, rspObj);
                break;
            case RspCode.RSP_CODE_LOGIN_MULTIPLE:
                // Unlike the success path, there is no empty-payload check here; the parsed object
                // is reported as success with the login-multiple code.
                try {
                    rspObj = parseResponse(header.getResponse());
                } catch (Throwable e) {
                    LogSys.w("onSuccess" + ",thrown an problem,ex:" + e);
                    Log.e("showNetResult", "onSuccess" + ",thrown an problem,ex:" + e);
                    sendOnFailure(httpCode, RspCode.RSP_CODE_PARSE_FAIL, ERROR_PARSE_FAIL);
                    return;
                }
                sendOnSuccess(RspCode.RSP_CODE_LOGIN_MULTIPLE, rspObj);
                break;

            default:
                // Any other status becomes a failure whose errCode is the server status; a blank
                // server message becomes ERROR_UNKNOWN.
                sendOnFailure(httpCode, h.getStatus(), TextUtils.isEmpty(h.getMessage()) ? ERROR_UNKNOWN : h.getMessage());
                break;
        }
    }


    @Override
    public void onFailure(int httpCode, Header[] headers, byte[] response, Throwable e) {
        String responseString = null;
        if (response != null) {
            responseString = new String(response);
        }
        LogSys.w("onFailure" + ",httpCode->" + httpCode + ",responseString->" + responseString);
        Log.e("showNetResult", "onFailure" + ",httpCode->" + httpCode + ",responseString->" + responseString);

        // Transport failures always carry errCode -1, with the body text as msg, which may be
        // null. Through DKHttp, that body has often been replaced by readable text.
        sendOnFailure(httpCode, -1, responseString);
    }

    @Override
    public void onFinish() {
        // Maps the library finish to onFinishOff; through DKHttp, this arrives before the success
        // or failure callback.
        sendOnFinish();
    }

    /**
     * Any throw here is reported as a parse failure instead of a success.
     */
    protected abstract DATA parseResponse(String responseData) throws Throwable;

    public abstract void onSuccess(int httpCode, DATA response);

    public abstract void onFailure(int httpCode, int errCode, String msg);

    public abstract void onFinishOff();

    /**
     * Exceptions from subclass callbacks are only logged, so they never propagate back into the
     * HTTP library.
     */
    protected void sendOnSuccess(int httpCode, DATA response) {
        try {
            onSuccess(httpCode, response);
        } catch (Exception e) {
            LogSys.w("sendOnSuccess" + ",thrown an problem:" + e);
        }
    }

    protected void sendOnFailure(int httpCode, int errCode, String msg) {
        try {
            onFailure(httpCode, errCode, msg);
        } catch (Exception e) {
            LogSys.w("sendOnFailure" + ",thrown an problem:" + e);
        }
    }

    protected void sendOnFinish( ) {
        try {
            onFinishOff();
        } catch (Exception e) {
            LogSys.w("sendOnFinish" + ",thrown an problem:" + e);
        }
    }

    /**
     * Only logs the error; no callback is sent.
     */
    @Override
    public void onUserException(Throwable error) {
        LogSys.w("onUserException" + ",error:" + error);
    }
}
