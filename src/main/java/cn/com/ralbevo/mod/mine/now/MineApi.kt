/*
 * Sends authenticated GET requests to two endpoints under DKHttpCfg.HTTP_DOMAIN, with the token
 * read from APPSetting at call time and the global context, so callers need no Activity. Results
 * reach the caller only through the OnCommonCallBack it passes in, wrapped in a JSON callback that
 * parses the body.
 */
package cn.com.ralbevo.mod.mine.now

import cn.com.dk.app.APPSetting
import cn.com.dk.lib.http.RequestParams
import cn.com.dk.lib.mvvm.getGlobalContext
import cn.com.dk.network.DKHttp
import cn.com.dk.network.DKHttpCfg
import cn.com.dk.network.DKJsonCallBack
import cn.com.dk.network.DKJsonListCallBack
import cn.com.dk.network.OnCommonCallBack
import cn.com.ralbevo.mod.mine.now.hjl.GetHJLListParams
import cn.com.ralbevo.mod.mine.now.hjl.HJLNetResponse
import cn.com.ralbevo.mod.mine.now.recomend.RecommendCardNetData

object MineApi {
    /**
     * 收益记录
     */
    fun getHJLUseList(requestParams: GetHJLListParams, cb: OnCommonCallBack<HJLNetResponse>) {
        // The page size goes out under the key limit and the page number under page.
        val r = RequestParams().also {
            it.put("type", requestParams.type)
            it.put("limit", requestParams.pageSize)
            it.put("page", requestParams.page)

        }
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "spread/commissionList",
            r,
            APPSetting.getToken(),
            DKJsonCallBack(HJLNetResponse::class.java, cb)
        )
    }

    /**
     * 推荐卡片
     */
    fun getRecommendCardData(cb: OnCommonCallBack<List<RecommendCardNetData>>) {
        val r = RequestParams().also {
        }
        // This endpoint takes no query parameters and its body is parsed as a list, while the
        // commission list is parsed into one HJLNetResponse.
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "spread/banner",
            r,
            APPSetting.getToken(),
            DKJsonListCallBack(RecommendCardNetData::class.java, cb)
        )
    }
}
