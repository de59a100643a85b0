/*
 * Runs each login or binding flow as a chain of asynchronous callbacks and reports the outcome
 * through the caller's ILoginCallback. The Wx flows first ask DKThirLoginManager for
 * authorization, then convert and save the returned profile, then send it to the server through
 * DKLoginHttpImpl; the account flows and bindWx call the server directly. When a login completes,
 * the token and last account go to APPSetting, the user info goes to DKUserManager, and a
 * LoginChangeEvent is posted on EventBusManager. Most failure paths call
 * DKUserManager.ntfLoginErr, then report onOError for server-side problems or onAError for
 * authorization problems.
 */
package cn.com.dk.module.login.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.app.APPSetting;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.even.login.LoginChangeEvent;
import cn.com.dk.lib.utils.FormatUtils;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.ILoginCallback;
import cn.com.dk.module.login.R;
import cn.com.dk.module.login.bean.RspLoginByWechat;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.bean.RspWxBindPhone;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.network.RspCode;
import cn.com.obmevio.LogSys;

import com.dk.module.thirauth.login.DKThirLoginManager;
import com.dk.module.thirauth.login.bean.RspWxUserinfo;
import com.dk.module.thirauth.login.callback.IThirAuthCallBack;

public class LoginModelImpl implements ILoginModel {

    public static final int RSP_CODE_ACCOUNT_ERROR = 2010;//账号或密码错误
    public static final int RSP_CODE_VERIFY_ERROR = 2011;//验证码错误
    public static final int RSP_CODE_VERIFY_ERROR_LIMIT = 2016;//验证码超过限制

    /**
     * Filled from the Wx profile, after nickname conversion, whenever doWxLogin or doWxBinding
     * authorization succeeds with data; null until then unless a setter is used.
     */
    private String mNickName;    //微信信息
    private String mHeadUrl;    //微信信息
    private int mLoginType;
    private ILoginCallback<RspUserInfo> mILoginCallback;
    private String mTelNumber;


    /**
     * Chains Wx authorization, server login and a user-info fetch. It returns right after starting
     * authorization, and every outcome reaches callback later. A reply flagged needBindPhone ends
     * by opening the bind screen instead of calling callback.
     */
    @Override
    public void doWxLogin(final Context context, final ILoginCallback<RspUserInfo> callback) {
        LogSys.w("LoginModelImpl -> doWxLogin");
        mILoginCallback = callback;
        mLoginType = 1;
        // Receives the Wx authorization result; on success it converts and stores the profile,
        // then starts the server login.
        IThirAuthCallBack<RspWxUserinfo> wxAuthCb = new IThirAuthCallBack<RspWxUserinfo>() {
            @Override
            public void onSuccess(RspWxUserinfo data) {
                LogSys.w("LoginModelImpl -> doWxLogin -> wxAuthCb -> onSuccess : openid =" + (data != null ? data.openid : null));
                // An authorization success without data is reported through onAError, as an
                // authorization error rather than a server error; the wait dialog has not been
                // shown yet, so nothing needs dismissing.
                if (data == null) {
                    if (null != callback) {
                        callback.onAError(2, null);
                    }
                    DKUserManager.getInstances().ntfLoginErr();
                    return;
                }
                // Converting before saving means the stored profile, mNickName and the server
                // request all carry the same nickname; an empty nickname becomes null here.
                String nickname = string2utf8(data.getNickname());
                data.setNickname(nickname);
                DKUserManager.getInstances().saveWxUserinfo(context, data);
                mNickName = data.getNickname();
                mHeadUrl = data.getHeadimgurl();
                // Handles the server login reply. A missing token fails; needBindPhone hands off
                // to the bind screen; otherwise the token is saved and the full user info is
                // fetched before success is reported.
                OnCommonCallBack<RspLoginByWechat> commonCallBack = new OnCommonCallBack<RspLoginByWechat>() {
                    @Override
                    public void onSuccess(int subCode, RspLoginByWechat data) {
                        // Dismissed first so that the dialog shown before the request closes on
                        // every branch below.
                        DKDialog.dismissWaitDialog();
                        // An HTTP success without a token still counts as a failure and is
                        // reported with RSP_CODE_HTTP_SUC, the server subCode and an empty
                        // message.
                        if (data == null || TextUtils.isEmpty(data.token)) {
                            DKUserManager.getInstances().ntfLoginErr();
                            if (null != callback) {
                                callback.onOError(RspCode.RSP_CODE_HTTP_SUC, subCode, null, "");
                            }
                            return;
                        }
                        // On this branch the token goes to the bind screen and is not saved to
                        // APPSetting, and callback receives neither success nor error.
                        if(data.needBindPhone){
                            context.startActivity(DKIntentFactory.toBindWx(data.token));
                        }else{
                            // Saved before reqUserInfo is called, and saved again once the user
                            // info arrives.
                            APPSetting.setToken(data.token);
                            DKUserManager.getInstances().reqUserInfo(context, new OnCommonCallBack<RspUserInfo.UserInfo>() {

                                @Override
                                public void onSuccess(int subCode, RspUserInfo.UserInfo userInfo) {
                                    // A null user info fails the login, while the token saved
                                    // above stays in APPSetting.
                                    if (userInfo == null) {
                                        DKUserManager.getInstances().ntfLoginErr();
                                        if (null != callback) {
                                            callback.onOError(RspCode.RSP_CODE_HTTP_SUC, subCode, null, "");
                                        }
                                        return;
                                    }
                                    APPSetting.setToken(data.token);
                                    APPSetting.setLastAccount(userInfo.phone);
                                    DKUserManager.getInstances().setUserInfo(context, userInfo);
                                    if (null != callback) {
                                        // The login reply carries only the token, so the result
                                        // handed to callback is assembled from the saved token and
                                        // the fetched user info.
                                        RspUserInfo rsp = new RspUserInfo();
                                        rsp.token  = APPSetting.getToken();
                                        rsp.userInfo = userInfo;
                                        callback.onSuccess(rsp);
                                    }
                                    // Posted only after the token, last account and user info are
                                    // stored and callback has run.
                                    EventBusManager.getInstance().post(new LoginChangeEvent("loginType"));
                                }

                                @Override
                                public void onFailure(int errCode, int subCode, String errMsg) {
                                    DKDialog.dismissWaitDialog();
                                    DKUserManager.getInstances().ntfLoginErr();
                                    if (null != callback) {
                                        callback.onOError(errCode, subCode, null, errMsg);
                                    }
                                }
                            });
                        }


                    }

                    @Override
                    public void onFailure(int errCode, int subCode, String errMsg) {
                        // A server login failure closes the dialog and passes on the server's
                        // errCode, subCode and errMsg unchanged.
                        DKDialog.dismissWaitDialog();
                        DKUserManager.getInstances().ntfLoginErr();
                        if (null != callback) {
                            callback.onOError(errCode, subCode, null, errMsg);
                        }
                    }
                };
                // Status 206 is sent to the caller before the wait dialog appears and the request
                // goes out.
                if (null != callback) {
                    callback.onAStatus(206);
                }
                DKDialog.showWaitingDialog(context, false, context.getString(R.string.logining));
                // Sends the converted profile fields to the server; the reply goes to
                // commonCallBack above.
                DKLoginHttpImpl.requestLoginByWechat(context, data.city, data.country, data.headimgurl, "", data.nickname, data.openid, data.province, data.sex, data.unionid, commonCallBack);
            }

            // Intermediate authorization statuses pass to the caller unchanged.
            @Override
            public void onStatus(int statusCode) {
                LogSys.w("LoginModelImpl -> doWxLogin -> wxAuthCb -> onStatus : statusCode=" + statusCode);
                if (null != callback) {
                    callback.onAStatus(statusCode);
                }
            }

            // Both authorization errors and cancellation call ntfLoginErr in this flow; only the
            // callback method differs, onAError or onACancel.
            @Override
            public void onError(int errCode, String errMsg) {
                LogSys.w("LoginModelImpl -> doWxLogin -> wxAuthCb -> onError : errCode=" + errCode + " msg=" + errMsg);
                DKUserManager.getInstances().ntfLoginErr();
                if (null != callback) {
                    callback.onAError(errCode, errMsg);
                }
            }

            @Override
            public void onCancel() {
                LogSys.w("LoginModelImpl -> doWxLogin -> wxAuthCb -> onCancel");
                DKUserManager.getInstances().ntfLoginErr();
                if (null != callback) {
                    callback.onACancel();
                }
            }
        };
        LogSys.w("LoginModelImpl -> doWxLogin -> doWxLogin");
        // Starts authorization; all further work happens inside wxAuthCb.
        DKThirLoginManager.getInstances().doWxLogin(context, wxAuthCb);
    }


    /**
     * Uses the same authorization and profile handling as doWxLogin, but sends the profile to
     * requestBindingByWechat, whose reply already holds the user info. As a result no token is
     * saved, no user info is fetched and no wait dialog is shown. Cancelling here does not call
     * ntfLoginErr, unlike doWxLogin.
     */
    @Override
    public void doWxBinding(final Context context, final ILoginCallback<RspUserInfo> callback) {
        mILoginCallback = callback;
        IThirAuthCallBack<RspWxUserinfo> wxAuthCb = new IThirAuthCallBack<RspWxUserinfo>() {
            @Override
            public void onSuccess(RspWxUserinfo data) {
                LogSys.w("LoginModelImpl -> doWxBinding -> wxAuthCb -> onSuccess : openid =" + (data != null ? data.openid : null));
                if (data == null) {
                    if (null != callback) {
                        callback.onAError(2, null);
                    }
                    DKUserManager.getInstances().ntfLoginErr();
                    return;
                }
                String nickname = string2utf8(data.getNickname());
                data.setNickname(nickname);
                DKUserManager.getInstances().saveWxUserinfo(context, data);
                mNickName = data.getNickname();
                mHeadUrl = data.getHeadimgurl();
                OnCommonCallBack<RspUserInfo> commonCallBack = new OnCommonCallBack<RspUserInfo>() {
                    @Override
                    public void onSuccess(int subCode, RspUserInfo data) {
                        // Only user info is required here; any token in the reply is neither
                        // checked nor saved.
                        if (data == null || data.userInfo == null) {
                            DKUserManager.getInstances().ntfLoginErr();
                            if (null != callback) {
                                callback.onOError(RspCode.RSP_CODE_HTTP_SUC, subCode, null, "");
                            }
                            return;
                        }
                        // Set to 1 locally before saving, so DKUserManager stores the user as
                        // bound whatever value the server sent.
                        data.userInfo.isAppBind = 1;
                        DKUserManager.getInstances().setUserInfo(context, data.userInfo);
                        // Unlike the login flows, the event is posted before callback.onSuccess.
                        EventBusManager.getInstance().post(new LoginChangeEvent("loginType"));
                        if (null != callback) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, int subCode, String errMsg) {
                        DKUserManager.getInstances().ntfLoginErr();
                        if (null != callback) {
                            callback.onOError(errCode, subCode, null, errMsg);
                        }
                    }
                };
                if (null != callback) {
                    callback.onAStatus(206);
                }
                DKLoginHttpImpl.requestBindingByWechat(context, data.city, data.country, data.headimgurl, "", data.nickname, data.openid, data.province, data.sex, data.unionid, commonCallBack);
            }

            @Override
            public void onStatus(int statusCode) {
                LogSys.w("LoginModelImpl -> doWxBinding -> wxAuthCb -> onStatus : statusCode=" + statusCode);
                if (null != callback) {
                    callback.onAStatus(statusCode);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                LogSys.w("LoginModelImpl -> doWxBinding -> wxAuthCb -> onError : errCode=" + errCode + " msg=" + errMsg);
                DKUserManager.getInstances().ntfLoginErr();
                if (null != callback) {
                    callback.onAError(errCode, errMsg);
                }
            }

            @Override
            public void onCancel() {
                LogSys.w("LoginModelImpl -> doWxBinding -> wxAuthCb -> onCancel");
                if (null != callback) {
                    callback.onACancel();
                }
            }
        };
        LogSys.w("LoginModelImpl -> doWxBinding -> doWxLogin");
        DKThirLoginManager.getInstances().doWxLogin(context, wxAuthCb);
    }

    @Override
    public void doQQLogin(Activity activity, ILoginCallback<RspUserInfo> callback) {

    }

    @Override
    public void doWeiBoLogin(Activity mActivity, ILoginCallback<RspUserInfo> callback) {

    }

    /**
     * Sends account, password and code to requestLoginByPassword. Success needs a reply with both
     * userInfo and a non-empty token; otherwise it is reported through onOError with
     * RSP_CODE_HTTP_SUC and the subCode.
     */
    @Override
    public void doAccountLoginByPw(Context context, String account, String password,String code, final ILoginCallback<RspUserInfo> callback) {
        LogSys.w("LoginModelImpl -> doAccountLoginByPw");
        mILoginCallback = callback;
        OnCommonCallBack<RspUserInfo> commonCallBack = new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int subCode, RspUserInfo data) {
                if (data == null || data.userInfo==null  || TextUtils.isEmpty(data.token)) {
                    DKUserManager.getInstances().ntfLoginErr();
                    if (null != callback) {
                        callback.onOError(RspCode.RSP_CODE_HTTP_SUC, subCode, null, "");
                    }
                    return;
                }

                // Steps run in a fixed order: token, then the user's phone as last account, then
                // user info, then callback, and finally the LoginChangeEvent.
                APPSetting.setToken(data.token);
                APPSetting.setLastAccount(data.userInfo.phone);
                DKUserManager.getInstances().setUserInfo(context, data.userInfo);
                if (null != callback) {
                    callback.onSuccess(data);
                }
                EventBusManager.getInstance().post(new LoginChangeEvent("loginType"));
            }

            // Transport or server errors pass through with the server's codes and message after
            // ntfLoginErr.
            @Override
            public void onFailure(int errCode, int subCode, String errMsg) {
                DKUserManager.getInstances().ntfLoginErr();
                if (null != callback) {
                    callback.onOError(errCode, subCode, null, errMsg);
                }
            }
        };
        DKLoginHttpImpl.requestLoginByPassword(context, account, password,code, commonCallBack);
    }

    /**
     * Handles the reply exactly as doAccountLoginByPw does; only the request differs, sending
     * acode instead of password to requestLoginByAcode.
     */
    @Override
    public void doAccountLoginByAcode(Context context, String account, String acode,String code, final ILoginCallback<RspUserInfo> callback) {
        LogSys.w("LoginModelImpl -> doAccountLoginByAcode");
        mILoginCallback = callback;
        OnCommonCallBack<RspUserInfo> commonCallBack = new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int subCode, RspUserInfo data) {
                if (data == null || data.userInfo==null ||TextUtils.isEmpty(data.token)) {
                    DKUserManager.getInstances().ntfLoginErr();
                    if (null != callback) {
                        callback.onOError(RspCode.RSP_CODE_HTTP_SUC, subCode, null, "");
                    }
                    return;
                }
                APPSetting.setToken(data.token);
                APPSetting.setLastAccount(data.userInfo.phone);
                DKUserManager.getInstances().setUserInfo(context, data.userInfo);
                if (null != callback) {
                    callback.onSuccess(data);
                }
                EventBusManager.getInstance().post(new LoginChangeEvent("loginType"));
            }

            @Override
            public void onFailure(int errCode, int subCode, String errMsg) {
                DKUserManager.getInstances().ntfLoginErr();
                if (null != callback) {
                    callback.onOError(errCode, subCode, null, errMsg);
                }
            }
        };
        DKLoginHttpImpl.requestLoginByAcode(context, account, acode, code,commonCallBack);
    }

    /**
     * Sends account, acode and areaCode to doBind, saves the returned token, then fetches user
     * info with it. If the fetch fails or returns null, the token is reset to an empty string.
     * Only a null reply is rejected; the token itself is not checked for emptiness.
     */
    @Override
    public void bindWx(Context context, String account, String acode, String areaCode, ILoginCallback<RspWxBindPhone> callback) {
        LogSys.w("LoginModelImpl -> doAccountLoginByAcode");

        DKLoginHttpImpl.doBind(context,account,acode,areaCode, new OnCommonCallBack<RspWxBindPhone>() {
            @Override
            public void onSuccess(int subCode, RspWxBindPhone data) {
                // A null bind reply fails before any token is saved.
                if (data == null ) {
                    DKUserManager.getInstances().ntfLoginErr();
                    if (null != callback) {
                        callback.onOError(RspCode.RSP_CODE_HTTP_SUC, subCode, null, "");
                    }
                    return;
                }
                APPSetting.setToken(data.token);

                DKUserManager.getInstances().reqUserInfo(context, new OnCommonCallBack<RspUserInfo.UserInfo>() {

                    @Override
                    public void onSuccess(int subCode, RspUserInfo.UserInfo userInfo) {
                        if (userInfo == null) {
                            DKUserManager.getInstances().ntfLoginErr();
                            // Resetting the token keeps a half-finished bind from leaving a token
                            // behind with no stored user info.
                            APPSetting.setToken("");
                            if (null != callback) {
                                callback.onOError(RspCode.RSP_CODE_HTTP_SUC, subCode, null, "");
                            }
                            return;
                        }

                        // The fetched user's phone becomes the last account, as in the login
                        // flows.
                        APPSetting.setLastAccount(userInfo.phone);
                        DKUserManager.getInstances().setUserInfo(context, userInfo);
                        if (null != callback) {
                            RspUserInfo rsp = new RspUserInfo();
                            rsp.token  = APPSetting.getToken();
                            rsp.userInfo = userInfo;
                            callback.onSuccess(null);
                        }
                        EventBusManager.getInstance().post(new LoginChangeEvent("loginType"));
                    }

                    // A failed user-info fetch also clears the token saved from the bind reply
                    // before the server error is reported.
                    @Override
                    public void onFailure(int errCode, int subCode, String errMsg) {
                        APPSetting.setToken("");
                        DKDialog.dismissWaitDialog();
                        DKUserManager.getInstances().ntfLoginErr();
                        if (null != callback) {
                            callback.onOError(errCode, subCode, null, errMsg);
                        }
                    }
                });

            }

            @Override
            public void onFailure(int errCode, int subCode, String errMsg) {
                DKUserManager.getInstances().ntfLoginErr();
                if (null != callback) {
                    callback.onOError(errCode, subCode, null, errMsg);
                }
            }
        });
    }

    /**
     * Returns the nickname from the last Wx authorization that succeeded with data, or the value
     * last set, else null.
     */
    public String getNickName() {
        return mNickName;
    }

    public void setNickName(String mNickName) {
        this.mNickName = mNickName;
    }

    /**
     * Returns the head image URL from the last Wx authorization that succeeded with data, or the
     * value last set, else null.
     */
    public String getHeadUrl() {
        return mHeadUrl;
    }

    public void setHeadUrl(String mHeadUrl) {
        this.mHeadUrl = mHeadUrl;
    }

    /**
     * Returns null for null or empty input, the FormatUtils.string2utf8 result when that is
     * non-empty, and the input itself otherwise; for example, if converting "abc" comes back
     * empty, "abc" is returned unchanged.
     */
    private String string2utf8(String s){
        if(TextUtils.isEmpty(s)){
            return null;
        }
        String tmp = FormatUtils.string2utf8(s);
        if(!TextUtils.isEmpty(tmp)){
            return tmp;
        }
        return s;
    }
}
