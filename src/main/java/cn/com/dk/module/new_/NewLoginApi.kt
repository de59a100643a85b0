/*
 * Sends the login-related POST requests: completing the profile, one-tap phone login, and binding
 * a phone through the wx/nativeApp/bindPhone path. Each function reads the stored token and builds
 * a JSON-streamed RequestParams body. It then posts to DKHttpCfg.HTTP_DOMAIN plus a path through
 * the DKHttp singleton. DKJsonCallBack decodes the reply into the given class and passes it to the
 * caller's OnCommonCallBack.
 */
package cn.com.dk.module.new_

import android.content.Context
import cn.com.dk.app.APPSetting
import cn.com.dk.lib.http.AsyncHttpResponseHandler
import cn.com.dk.lib.http.RequestParams
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.network.DKHttp
import cn.com.dk.network.DKHttpCfg
import cn.com.dk.network.DKJsonCallBack
import cn.com.dk.network.OnCommonCallBack

object NewLoginApi {

    // 完善信息
    fun completeInfo(
        context: Context?,
        avar: String,
        name: String,
        sex: Int,
        cb: OnCommonCallBack<Any>?
    ) {
        // The token is read on every call rather than cached, so a token stored after an earlier
        // request is the one sent.
        val token = APPSetting.getToken()

        val params = RequestParams()
        params.setUseJsonStreamer(true)
        params.put("avatar", avar)
        params.put("nickname", name)
        // The avatar, nickname and sex keys travel together in one JSON body.
        params.put("sex", sex)
        // The reply is decoded as Any, so the caller gets no typed profile back. The cast makes
        // the callback match the handler type that doPost takes.
        DKHttp.getInstance().doPost(
            context,
            DKHttpCfg.HTTP_DOMAIN + "user/edit",
            token,
            params,
            DKJsonCallBack(
                Any::class.java,
                cb
            ) as AsyncHttpResponseHandler
        )
    }

    /**
     * 手机一键登录
     * @param context
     * @param code
     * @param cb
     */
    fun phoneFreeLogin(
        context: Context?,
        code: String,
        cb: OnCommonCallBack<RspUserInfo>?
    ) {
        val token = APPSetting.getToken()

        val params = RequestParams()
        params.setUseJsonStreamer(true)
        // The code is the only field sent. A successful reply is decoded into RspUserInfo for the
        // caller.
        params.put("code", code)
        DKHttp.getInstance().doPost(
            context,
            DKHttpCfg.HTTP_DOMAIN + "phoneFree/login",
            token,
            params,
            DKJsonCallBack(
                RspUserInfo::class.java,
                cb
            ) as AsyncHttpResponseHandler
        )
    }

    //新版微信绑定手机
    fun wxBind(
        context: Context?,
        code: String,
        phone: String,
        cb: OnCommonCallBack<RspUserInfo>?
    ) {
        val token = APPSetting.getToken()

        val params = RequestParams()
        params.setUseJsonStreamer(true)
        params.put("code", code)
        // The code and the phone must both be supplied in the same body. The reply is decoded as
        // RspUserInfo, like phoneFreeLogin.
        params.put("phone", phone)
        DKHttp.getInstance().doPost(
            context,
            DKHttpCfg.HTTP_DOMAIN + "wx/nativeApp/bindPhone",
            token,
            params,
            DKJsonCallBack(
                RspUserInfo::class.java,
                cb
            ) as AsyncHttpResponseHandler
        )
    }

}
