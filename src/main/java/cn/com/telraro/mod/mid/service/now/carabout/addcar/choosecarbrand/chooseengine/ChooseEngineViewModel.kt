/*
 * Fetches engine names for a series id through ServiceApi.getEngineDisplay, maps them to
 * ChooseEngineViewData on engineListLD, and reports load state on stateLd: Begin first, then
 * FinishSuccess or FinishFailure carrying the list size.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseengine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi

class ChooseEngineViewModel : BaseWxViewModel() {
    val engineListLD: LiveData<List<ChooseEngineViewData>> = MutableLiveData()
    val stateLd = MutableLiveData<ListUiStateData>()

    fun getCarEngineList(serId: Int) {
        emitUIState(ListUiStateData.Begin)
        ServiceApi.getEngineDisplay(serId, object : OnCommonCallBack<List<String>>() {
            override fun onSuccess(statusCode: Int, data: List<String>?) {
                // map turns a null data list into an empty one, so withValue never gets null here.
                withValue(engineListLD, map(data))
                emitUIState(
                    ListUiStateData.FinishSuccess(
                        "",
                        orZero(engineListLD.value?.size),
                        false,
                    ),
                )
            }

            // engineListLD keeps its earlier list, so the reported count is whatever it still
            // holds; orZero covers a list that was never set.
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                emitUIState(
                    ListUiStateData.FinishFailure(
                        msg ?: "",
                        orZero(engineListLD.value?.size),
                    ),
                )
            }
        })
    }

    /**
     * Each string becomes one item's type, in server order.
     */
    fun map(netData: List<String>?): List<ChooseEngineViewData> {
        return netData?.map {
            ChooseEngineViewData().apply {
                type = it
            }
        }.orEmpty()
    }

    fun emitUIState(uiState: ListUiStateData) {
        emitValue(stateLd, uiState)
    }
}
