/*
 * Wraps the account endpoints as static helpers that each build a JSON-streamed RequestParams body
 * and POST it through the shared DKHttp instance to a path under DKHttpCfg.HTTP_DOMAIN, together
 * with a response class and a callback. Most methods pass the caller's callback straight through.
 * Registration instead wraps the callback, so that a successful reply first stores the token, the
 * last account and the user info, and only then reaches the caller.
 */
package cn.com.dk.module.api;

import android.content.Context;
import android.text.TextUtils;

import cn.com.dk.app.APPSetting;
import cn.com.dk.lib.http.RequestParams;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.bean.RspValiCode;
import cn.com.dk.network.DKHttp;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.network.RspCode;

/**
 * 账户相关
 */
public class ACNTApi {

    /**
     * 额外 -- 验证码校验 验证推荐码是否正确
     */
    public static void requestInviteCodeValidation(final Context context, String inviteCode, OnCommonCallBack<RspValiCode> cb) {

        // A null or empty code is sent as an empty string, so the inviteCode key is always
        // present; RspValiCode.parseCode later pulls the code out of the reply's para.
        RequestParams params = new RequestParams();
        params.setUseJsonStreamer(true);
        params.put("inviteCode", TextUtils.isEmpty(inviteCode) ? "" : inviteCode);

        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "auth/codeValidation", "", params, RspValiCode.class, cb);
    }

    /**
     * 注册 post
     */
    public static void requestRegister(final Context context, String account, String captcha, String password, String realName, String province, String city, String district, String inviteCode, String spread, final OnCommonCallBack<RspUserInfo> cb) {

        // Every field is normalised the same way, with null or empty becoming an empty string, so
        // the server always receives all nine keys.
        RequestParams params = new RequestParams();
        params.setUseJsonStreamer(true);
        params.put("account", TextUtils.isEmpty(account) ? "" : account);
        params.put("captcha", TextUtils.isEmpty(captcha) ? "" : captcha);
        params.put("city", TextUtils.isEmpty(city) ? "" : city);
        params.put("district", TextUtils.isEmpty(district) ? "" : district);
        params.put("inviteCode", TextUtils.isEmpty(inviteCode) ? "" : inviteCode);
        params.put("password", TextUtils.isEmpty(password) ? "" : password);
        params.put("province", TextUtils.isEmpty(province) ? "" : province);
        params.put("realName", TextUtils.isEmpty(realName) ? "" : realName);
        params.put("spread", TextUtils.isEmpty(spread) ? "" : spread);

        // The callback is wrapped so that session data is saved before the caller hears of
        // success; cb may be null here, and results are then dropped.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "register", "", params, RspUserInfo.class, new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onFailure(int method, int code, String errorMsg) {
                if (cb != null) {
                    cb.onFailure(method, code, errorMsg);
                }
            }

            @Override
            public void onSuccess(int method, RspUserInfo rsp) {
                // Success needs both a userInfo object and a non-empty token; a reply missing
                // either stores nothing and is reported to cb as a failure with the message "rsp
                // Empty".
                if (rsp != null && rsp.userInfo != null && !TextUtils.isEmpty(rsp.token)) {
                    // 注册信息保存
                    APPSetting.setToken(rsp.token);
                    // The returned phone becomes the last account. These writes run before
                    // cb.onSuccess, so the caller already sees the new session.
                    APPSetting.setLastAccount(rsp.userInfo.phone);
                    DKUserManager.getInstances().setUserInfo(context, rsp.userInfo);
                    // 注册成功
                    if (cb != null) {
                        cb.onSuccess(method, rsp);
                    }
                } else { // 注册失败
                    if (cb != null) {
                        cb.onFailure(RspCode.RSP_CODE_HTTP_SUC, method, "rsp Empty");
                    }
                }
            }
        });
    }

    /**
     * 获取注册验证token post
     */
    public static void requestRegisterVerify(final Context context, String phone, String type, final OnCommonCallBack<Object> cb) {

        // Phone and type fall back to empty strings; the reply is parsed only as a plain Object.
        RequestParams params = new RequestParams();
        params.setUseJsonStreamer(true);
        params.put("phone", TextUtils.isEmpty(phone) ? "" : phone);
        params.put("type", TextUtils.isEmpty(type) ? "" : type);

        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "register/verify", "", params, Object.class, cb);
    }

    /**
     * 修改密码
     */
    public static void requestFogetPw(final Context context, String phone, String code, String confirmPassword, String password, final OnCommonCallBack<Object> cb) {

        // Both password fields are sent as given; this method does not compare them.
        RequestParams params = new RequestParams();
        params.setUseJsonStreamer(true);
        params.put("phone", TextUtils.isEmpty(phone) ? "" : phone);
        params.put("code", TextUtils.isEmpty(code) ? "" : code);
        params.put("confirmPassword", TextUtils.isEmpty(confirmPassword) ? "" : confirmPassword);
        params.put("password", TextUtils.isEmpty(password) ? "" : password);

        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "updatePassword", "", params, Object.class, cb);
    }

    /**
     * 免密登录 post
     */
    public static void loginByYYS(final Context context, String yysToken, final OnCommonCallBack<Object> cb) {

        RequestParams params = new RequestParams();
        params.setUseJsonStreamer(true);
        // Unlike the other methods, the token goes in as-is, with no empty-string fallback, under
        // the key "code".
        params.put("code", yysToken);

        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "PhoneFree/login", "", params, Object.class, cb);
    }

}
