/*
 * Loads a paged list of service stores from ServiceApi, turns each network item into a
 * ServiceListViewData and publishes the list and its load state through LiveData. getServiceList
 * first emits Begin and adjusts the page for load-more. On success it replaces or extends
 * listServiceListLd and emits FinishSuccess; on failure it emits FinishFailure. beforParams links
 * the calls, so each load-more pages on from the params of the previous request.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.dk.lib.exlib.orIll
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi

class ServiceListViewModel : BaseWxViewModel() {

    val listServiceListLd: LiveData<List<ServiceListViewData>> = MutableLiveData<List<ServiceListViewData>>()
    /**
     * Gets Begin before each request, then one Finish state when the request ends.
     */
    val stateLd = MutableLiveData<ListUiStateData>()
    //上一次请求的参数，加载更多时在此基础上翻页
    private lateinit var beforParams: GetServiceListParams

    fun getServiceList(params: GetServiceListParams, isLoadMore: Boolean) {
        emitUIState(ListUiStateData.Begin)
        // Load more asks for the page after the one last requested, then params is kept for the
        // next call.
        if (isLoadMore) {params.page = (if (this::beforParams.isInitialized) beforParams else params).page + 1}
        // The same params object is kept here, so the page-- on failure also rolls back
        // beforParams.
        beforParams = params
        ServiceApi.getServiceList(params, object : OnCommonCallBack<List<ServiceListNetData>>() {
            override fun onSuccess(statusCode: Int, data: List<ServiceListNetData>?) {
                val indexList = map(data)
                // Load-more appends the new page to the current list, while a refresh replaces the
                // list.
                val finalResultList = if (isLoadMore) (listServiceListLd.value.orEmpty()) + indexList else indexList
                withValue(listServiceListLd, finalResultList)
                // The last argument is true only when the page came back full: with pageSize 10 it
                // is true for 10 items and false for 7.
                emitUIState(ListUiStateData.FinishSuccess("",listServiceListLd.value?.size.orZero(),indexList.size == params.pageSize))
            }
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                // Undo the increment so the next load-more asks for the same page again.
                if (isLoadMore) {params.page--}
                emitUIState(ListUiStateData.FinishFailure(msg.orEmpty(),listServiceListLd.value?.size.orZero()))
            }
        })
    }

    fun map(netData: List<ServiceListNetData>?): List<ServiceListViewData> {
        return netData?.map {
            val data = ServiceListViewData()
            data.address = it.detailedAddress.orEmpty()
            data.id = it.storeId.orZero()
            data.unId = it.uniqueId.orEmpty()
            data.name = it.name.orEmpty()
            data.star = it.storeScore.orZero()
            data.showBuy = true
            data.image = it.frontImg.orEmpty()
            data.distance = it.distance.orZero()
            data.tags = it.serviceIcon?.map {
                val tag = ServiceTagsViewData()
                tag.name = it
                tag
            } ?: emptyList()
            val storeProduct = it.storeProduct
            // Only the first store product sets the service id, price and names; with no products
            // those fields keep their defaults.
            if (!storeProduct.isNullOrEmpty()) {
                val get = storeProduct[0]
                data.serviceId = get.commodityId.orIll()
                // The price is chosen by the user's VIP status at the moment of mapping.
                data.servicePrice = if (DKUserManager.getInstances().isVip(globalContext)) get.vipPrice.orZero() else get.price.orZero()
                data.serviceUni = get.uniqueId.orEmpty()
                data.serviceName = get.storeName.orEmpty()
            }
            data
        }.orEmpty()
    }

    fun emitUIState(uiState: ListUiStateData) {
        stateLd.emitValue(uiState)
    }
}
