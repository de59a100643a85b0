/*
 * Loads the production years for a series and engine through ServiceApi.getCarYear, turns the
 * strings into ChooseCarYearViewData and publishes them on chooseCarYearListLD. stateLd gets Begin
 * before the request and then FinishSuccess or FinishFailure.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseyear

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi

class ChooseCarYearViewModel : BaseWxViewModel() {

    val chooseCarYearListLD: LiveData<List<ChooseCarYearViewData>> = MutableLiveData()
    val stateLd: MutableLiveData<ListUiStateData> = MutableLiveData()

    fun getCarYear(serId: Int, engine: String) {
        emitUIState(ListUiStateData.Begin)
        ServiceApi.getCarYear(serId, engine, object : OnCommonCallBack<List<String>>() {
            override fun onSuccess(statusCode: Int, data: List<String>?) {
                val list = map(data)
                // The count in FinishSuccess is read back from chooseCarYearListLD right after
                // this, so the list must be set first.
                chooseCarYearListLD.withValue(list)
                emitUIState(
                    ListUiStateData.FinishSuccess(
                        msg = "", chooseCarYearListLD.value?.size.orZero(), false
                    )
                )
            }

            // On failure the earlier list stays, and its size goes out with the message; a null
            // message becomes an empty string.
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                emitUIState(
                    ListUiStateData.FinishFailure(
                        msg = msg ?: "", chooseCarYearListLD.value?.size.orZero()
                    )
                )
            }

        })
    }

    /**
     * Null input gives an empty list, and each string becomes one item in the same order, e.g.
     * ["2019","2020"] gives two rows with those years.
     */
    fun map(netData: List<String>?): List<ChooseCarYearViewData> {
        return netData?.map {
            val data = ChooseCarYearViewData()
            data.year = it
            return@map data
        } ?: emptyList()
    }

    fun emitUIState(uiState: ListUiStateData) {
        stateLd.emitValue(uiState)
    }
}
