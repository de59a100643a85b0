/*
 * Fetches car types for a series id, engine and year through ServiceApi.getCarType, maps them to
 * ChooseCarTypeViewData on chooseCarTypeListLD, and reports progress on stateLd: Begin first, then
 * FinishSuccess or FinishFailure with the list size.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi

class ChooseCarTypeViewModel : BaseWxViewModel() {
    val chooseCarTypeListLD: LiveData<List<ChooseCarTypeViewData>> = MutableLiveData()
    val stateLd = MutableLiveData<ListUiStateData>()

    fun getCarType(serId: Int, engine: String, year: String) {
        emitUIState(ListUiStateData.Begin)
        ServiceApi.getCarType(serId,engine,year, object : OnCommonCallBack<List<CarTypeNetData>>() {
            override fun onSuccess(statusCode: Int, data: List<CarTypeNetData>?) {
                // map turns null data into an empty list, so withValue never gets null here.
                withValue(chooseCarTypeListLD, map(data))
                emitUIState(
                    ListUiStateData.FinishSuccess(
                        "",
                        orZero(chooseCarTypeListLD.value?.size),
                        false,
                    ),
                )
            }

            // The list keeps its earlier contents, so the reported count is the last loaded size;
            // orZero covers a list that was never set.
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                emitUIState(
                    ListUiStateData.FinishFailure(
                        msg ?: "",
                        orZero(chooseCarTypeListLD.value?.size),
                    ),
                )
            }
        })
    }

    /**
     * A missing carName or carId becomes an empty string; for example, a record with only carId
     * "7" yields name "" and id "7".
     */
    fun map(netData: List<CarTypeNetData>?): List<ChooseCarTypeViewData> {
        return netData?.map {
            ChooseCarTypeViewData().apply {
                name = it.carName ?: ""
                id = it.carId ?: ""
            }
        }.orEmpty()
    }

    fun emitUIState(uiState: ListUiStateData) {
        emitValue(stateLd, uiState)
    }
}
