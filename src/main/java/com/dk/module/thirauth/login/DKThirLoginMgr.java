/*
 * Runs third-party login through the QQ SDK and WeChat and reports each outcome through an
 * IThirAuthCallBack. The QQ path is doQQLogin, which calls qqReqOpenId (SDK login) and then
 * qqReqUserinfo, attaching the openid bean to the user info. The WeChat path is doWxLogin, which
 * calls wxReqCode to send an auth request whose answer arrives later through wxRsp; the code is
 * then traded for a token by wxReqOpenId, and wxReqUserinfo fetches the profile, both over HTTP
 * with replies handled on the main looper. mWxAuthType, mWxReqState and mWxGetCodeCallback link
 * wxReqCode to wxRsp, so wxRsp only acts after a wxReqCode, and a new wxReqCode replaces any
 * pending callback and state.
 */
package com.dk.module.thirauth.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.security.SecureRandom;

import cn.com.dk.lib.utils.JsonUtils;
import cn.com.obmevio.LogSys;

import com.dk.module.thirauth.DKThirAuthCfg;
import com.dk.module.thirauth.DKThirAuthManager;
import com.dk.module.thirauth.login.bean.RspQQOpenid;
import com.dk.module.thirauth.login.bean.RspQQUserInfo;
import com.dk.module.thirauth.login.bean.RspWxOpenid;
import com.dk.module.thirauth.login.bean.RspWxUserinfo;
import com.dk.module.thirauth.login.callback.DKBaseUiListener;
import com.dk.module.thirauth.login.callback.IThirAuthCallBack;
import com.dk.module.utils.HttpUtil;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class DKThirLoginMgr {
    /**
     * Stage of the WeChat flow; wxRsp acts on a response only while this equals
     * WX_AUTH_TYPE_GET_CODE, which wxReqCode sets just before sending.
     */
    private static final int WX_AUTH_TYPE_NONE = 0;
    private static final int WX_AUTH_TYPE_GET_CODE = 1;
    private static final int WX_AUTH_TYPE_GET_OPENID = 2;
    private static final int WX_AUTH_TYPE_GET_USNERINFO = 3;
    private int mWxAuthType = WX_AUTH_TYPE_NONE;

    public static final int LOGIN_TYPE_TELNUMBER = 1;
    public static final int LOGIN_TYPE_WX = 2;
    public static final int LOGIN_TYPE_QQ = 3;
    public static final int LOGIN_TYPE_ACCOUNT = 4;

    /**
     * 单例对象
     */
    private static DKThirLoginMgr mInstances;

    /**
     * 微信CODE回调
     */
    private IThirAuthCallBack<String> mWxGetCodeCallback;

    /**
     * 微信CODE请求state
     */
    private String mWxReqState;

    /**
     * One shared SecureRandom so every WeChat request state is unpredictable rather than a fixed
     * string.
     */
    private static final SecureRandom WX_STATE_RANDOM = new SecureRandom();

    /**
     * Builds the state from 16 random bytes, each written as two lowercase hex digits (for example
     * 0x0a gives "0a" and 0xff gives "ff"), so the fixed prefix is followed by 32 hex characters.
     */
    private static String newWxReqState() {
        byte[] bytes = new byte[16];
        WX_STATE_RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder("com.example.MW_WX_REQ_STATE_GET_CODE_");
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Lazily creates the single instance on first call and returns that same object on every later
     * call, so WeChat pending state lives in one place.
     */
    public static DKThirLoginMgr getInstances() {
        if (null == mInstances)
            mInstances = new DKThirLoginMgr();
        return mInstances;
    }

    /**
     * QQ登陆回调
     * @param intent
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwards the activity result to the Tencent SDK only when QQ auth is switched on; the
        // host activity must pass its onActivityResult here so a QQ login started in qqReqOpenId
        // can complete.
        if (DKThirAuthCfg.SWITCH_QQ_AUTH) {
            Tencent mTencent = DKThirAuthManager.getInstances().getTencent();
            // Without a Tencent instance the result is dropped silently.
            if (null == mTencent)
                return;
            Tencent.onActivityResultData(requestCode, resultCode, intent, new IUiListener() {
                @Override
                public void onComplete(Object o) {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * QQ登录：获取bean
     * @param act
     * @param cb
     */
    public void doQQLogin(final Activity act, final IThirAuthCallBack<RspQQUserInfo> cb) {
        LogSys.w("DKThirLoginManager -> doQQLogin");
        // Step one gets the openid and token; only its success starts step two, while its error or
        // cancel goes straight to cb.
        qqReqOpenId(act, new IThirAuthCallBack<RspQQOpenid>(){

            @Override
            public void onSuccess(final RspQQOpenid rspQQOpenid) {
                LogSys.w("DKThirLoginManager -> doQQLogin -> onSuccess");
                // Feeds the token, expiry and openid from step one into the user-info request,
                // which rejects the call if any of them is empty.
                qqReqUserinfo(rspQQOpenid.getAccess_token(), rspQQOpenid.getExpires_in(), rspQQOpenid.getOpenid(), act, new IThirAuthCallBack<RspQQUserInfo>(){

                    @Override
                    public void onSuccess(RspQQUserInfo rspQQUserInfo) {
                        // Attaches the openid bean so the caller gets token data and profile in
                        // one object; a null profile is passed on as null.
                        if (null != rspQQUserInfo) {
                            rspQQUserInfo.setRspQQOpenid(rspQQOpenid);
                        }
                        if (null != cb)
                            cb.onSuccess(rspQQUserInfo);
                    }

                    // Progress statuses from the inner steps are not relayed, so cb only ever sees
                    // success, error or cancel from doQQLogin.
                    @Override
                    public void onStatus(int status) {

                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        if (null != cb)
                            cb.onError(errCode, msg);
                    }

                    @Override
                    public void onCancel() {
                        if (null != cb)
                            cb.onCancel();
                    }
                });
            }

            @Override
            public void onStatus(int status) {

            }

            @Override
            public void onError(int errCode, String msg) {
                LogSys.w("DKThirLoginManager -> doQQLogin -> onError : errCode = " + errCode + " msg=" + msg);
                if (null != cb)
                    cb.onError(errCode, msg);
            }

            @Override
            public void onCancel() {
                LogSys.w("DKThirLoginManager -> doQQLogin -> onCancel");
                if (null != cb)
                    cb.onCancel();
            }
        });
    }

    /**
     * QQ登出
     * @param context
     */
    public void doQQLogout(Context context) {
        // Logs out of the shared Tencent instance; does nothing if the SDK has not been set up.
        Tencent mTencent = DKThirAuthManager.getInstances().getTencent();
        if (null == mTencent) {
            LogSys.w("DKThirLoginManager -> doQQLogout : RETURN!! (null == mTencent)");
            return;
        }
        mTencent.logout(context);
    }

    /**
     * QQ登录授权，获取openid
     * @param cb
     */
    public void qqReqOpenId(final Activity activity, final IThirAuthCallBack<RspQQOpenid> cb) {
        LogSys.w("DKThirLoginManager -> getQQOpenId");
        Tencent mTencent = DKThirAuthManager.getInstances().getTencent();
        // Missing SDK is reported as error code 2 rather than left unanswered, so callers always
        // get a reply.
        if (null == mTencent) {
            LogSys.w("DKThirLoginManager -> getQQOpenId : RETURN!! (null == mTencent)");
            if (null != cb)
                cb.onError(2, "null == mTencent");
            return;
        }
        /**
         * session有效时先登出，再重新登录授权
         */
        if (mTencent.isSessionValid())
            mTencent.logout(activity);
        // Status 201 tells the caller the QQ SDK login is about to start.
        if (null != cb)
            cb.onStatus(201);
        // Requests scope "all"; the listener's parseResponse turns the SDK's response string into
        // RspQQOpenid before it is handed to cb.
        mTencent.login(activity ,"all", new DKBaseUiListener<RspQQOpenid>() {
            @Override
            protected RspQQOpenid parseResponse(String response, boolean isPartlySuccess) {
                return JsonUtils.parseJson2Obj(response, RspQQOpenid.class);
            }

            @Override
            public void onSuccess(RspQQOpenid rsp) {
                if (null != cb)
                    cb.onSuccess(rsp);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (null != cb)
                    cb.onError(errCode, errMsg);
            }

            @Override
            public void onCancel(String errCode) {
                if (null != cb)
                    cb.onCancel();
            }
        });
    }

    /**
     * 获取QQ用户信息
     * @param cb
     */
    public void qqReqUserinfo(String access_token, String expires_in, String openid, Context context, final IThirAuthCallBack<RspQQUserInfo> cb) {
        LogSys.w("DKThirLoginManager -> qqReqUserinfo : expires=" + expires_in + " openId=" + openid);
        Tencent mTencent = DKThirAuthManager.getInstances().getTencent();
        if (null == mTencent) {
            LogSys.w("DKThirLoginManager -> qqReqUserinfo : RETURN!! (null == mTencent)");
            if (null != cb)
                cb.onError(2, "null == mTencent");
            return;
        }
        // All three values must be non-empty, otherwise error 2 is returned before the shared
        // Tencent instance is changed.
        if (TextUtils.isEmpty(access_token)
                || TextUtils.isEmpty(expires_in)
                || TextUtils.isEmpty(openid)) {
            LogSys.w("DKThirLoginManager -> qqReqUserinfo : RETURN!!");
            if (null != cb)
                cb.onError(2, "RETURN");
            return;
        }
        // Token and openid must be set on the shared instance first, because the UserInfo below is
        // built from its QQToken.
        mTencent.setAccessToken(access_token, expires_in);
        mTencent.setOpenId(openid);

        // Status 202 marks the start of the profile request.
        if (null != cb)
            cb.onStatus(202);

        UserInfo info= new UserInfo(context, mTencent.getQQToken());
        info.getUserInfo(new DKBaseUiListener<RspQQUserInfo>() {
            @Override
            protected RspQQUserInfo parseResponse(String response, boolean isPartlySuccess) {
                return JsonUtils.parseJson2Obj(response, RspQQUserInfo.class);
            }

            @Override
            public void onSuccess(RspQQUserInfo rsp) {
                if (null != cb)
                    cb.onSuccess(rsp);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (null != cb)
                    cb.onError(errCode, errMsg);
            }

            @Override
            public void onCancel(String errCode) {
                if (null != cb)
                    cb.onCancel();
            }
        });
    }

    /**
     * 微信登录授权，获取bean
     * @param context
     * @param cb
     */
    public void doWxLogin(final Context context, final IThirAuthCallBack<RspWxUserinfo> cb) {
        LogSys.w("DKThirLoginManager -> doWxLogin");
        // Three chained steps; the first completes only when wxRsp receives the WeChat response,
        // so nothing here runs until then.
        wxReqCode(new IThirAuthCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                wxReqOpenId(context, s, new IThirAuthCallBack<RspWxOpenid>() {
                    @Override
                    public void onSuccess(RspWxOpenid rspWxOpenid) {
                        // Passes the openid bean through so wxReqUserinfo can attach it to the
                        // profile it parses.
                        wxReqUserinfo(context, rspWxOpenid.getAccess_token(),
                                rspWxOpenid.getOpenid(), rspWxOpenid, cb);
                    }

                    @Override
                    public void onStatus(int status) {

                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        if (null != cb)
                            cb.onError(errCode, msg);
                    }

                    @Override
                    public void onCancel() {
                        if (null != cb)
                            cb.onCancel();
                    }
                });
            }

            // As in the QQ chain, intermediate statuses are not relayed to cb.
            @Override
            public void onStatus(int status) {

            }

            @Override
            public void onCancel() {
                if (null != cb)
                    cb.onCancel();
            }

            @Override
            public void onError(int errCode, String s) {
                if (null != cb)
                    cb.onError(errCode, s);
            }
        });
    }

    /**
     * 微信状态回调
     * @param what 1：成功，2：失败，4：取消
     * @param baseResp
     */
    public void wxRsp(int what, BaseResp baseResp) {
        // Clears the request flag on every call, whatever the outcome, before deciding whether a
        // code request is waiting.
        LogSys.w("DKThirLoginManager -> wxRsp : retCode=" + what + " mWxAuthType=" + mWxAuthType);
        DKThirAuthManager.getInstances().clearWxReqFlag();
        switch (what) {
            case 1:
                // Resetting the stage to NONE first means a repeated response is ignored: the
                // second delivery finds NONE and falls to break without any callback.
                if (WX_AUTH_TYPE_GET_CODE == mWxAuthType) {
                    mWxAuthType = WX_AUTH_TYPE_NONE;
                    // Treats the response as a SendAuth.Resp, which is what the request sent by
                    // wxReqCode produces.
                    SendAuth.Resp resp = ((SendAuth.Resp) baseResp);
                    // The expected state is read and cleared at once so it can match only one
                    // response; a missing or different state gives error 2 and the code is never
                    // passed on.
                    String expectedState = mWxReqState;
                    mWxReqState = null;
                    if (null == expectedState || !expectedState.equals(resp.state)) {
                        LogSys.w("DKThirLoginManager -> wxRsp : state mismatch");
                        if (null != mWxGetCodeCallback)
                            mWxGetCodeCallback.onError(2, "wxRsp : state mismatch");
                        return;
                    }
                    if (null != mWxGetCodeCallback)
                        mWxGetCodeCallback.onSuccess(resp.code);
                    return;
                }
                // Responses with no pending code request, and any what other than 1, 2 or 4, do
                // nothing beyond clearing the flag.
                break;
            case 2:
                if (WX_AUTH_TYPE_GET_CODE == mWxAuthType) {
                    mWxAuthType = WX_AUTH_TYPE_NONE;
                    if (null != mWxGetCodeCallback)
                        mWxGetCodeCallback.onError(what, baseResp.errStr);
                    return;
                }
                break;
            case 4:
                if (WX_AUTH_TYPE_GET_CODE == mWxAuthType) {
                    mWxAuthType = WX_AUTH_TYPE_NONE;
                    if (null != mWxGetCodeCallback)
                        mWxGetCodeCallback.onCancel();
                    return;
                }
                break;
        }
    }

    /**
     * 微信发出code
     * @param cb
     */
    public void wxReqCode(final IThirAuthCallBack<String> cb) {
        LogSys.w("DKThirLoginManager -> wxReqCode");
        // No API object gives error 2, and a device without WeChat installed gives error 5, both
        // with a null message and before any state changes.
        IWXAPI mWxApi = DKThirAuthManager.getInstances().getWxAuthApi();
        if (null == mWxApi) {
            LogSys.w("DKThirLoginManager -> wxReqCode : RETURN!! (null == mWxApi)");
            if (null != cb)
                cb.onError(2, null);
            return;
        }
        if (!mWxApi.isWXAppInstalled()) {
            LogSys.w("DKThirLoginManager -> wxReqCode : RETURN!! (!isWXAppInstalled)");
            if (null != cb)
                cb.onError(5, null);
            return;
        }
        // The callback and stage are stored before sending, so wxRsp can find them; an earlier
        // pending request's callback is replaced and never answered.
        mWxGetCodeCallback = cb;
        mWxAuthType = WX_AUTH_TYPE_GET_CODE;
        if (null != mWxGetCodeCallback)
            mWxGetCodeCallback.onStatus(203);
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is what lets the later token be used for the user-info
        // request.
        req.scope = "snsapi_userinfo";
        // A fresh state per request is what wxRsp compares against the state returned with the
        // code.
        mWxReqState = newWxReqState();
        req.state = mWxReqState;
        // Sets the request flag before sending; it is cleared either in wxRsp or below when
        // sending fails.
        DKThirAuthManager.getInstances().setWxReqFlag();
        // If the request cannot be sent, the pending state is reset and the callback gets an error.
        // Otherwise the callback hears back only through wxRsp.
        boolean fRet = mWxApi.sendReq(req);
        LogSys.w("DKThirLoginManager -> wxReqCode ret:"+fRet);
        // On failure all pending state is undone, so a late wxRsp finds stage NONE and ignores the
        // response.
        if (!fRet) {
            DKThirAuthManager.getInstances().clearWxReqFlag();
            mWxAuthType = WX_AUTH_TYPE_NONE;
            mWxReqState = null;
            if (null != cb)
                cb.onError(2, "wxReqCode : sendReq failed");
        }
    }

    /**
     * 微信请求'openId'、access_token接口
     * @param cb
     */
    public void wxReqOpenId(final Context context, String code, final IThirAuthCallBack<RspWxOpenid> cb) {
        //https://api.weixin.qq.com/sns/oauth2/access_token?appid=%@&secret=%@&code=%@&grant_type=authorization_code
        final String url = new StringBuilder().append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=").append("YOUR_WX_APP_ID")
                .append("&secret=").append("YOUR_WX_APP_SECRET")
                .append("&code=").append(code)
                .append("&grant_type=").append("authorization_code")
                .toString();
        LogSys.w("DKThirLoginManager -> wxReqOpenId");

        // Runs on the main looper, so cb is called on the main thread; what 0 carries the response
        // body as a String, -1 means the request failed, and any other what is ignored.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (null == msg)
                    return;
                LogSys.w("DKThirLoginManager -> wxReqOpenId : RSP what =" + msg.what);
                switch (msg.what) {
                    case 0:
                        // A null body and JSON that fails to parse both give error 2 with the same
                        // message, so the caller cannot tell them apart.
                        if (null == msg.obj) {
                            if (null != cb)
                                cb.onError(2, "wxReqOpenId -> httpRsp :parse Error!!");
                            return;
                        }
                        String jsonStr = (String)msg.obj;
                        RspWxOpenid rspWxOpenid = JsonUtils.parseJson2Obj(jsonStr, RspWxOpenid.class);
                        if (null == rspWxOpenid) {
                            if (null != cb)
                                cb.onError(2, "wxReqOpenId -> httpRsp :parse Error!!");
                            return;
                        }
                        if (null != cb)
                            cb.onSuccess(rspWxOpenid);
                        break;
                    case -1:
                        if (null != cb)
                            cb.onError(2, "wxReqOpenId -> httpRsp : Error!!");
                        break;

                }
            }
        };
        // Status 204 marks the start of the code-for-token exchange.
        if (null != cb)
            cb.onStatus(204);
        // Sends the GET; its reply reaches the handler above as a message, never as a return
        // value.
        new HttpUtil().HttpGetReq(context, url, 20000, handler, 3);
    }

    /**
     * 微信请求用户信息
     * @param context
     * @param access_token
     * @param openId
     * @param cb
     */
    public void wxReqUserinfo(final Context context, String access_token, String openId, final RspWxOpenid rspWxOpenid, final IThirAuthCallBack<RspWxUserinfo> cb) {
        //https://api.weixin.qq.com/sns/userinfo?access_token=%@&openid=%@"
        final String url = new StringBuilder().append("https://api.weixin.qq.com/sns/userinfo")
                .append("?access_token=").append(access_token)
                .append("&openid=").append(openId)
                .toString();
        LogSys.w("DKThirLoginManager -> wxReqUserinfo :openId=" + openId);

        // Same message contract as in wxReqOpenId: what 0 with a String body is parsed, -1 is an
        // error, and other values are ignored.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (null == msg)
                    return;
                LogSys.w("DKThirLoginManager -> wxReqUserinfo : RSP what =" + msg.what);
                switch (msg.what) {
                    case 0:
                        if (null == msg.obj) {
                            if (null != cb)
                                cb.onError(2, "wxReqUserinfo -> httpRsp : parse Error!!");
                            return;
                        }
                        String jsonStr = (String)msg.obj;
                        RspWxUserinfo rspReqUserinfo = JsonUtils.parseJson2Obj(jsonStr, RspWxUserinfo.class);
                        if (null == rspReqUserinfo) {
                            if (null != cb)
                                cb.onError(2, "wxReqUserinfo -> httpRsp : parse Error!!");
                            return;
                        }
                        // Attaches the token bean from the previous step so the caller receives
                        // openid, token and profile together.
                        rspReqUserinfo.setRspWxOpenid(rspWxOpenid);
                        if (null != cb)
                            cb.onSuccess(rspReqUserinfo);
                        break;
                    case -1:
                        if (null != cb)
                            cb.onError(2, "wxReqUserinfo -> httpRsp : Error!!");
                        break;

                }
            }
        };
        // Status 205 marks the start of the profile request, the last WeChat step.
        if (null != cb)
            cb.onStatus(205);
        new HttpUtil().HttpGetReq(context, url, 20000, handler, 3);
    }
}
