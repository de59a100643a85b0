/*
 * Builds and sends the login module's HTTP requests: each static method fills a RequestParams,
 * sometimes stamps shared fields with a command id through DKRequestField.setCommParam, then posts
 * or gets a path under DKHttpCfg.HTTP_DOMAIN through the shared DKHttp instance. Seven of the nine
 * methods wrap the caller's OnCommonCallBack in an anonymous one that forwards onSuccess and
 * onFailure only when the caller's callback is non-null, so a null callback is tolerated there;
 * requestLoginByWechat and requestViewUserInfo hand theirs on directly. Null or empty string
 * arguments are mostly turned into empty strings so each key is still sent. requestLoginOut also
 * clears the stored user through DKUserManager whatever the server answers.
 */
package cn.com.dk.module.login.network;

import android.content.Context;
import android.text.TextUtils;

import cn.com.dk.app.APPSetting;
import cn.com.dk.lib.http.RequestParams;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspAuthcode;
import cn.com.dk.module.login.bean.RspLoginByWechat;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.bean.RspWxBindPhone;
import cn.com.dk.network.DKHttp;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.DKJsonCallBack;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;

public final class DKLoginHttpImpl {

    /**
     * Command ids passed as the third argument of DKRequestField.setCommParam; the fields are
     * static but not final, so an assignment anywhere in this class changes the id every later
     * request sends.
     */
    private static int COMMAND_REGISTER = 1001;  //注册
    private static int COMMAND_LOGIN_PWD = 1002; //账号密码登录
    private static int COMMAND_LOGIN_SMS = 1003; //手机登录
    /**
     * Sent by both requestLoginByWechat and requestBindingByWechat, so the server receives the
     * same command id for a WeChat login and a WeChat binding.
     */
    private static int COMMAND_LOGIN_OTHER = 1004; //第三方登录
    private static int COMMAND_LOGIN_WBO = 1005;
    private static int COMMAND_USERINFO_MDY = 1006; ///修改个人信息接口
    private static int COMMAND_USERINFO_VIEW = 1007;//查看个人用户信息
    private static int COMMAND_RESET_PWD1 = 1008;//邮箱修改密码
    private static int COMMAND_RESET_PWD2 = 1009;//手机短信修改密码
    /**
     * Sent only by requestAuthcode.
     */
    private static int COMMAND_AUTHCODE = 1000; //验证码
    /**
     * Sent only by requestBindMobile.
     */
    private static int COMMAND_BIND_MOBILE = 1010; //邮箱手机绑定
    private static int COMMAND_LOGIN_OUT = 1011; //退出登录
    private static int COMMAND_PICTOKEN = 1012; //图片token
    private static int COMMAND_REGISTER_CHECK = 1013; //注册检测
    private static int COMMAND_MEMBER_STATECODELIST = 1014; //区号接口
    private static int COMMAND_VERSION_CHECK = 1015; //版本更新接口


    /**
     * 发送验证码
     */
    public static void requestAuthcode(final Context context, String mobile, String stateCode, int type, final OnCommonCallBack<RspAuthcode> cb) {


        // No setUseJsonStreamer call here, unlike the login requests, so these params go out in
        // the library's default encoding rather than the JSON streaming those requests switch on.
        RequestParams params = new RequestParams();

        // Null and empty both map to "", so the mobile key is always present; for example mobile
        // null gives mobile="" rather than a missing field. The same pattern repeats for the
        // optional strings in the methods below.
        if (TextUtils.isEmpty(mobile)) {

            params.put("mobile", "");

        } else {

            params.put("mobile", mobile);

        }

        if (TextUtils.isEmpty(stateCode)) {

            params.put("state_code", "");

        } else {

            params.put("state_code", stateCode);

        }


        // type is an int, so it is sent as given with no empty check.
        params.put("type", type);

        // Runs after the request-specific keys are in params, adding the shared fields for command
        // id COMMAND_AUTHCODE (1000) to the same object.
        DKRequestField.setCommParam(context, params, COMMAND_AUTHCODE);


        // The empty string sits in doPost's token slot, the slot doBind and requestBindingByWechat
        // fill with a real token, so this request is sent without one.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/sendSms",
                "", params, RspAuthcode.class, new OnCommonCallBack<RspAuthcode>() {

                    // The wrapper only guards against a null cb; reqID, info and the error fields
                    // are forwarded unchanged.
                    @Override
                    public void onSuccess(int reqID, RspAuthcode info) {
                        if (cb != null) {
                            cb.onSuccess(reqID, info);
                        }
                    }

                    @Override
                    public void onFailure(int reqID, int errorCode, String message) {
                        if (cb != null) {
                            cb.onFailure(reqID, errorCode, message);
                        }
                    }
                });

    }

    /**
     * 账号登录
     */
    public static void requestLoginByPassword(final Context context, String stateCode, String username, String password,
                                              final OnCommonCallBack<RspUserInfo> cb) {

        // The login requests switch on the JSON streamer and skip setCommParam, so the params
        // object holds only username and password.
        RequestParams params = new RequestParams();

        params.setUseJsonStreamer(true);

        if (TextUtils.isEmpty(username)) {

            params.put("username", "");

        } else {

            params.put("username", username);

        }

        if (TextUtils.isEmpty(password)) {

            params.put("password", "");

        } else {

            params.put("password", password);

        }


        // Posted to HTTP_DOMAIN + "login" with an empty token; the reply is parsed into
        // RspUserInfo and reaches cb only if cb is non-null.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "login",
                "", params, RspUserInfo.class, new OnCommonCallBack<RspUserInfo>() {

                    @Override
                    public void onSuccess(int reqID, RspUserInfo info) {
                        if (cb != null) {
                            cb.onSuccess(reqID, info);
                        }
                    }

                    @Override
                    public void onFailure(int reqID, int errorCode, String message) {
                        if (cb != null) {
                            cb.onFailure(reqID, errorCode, message);
                        }
                    }
                });
    }

    /**
     * 验证码登录
     */
    public static void requestLoginByAcode(final Context context, String stateCode, String account, String captcha,
                                              final OnCommonCallBack<RspUserInfo> cb) {

        // Same shape as requestLoginByPassword but with the account and captcha keys and the
        // phoneLogin path.
        RequestParams params = new RequestParams();

        params.setUseJsonStreamer(true);

        if (TextUtils.isEmpty(account)) {

            params.put("account", "");

        } else {

            params.put("account", account);

        }

        if (TextUtils.isEmpty(captcha)) {

            params.put("captcha", "");

        } else {

            params.put("captcha", captcha);

        }


        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "phoneLogin",
                "", params, RspUserInfo.class, new OnCommonCallBack<RspUserInfo>() {

                    @Override
                    public void onSuccess(int reqID, RspUserInfo info) {
                        if (cb != null) {
                            cb.onSuccess(reqID, info);
                        }
                    }

                    @Override
                    public void onFailure(int reqID, int errorCode, String message) {
                        if (cb != null) {
                            cb.onFailure(reqID, errorCode, message);
                        }
                    }
                });
    }

    /**
     * Sends code and phone to the WeChat phone-binding path with token in DKHttp's token slot
     * rather than the body; code and phone are put as given, without the empty-string mapping the
     * other methods use, so a null reaches RequestParams.put unchanged.
     */
    public static void doBind(final Context context, String token, String code, String phone, final OnCommonCallBack<RspWxBindPhone> cb) {

        RequestParams params = new RequestParams();

        params.setUseJsonStreamer(true);

        params.put("code", code);

        params.put("phone", phone);

        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "wx/nativeApp/bindPhone",
                token, params, RspWxBindPhone.class, new OnCommonCallBack<RspWxBindPhone>() {

                    @Override
                    public void onSuccess(int reqID, RspWxBindPhone info) {
                        if (cb != null) {
                            cb.onSuccess(reqID, info);
                        }
                    }

                    @Override
                    public void onFailure(int reqID, int errorCode, String message) {
                        if (cb != null) {
                            cb.onFailure(reqID, errorCode, message);
                        }
                    }
                });

    }


    /**
     * 第三方登录
     */
    public static void requestLoginByWechat(final Context context, String city, String country, String headimgurl,
                                            String language,
                                            String nickname,
                                            String openid,
                                            String province,
                                            String sex,
                                            String unionid, OnCommonCallBack<RspLoginByWechat> back) {
        // Each of the nine WeChat profile fields is normalised to "" when null or empty, so all
        // nine keys are present in the JSON body.
        RequestParams params = new RequestParams();

        params.setUseJsonStreamer(true);

        if (TextUtils.isEmpty(city)) {

            params.put("city", "");

        } else {

            params.put("city", city);
        }


        if (TextUtils.isEmpty(country)) {

            params.put("country", "");

        } else {

            params.put("country", country);
        }


        if (TextUtils.isEmpty(headimgurl)) {

            params.put("headimgurl", "");

        } else {

            params.put("headimgurl", headimgurl);
        }


        if (TextUtils.isEmpty(language)) {

            params.put("language", "");
        } else {

            params.put("language", language);
        }


        if (TextUtils.isEmpty(nickname)) {

            params.put("nickname", "");
        } else {

            params.put("nickname", nickname);
        }


        if (TextUtils.isEmpty(openid)) {

            params.put("openid", "");
        } else {

            params.put("openid", openid);
        }


        if (TextUtils.isEmpty(province)) {

            params.put("province", "");

        } else {

            params.put("province", province);
        }


        if (TextUtils.isEmpty(sex)) {

            params.put("sex", "");

        } else {

            params.put("sex", sex);
        }


        if (TextUtils.isEmpty(unionid)) {

            params.put("unionid", "");

        } else {

            params.put("unionid", unionid);
        }


        // Stamped with COMMAND_LOGIN_OTHER (1004) even though the body is JSON, unlike the
        // password and captcha logins, which skip setCommParam.
        DKRequestField.setCommParam(context, params, COMMAND_LOGIN_OTHER);

        // back is handed straight to doPost without the null-check wrapper, so how a null callback
        // behaves is decided by DKHttp.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "wx/nativeApp/auth",
                "", params, RspLoginByWechat.class, back);

    }


    /**
     * 微信绑定
     */
    public static void requestBindingByWechat(final Context context, String city, String country, String headimgurl, String language,
                                              String nickname,
                                              String openid,
                                              String province,
                                              String sex,
                                              String unionid, final OnCommonCallBack<RspUserInfo> cb) {
        RequestParams params = new RequestParams();

        params.setUseJsonStreamer(true);

        // Read from APPSetting when this method runs, so the binding is sent with whatever token
        // is stored at that moment, in doPost's token slot.
        String authToken = APPSetting.getToken();

        if (TextUtils.isEmpty(city)) {

            params.put("city", "");

        } else {

            params.put("city", city);
        }


        if (TextUtils.isEmpty(country)) {

            params.put("country", "");

        } else {

            params.put("country", country);
        }


        if (TextUtils.isEmpty(headimgurl)) {

            params.put("headimgurl", "");

        } else {

            params.put("headimgurl", headimgurl);
        }


        if (TextUtils.isEmpty(language)) {

            params.put("language", "");
        } else {

            params.put("language", language);
        }


        if (TextUtils.isEmpty(nickname)) {

            params.put("nickname", "");
        } else {

            params.put("nickname", nickname);
        }


        if (TextUtils.isEmpty(openid)) {

            params.put("openid", "");
        } else {

            params.put("openid", openid);
        }


        if (TextUtils.isEmpty(province)) {

            params.put("province", "");

        } else {

            params.put("province", province);
        }


        if (TextUtils.isEmpty(sex)) {

            params.put("sex", "");

        } else {

            params.put("sex", sex);
        }


        if (TextUtils.isEmpty(unionid)) {

            params.put("unionid", "");

        } else {

            params.put("unionid", unionid);
        }


        // Reuses the third-party login command id 1004 for the binding request.
        DKRequestField.setCommParam(context, params, COMMAND_LOGIN_OTHER);

        // Posted to app/binding; the reply is parsed as RspUserInfo, the same type the login
        // requests return.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "app/binding",
                authToken, params, RspUserInfo.class, new OnCommonCallBack<RspUserInfo>() {

                    @Override
                    public void onSuccess(int reqID, RspUserInfo info) {
                        if (cb != null) {
                            cb.onSuccess(reqID, info);
                        }
                    }

                    @Override
                    public void onFailure(int reqID, int errorCode, String message) {
                        if (cb != null) {
                            cb.onFailure(reqID, errorCode, message);
                        }
                    }
                });

    }


    /**
     * 查询用户信息
     */
    public static void requestViewUserInfo(Context context, String token, OnCommonCallBack<RspUserInfo.UserInfo> back) {
        // No keys are put, so apart from anything DKHttp adds the request carries only the token.
        RequestParams params = new RequestParams();

        params.setUseJsonStreamer(true);

        // doGet takes params before token, the reverse of doPost's order. DKJsonCallBack is built
        // from the inner RspUserInfo.UserInfo class and back, so the caller receives the UserInfo
        // object rather than the whole RspUserInfo the login calls return.
        DKHttp.getInstance().doGet(context, DKHttpCfg.HTTP_DOMAIN + "userinfo",
                params, token, new DKJsonCallBack(RspUserInfo.UserInfo.class, back));
    }

    /**
     * 手机邮箱绑定默认账号
     */
    public static void requestBindMobile(Context context, String stateCode,
                                         String mobile,
                                         String verifyId,
                                         String verify,
                                         String key,
                                         final OnCommonCallBack<RspUserInfo> cb) {

        // Built without the JSON streamer like requestAuthcode and later stamped with
        // COMMAND_BIND_MOBILE (1010); each of the five string keys is sent as "" when null or
        // empty.
        RequestParams params = new RequestParams();

        if (TextUtils.isEmpty(stateCode)) {

            params.put("state_code", "");

        } else {

            params.put("state_code", stateCode);
        }


        // The test is the negation of the blocks above but the outcome is the same: a non-empty
        // value is sent as is, otherwise "".
        if (!TextUtils.isEmpty(mobile)) {

            params.put("mobile", mobile);

        } else {

            params.put("mobile", "");
        }


        if (!TextUtils.isEmpty(verifyId)) {

            params.put("verify_id", verifyId);

        } else {

            params.put("verify_id", "");
        }


        if (!TextUtils.isEmpty(verify)) {

            params.put("verify", verify);

        } else {

            params.put("verify", "");
        }


        if (!TextUtils.isEmpty(key)) {

            params.put("key", key);
        } else {

            params.put("key", "");
        }


        DKRequestField.setCommParam(context, params, COMMAND_BIND_MOBILE);

        // Posted to Member/bindMobile with an empty token slot and a RspUserInfo reply, forwarded
        // only if cb is non-null.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/bindMobile",
                "", params, RspUserInfo.class, new OnCommonCallBack<RspUserInfo>() {

                    @Override
                    public void onSuccess(int reqID, RspUserInfo info) {
                        if (cb != null) {
                            cb.onSuccess(reqID, info);
                        }
                    }

                    @Override
                    public void onFailure(int reqID, int errorCode, String message) {
                        if (cb != null) {
                            cb.onFailure(reqID, errorCode, message);
                        }
                    }
                });

    }


    /**
     * 退出登录
     */
    public static void requestLoginOut(final Context context, String token, final OnCommonCallBack<Object> cb) {

        // Both outcomes clear the stored user through DKUserManager before telling cb, so the app
        // is logged out locally even when the server call fails, and cb already sees the cleared
        // state.
        final OnCommonCallBack<Object> callBack = new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int reqID, Object response) {
                DKUserManager.getInstances().clearUserInfo(context);
                if (cb != null) {
                    cb.onSuccess(reqID, response);
                }
            }

            @Override
            public void onFailure(int reqID, int errCode, String errDesc) {
                DKUserManager.getInstances().clearUserInfo(context);
                if (cb != null) {
                    cb.onFailure(reqID, errCode, errDesc);
                }
            }
        };

        RequestParams params = new RequestParams();

        params.setUseJsonStreamer(true);

        // Here the token travels in the body under the token key, while doPost's token slot below
        // stays empty.
        if (TextUtils.isEmpty(token)) {

            params.put("token", "");

        } else {

            params.put("token", token);
        }

        // Object.class means the reply is not mapped to a specific bean; cb receives whatever
        // DKHttp produces for that type.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "auth/logout",
                "", params, Object.class, callBack);
    }


}
