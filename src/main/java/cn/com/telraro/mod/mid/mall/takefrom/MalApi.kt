/*
 * Fetches the mall category list with a GET to the category path under the shared domain. Each
 * returned item is parsed as a PClass before the list reaches the caller's callback.
 */
package cn.com.telraro.mod.mid.mall.takefrom

import android.content.Context

import cn.com.dk.lib.http.RequestParams
import cn.com.dk.network.DKHttp
import cn.com.dk.network.DKHttpCfg
import cn.com.dk.network.DKJsonListCallBack
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.api.bean.PClass

object MalApi {
    /**
     * 商城
     */
    fun requestWaresCls(context: Context?, token: String?, cb: OnCommonCallBack<List<PClass>>?) {
        // The parameter set stays empty, so the request carries no query values.
        val params = RequestParams()
        DKHttp.getInstance()
            .doGet(
                context, DKHttpCfg.HTTP_DOMAIN + "category",
                params, null, DKJsonListCallBack(PClass::class.java, cb)
            )
    }
}
