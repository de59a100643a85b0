/*
 * Wraps the home module's HTTP GET requests. Each method fills a RequestParams and sends it
 * through the shared DKHttp instance. A DKJsonCallBack or DKJsonListCallBack wrapper receives the
 * target class and the caller's OnCommonCallBack, so the parsed object or list goes back to the
 * caller. Paths are appended to DKHttpCfg.HTTP_DOMAIN, except for the weather call, which uses an
 * absolute URL. Only requestRmdInfo takes a Context from the caller; the other methods use
 * globalContext.
 */
package cn.com.ralbevo.mod.home.now

import android.content.Context
import cn.com.dk.app.APPSetting
import cn.com.dk.lib.http.RequestParams
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.network.DKHttp
import cn.com.dk.network.DKHttpCfg
import cn.com.dk.network.DKJsonCallBack
import cn.com.dk.network.DKJsonListCallBack
import cn.com.dk.network.OnCommonCallBack
import cn.com.ralbevo.mod.home.newhome.articlelist.ArticleListNetData
import cn.com.ralbevo.mod.home.newhome.articlelist.GetArticleListParams
import cn.com.ralbevo.mod.home.newhome.homemain.HomeMainData

object HomeApi {

    // 推荐的版块数据
    fun requestRmdInfo(context: Context?, cb: OnCommonCallBack<List<HomeCommodityNetData>>) {
        val params = RequestParams()
        // The fourth argument is null here, while getHomeArticleList passes an empty string and
        // the other calls pass APPSetting.getToken().
        DKHttp.getInstance().doGet(
            context,
            DKHttpCfg.HTTP_DOMAIN + "appArticleList",
            params,
            null,
            DKJsonListCallBack(HomeCommodityNetData::class.java, cb)
        )
    }

    /**
     * 首页列表信息
     */
    fun getHomeArticleList(
        requestParams: GetArticleListParams,
        cb: OnCommonCallBack<List<ArticleListNetData>>
    ) {
        val params = RequestParams()
        // Paging fields map onto query keys, and pageSize is sent as "limit": page 2 with pageSize
        // 10 sends type, limit=10 and page=2.
        params.put("type", requestParams.type)
        params.put("limit", requestParams.pageSize)
        params.put("page", requestParams.page)
        DKHttp.getInstance().doGet(globalContext,
            DKHttpCfg.HTTP_DOMAIN + "newAppArticleList", params, "",
            DKJsonListCallBack(ArticleListNetData::class.java, cb))
    }

    /**
     * home 业务信息
     */
    fun getHomeIndex(cb: OnCommonCallBack<HomeMainData>) {
        val params = RequestParams()
        params.put("key", "YOUR_API_KEY")
        // DKJsonCallBack parses a single HomeMainData object, not a list as in the article calls.
        DKHttp.getInstance().doGet(
            globalContext,
            DKHttpCfg.HTTP_DOMAIN + "newAppIndex",
            params,
            APPSetting.getToken(),
            DKJsonCallBack(HomeMainData::class.java, cb)
        )
    }

    /**
     * GET https://restapi.amap.com/v3/weather/weatherInfo
     */
    fun getWeather(cb: OnCommonCallBack<String>) {
        val params = RequestParams()
        DKHttp.getInstance().doGet(
            globalContext,
            "https://restapi.amap.com/v3/weather/weatherInfo",
            params,
            APPSetting.getToken(),
            DKJsonCallBack(String::class.java, cb)
        )
    }
}
