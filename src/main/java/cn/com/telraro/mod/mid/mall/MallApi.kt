/*
 * Issues the shop screens' GET requests: products for one sid and page, the first-level category
 * tabs, the index banners, the activity info, and one venue's product list. Every call uses the
 * app-wide context from getGlobalContext and builds its URL from DKHttpCfg.HTTP_DOMAIN. Array
 * replies go through DKJsonListCallBack and single objects through DKJsonCallBack. Callers
 * therefore receive decoded data on their OnCommonCallBack.
 */
package cn.com.telraro.mod.mid.mall

import cn.com.dk.lib.http.RequestParams
import cn.com.dk.lib.mvvm.getGlobalContext
import cn.com.dk.network.DKHttp
import cn.com.dk.network.DKHttpCfg
import cn.com.dk.network.DKJsonCallBack
import cn.com.dk.network.DKJsonListCallBack
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.mall.commoditylist.MallCommodityListNetData
import cn.com.telraro.mod.mid.mall.main.MallMainTabNetData
import cn.com.telraro.mod.mid.mall.main.banner.MallMainNetData
import cn.com.telraro.mod.mid.mall.speciallist.MallSpecialListNetData
import cn.com.telraro.mod.mid.mall.specialmain.SpecialPerformanceNetData

object MallApi {

    /**
     * 获取商城商品列报
     */
    fun getMallCommodityList(id: String, page: Int, cb: OnCommonCallBack<List<MallCommodityListNetData>>) {
        val params = RequestParams()
        // The id argument is sent as the sid query parameter, and the page number is sent
        // alongside it. Unlike the other functions, cb is non-null here.
        params.put("sid", id)
        params.put("page", page)
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "products",
            params,
            "",
            DKJsonListCallBack(
                MallCommodityListNetData::class.java,
                cb
            )
        )
    }


    /**
     * 获取商城menu
     */
    fun getMallMainTab(cb: OnCommonCallBack<List<MallMainTabNetData>>?) {
        // No query parameters are added, so only the path selects the categories.
        val params = RequestParams()
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "category/lv1",
            params,
            null,
            DKJsonListCallBack(
                MallMainTabNetData::class.java,
                cb
            )
        )
    }


    /**
     * 获取商城banners
     */
    fun getMallMainBanners(cb: OnCommonCallBack<MallMainNetData>?) {
        val params = RequestParams()
        // The terminal value is written into the URL string itself, while params stays empty.
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "appIndex?terminal=4",
            params,
            null,
            DKJsonCallBack(
                MallMainNetData::class.java,
                cb
            )
        )
    }


    /**
     * 获取专场表演
     */
    fun getMainSpecialPerformance(cb: OnCommonCallBack<SpecialPerformanceNetData>?) {
        val params = RequestParams()
        // No parameters are sent. The reply is one SpecialPerformanceNetData object rather than a
        // list.
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "activity/getInfo",
            params,
            null,
            DKJsonCallBack(
                SpecialPerformanceNetData::class.java,
                cb
            )
        )
    }

    /**
     * 专场商品列表
     */
    fun getMainSpecialCommodityList(
        id: Int,
        cb: OnCommonCallBack<MallSpecialListNetData>?
    ) {
        val params = RequestParams()
        // The venue id goes out as the id query parameter. The reply is decoded as one
        // MallSpecialListNetData object, not a list.
        params.put("id", id)
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "activity/venue_detail",
            params,
            null,
            DKJsonCallBack(
                MallSpecialListNetData::class.java,
                cb
            )
        )
    }

}
