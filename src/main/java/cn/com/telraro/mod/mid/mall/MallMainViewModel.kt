/*
 * Loads the shop's tab menu and banners through MallApi, maps the network models into view data,
 * and publishes them on LiveData. getTabData fills listMallTab. getIndexData fills indicatorLd
 * first and then listBannerLd. Both failure handlers are empty, so on an error each LiveData keeps
 * its previous value. The fields are typed as read-only LiveData and are written through
 * withValue.
 */
package cn.com.telraro.mod.mid.mall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.mall.main.MallMainTabNetData
import cn.com.telraro.mod.mid.mall.main.MallMainTabViewData
import cn.com.telraro.mod.mid.mall.main.banner.MallMainBannerViewData
import cn.com.telraro.mod.mid.mall.main.banner.MallMainNetData

class MallMainViewModel : BaseWxViewModel() {

    // tab
    val listMallTab: LiveData<List<MallMainTabViewData>> = MutableLiveData()

    // banner
    val listBannerLd: LiveData<List<MallMainBannerViewData>> = MutableLiveData()
    /**
     * Holds one flag per banner, with true only at the selected position.
     */
    val indicatorLd: LiveData<List<Boolean>> = MutableLiveData()

    fun getTabData() {
        MallApi.getMallMainTab(object : OnCommonCallBack<List<MallMainTabNetData>>() {
            override fun onFailure(httpStatusCode: Int, statusCode: Int, message: String?) {

            }

            override fun onSuccess(code: Int, list: List<MallMainTabNetData>?) {
                var tabViewList = mapTabData(list)
                withValue(listMallTab, tabViewList)
            }
        })
    }


    /**
     * A null list maps to an empty list. A missing id or cateName becomes an empty string, and the
     * first constructor argument is always 0.
     */
    fun mapTabData(netData: List<MallMainTabNetData>?): List<MallMainTabViewData> {
        return netData?.map { net ->
            val data = MallMainTabViewData(
                0,
                net.id ?: "",
                net.cateName ?: ""
            )
            return@map data
        } ?: emptyList()
    }

    fun getIndexData() {
        MallApi.getMallMainBanners(object : OnCommonCallBack<MallMainNetData>() {
            override fun onFailure(httpStatusCode: Int, statusCode: Int, message: String?) {

            }

            override fun onSuccess(code: Int, data: MallMainNetData?) {
                var mViewData = indexNetToView(data?.banner)
                // The indicator is rebuilt from the new banner count with the first dot selected,
                // so a shorter list cannot leave stale dots.
                makeIndicator(mViewData.size)
                withValue(listBannerLd, mViewData)
            }
        })
    }

    fun indexNetToView(netData: List<MallMainNetData.Banner>?): List<MallMainBannerViewData> {
        return netData?.map { net ->
            MallMainBannerViewData().apply {
                jumpUrl = net.jump_android_url ?: ""
                pic = net.pic ?: ""
                type = net.jump_type.orZero()
                // The parameter is copied as it is, possibly null, while the string fields fall
                // back to empty strings.
                parameter = net.parameter
                name = net.name ?: ""
            }
        } ?: emptyList()
    }

    /**
     * The size defaults to the current banner count, so after a page change, calling
     * makeIndicator(selectIndex = n) moves the selection. For example, size 3 with index 1 gives
     * false, true, false. An out-of-range index gives all false, and a size of 0 gives an empty
     * list.
     */
    fun makeIndicator(
        size: Int = listBannerLd.value?.size ?: 0,
        selectIndex: Int = 0
    ) {
        val list = ArrayList<Boolean>()
        if (size > 0) {
            var i = 0
            while (i < size) {
                list.add(i == selectIndex)
                i++
            }
        }
        withValue(indicatorLd, list)
    }

}
