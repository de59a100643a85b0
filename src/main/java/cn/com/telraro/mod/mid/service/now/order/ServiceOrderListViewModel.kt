/*
 * Loads pages of service orders and publishes the rows plus a loading state. getOrderList
 * announces the start, works out the page, stores the params and calls the API. On success the
 * mapped page replaces or extends the list; on failure the list is left as it was.
 */
package cn.com.telraro.mod.mid.service.now.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi

class ServiceOrderListViewModel : BaseWxViewModel() {
    val serviceOrderListLd: LiveData<List<ServiceOrderListViewData>> = MutableLiveData()
    val stateLd = MutableLiveData<ListUiStateData>()

    /**
     * Unset until the first getOrderList, so a load-more before any plain load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var beforParams: GetOrderListParams

    fun emitUIState(uiState: ListUiStateData) {
        emitValue(stateLd, uiState)
    }

    fun getOrderList(params: GetOrderListParams, isLoadMore: Boolean) {
        emitUIState(ListUiStateData.Begin)
        // Each call brings new params at page 1, so a load-more asks for the page after the last
        // request's: page 2 is followed by 3.
        if (isLoadMore) {
            params.page = beforParams.page + 1
        }
        // Stored before the request, so the next load-more counts from this request's page.
        beforParams = params
        ServiceApi.getServiceOrderList(
            params,
            object : OnCommonCallBack<List<ServiceOrderListNetData>>() {
                override fun onSuccess(statusCode: Int, data: List<ServiceOrderListNetData>?) {
                    val mData = map(data)
                    // A load-more appends, e.g. 20 rows plus a page of 20 gives 40; a plain load
                    // replaces the list.
                    serviceOrderListLd withValue (if (isLoadMore) (serviceOrderListLd.value
                        ?: emptyList()) + mData else mData)
                    // The third value is true only for a full page, e.g. 20 rows with pageSize 20,
                    // and false for 19.
                    emitUIState(
                        ListUiStateData.FinishSuccess(
                            "",
                            serviceOrderListLd.value?.size.orZero,
                            mData.size == params.pageSize
                        )
                    )
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    // Steps the page back, and since params is the object held in beforParams, the
                    // next load-more asks for the failed page again.
                    if (isLoadMore) params.page -= 1
                    emitUIState(
                        ListUiStateData.FinishFailure(
                            msg ?: "",
                            serviceOrderListLd.value?.size.orZero
                        )
                    )
                }
            })
    }

    /**
     * Null input gives an empty list. Name, image, id, price and unique value come from the first
     * product only, and rows without products keep the defaults.
     */
    fun map(netData: List<ServiceOrderListNetData>?): List<ServiceOrderListViewData> {
        return netData?.map {
            ServiceOrderListViewData().apply {
                time = it.createTime ?: ""
                orderId = it.orderId ?: ""
                type = it.status.orZero
                payPrice = it.payPrice.orZero
                verifyCode = it.verifyCode
                if (!it.productList.isNullOrEmpty()) {
                    name = it.productList!![0].storeName ?: ""
                    serviceImage = it.productList!![0].image ?: ""
                    serviceId = it.productList!![0].productId.orZero
                    price = it.productList!![0].price.orZero
                    serviceUni = it.productList!![0].productAttrUnique ?: ""
                }
            }
        } ?: emptyList()
    }
}
