/*
 * Loads a service order list by id through ServiceApi, converts the network records to view data,
 * and publishes both the list and the loading state as LiveData. Each call first emits Begin. On
 * success it replaces or appends to the current list and emits FinishSuccess with the new total.
 * On failure the list is left as it is, and FinishFailure carries the message and the current
 * size.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi

class UseServiceListViewModel : BaseWxViewModel() {

    /**
     * Exposed as read-only LiveData, but the instance is a MutableLiveData, which withValue writes
     * to.
     */
    val useServiceListLd: LiveData<List<UseServiceListViewData>> = MutableLiveData()
    val stateLd = MutableLiveData<ListUiStateData>()

    fun getUseServiceList(id: Int, isLoadMore: Boolean) {
        emitUIState(ListUiStateData.Begin)
        ServiceApi.getUseServiceList(id, object : OnCommonCallBack<List<UseServiceListNetData>>() {
            override fun onSuccess(status: Int, data: List<UseServiceListNetData>?) {
                val viewDataList = map(data)

                // On load more the new page is appended to the current value, so 10 held plus 10
                // new gives 20; otherwise the list is replaced.
                withValue(useServiceListLd, if (isLoadMore) (useServiceListLd.value
                    ?: emptyList()) + viewDataList else viewDataList)

                emitUIState(
                    ListUiStateData.FinishSuccess(
                        "", useServiceListLd.value?.size.orZero(), false
                    )
                )
            }

            override fun onFailure(code: Int, status: Int, msg: String?) {
                Log.d("Cmy_useSer", "onFailure: $msg")
                emitUIState(
                    ListUiStateData.FinishFailure(
                        msg ?: "", useServiceListLd.value?.size.orZero()
                    )
                )
            }
        })
    }

    /**
     * A null response gives an empty list. Null strings become empty and null numbers become 0,
     * with createTime mapped to time, serviceNum to count, orderType to type and id to serviceId.
     */
    fun map(netData: List<UseServiceListNetData>?): List<UseServiceListViewData> {
        return netData?.map {
            UseServiceListViewData().apply {
                time = it.createTime ?: ""
                count = it.serviceNum.orZero()
                name = it.serviceName ?: ""
                type = it.orderType.orZero()
                serviceId = it.id.orZero()
                serviceImage = it.serviceImg ?: ""
                code = it.verifyCode
                serviceType = it.serviceType.orZero()
                uni = it.uni ?: ""
            }

        } ?: emptyList()
    }

    fun emitUIState(uiState: ListUiStateData) {
        emitValue(stateLd, uiState)
    }
}
