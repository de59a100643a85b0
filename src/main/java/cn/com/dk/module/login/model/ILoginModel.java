/*
 * Declares the login model contract. Each method starts one login or binding flow and reports its
 * outcome through the supplied ILoginCallback rather than a return value. It covers Wx, QQ and
 * WeiBo logins, account login by password or by acode, and phone binding.
 */
package cn.com.dk.module.login.model;

import android.app.Activity;
import android.content.Context;

import cn.com.dk.module.login.ILoginCallback;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.bean.RspWxBindPhone;

public interface ILoginModel {
    void doWxLogin(Context context, ILoginCallback<RspUserInfo> callback);

    void doQQLogin(Activity activity, ILoginCallback<RspUserInfo> callback);

    void doWeiBoLogin(Activity activity, ILoginCallback<RspUserInfo> callback);

    void doAccountLoginByPw(Context context,String account, String password,String code, ILoginCallback<RspUserInfo> callback);

    void doAccountLoginByAcode(Context context,String account, String acode,String code, ILoginCallback<RspUserInfo> callback);

    /**
     * bindWx is the only method that reports RspWxBindPhone; every other method delivers
     * RspUserInfo.
     */
    void bindWx(Context context, String account, String acode,String areaCode, ILoginCallback<RspWxBindPhone> callback);
    void doWxBinding(Context context, ILoginCallback<RspUserInfo> callback);
}
