/*
 * Loads the home index and publishes both the result and the loading state as LiveData.
 * getIndexData emits Begin, then HomeApi.getHomeIndex reports back through a callback that ends in
 * either FinishSuccess or FinishFailure, so observers of stateLd see one start and one finish for
 * each call.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.app.APPSetting
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.ralbevo.mod.home.now.HomeApi

class HomeMainViewModel : BaseWxViewModel() {

    /**
     * Exposed as read-only LiveData; after a failed call it keeps its last value.
     */
    val indexLd: LiveData<HomeMainData> = MutableLiveData<HomeMainData>()

    val stateLd = MutableLiveData<NormalUiStateData>()

    fun getIndexData(params: GetHomeIndexData){
        emitUIState(NormalUiStateData.Begin)
        HomeApi.getHomeIndex(object : OnCommonCallBack<HomeMainData>() {
            override fun onSuccess(statusCode: Int, data: HomeMainData?) {
                val result = map(data)
                APPSetting.set699Id(result.vip699.orZero())
                withValue(indexLd, result)
                emitUIState(NormalUiStateData.FinishSuccess(""))
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                emitUIState(NormalUiStateData.FinishFailure(msg ?: ""))
            }

        })
    }


    fun map(netData: HomeMainData?): HomeMainData {
        // A null body becomes a default HomeMainData, so observers never receive null; its vip699
        // is then 0.
        return netData ?: HomeMainData()
    }

    fun emitUIState(uiState: NormalUiStateData) {
        emitValue(stateLd, uiState)

    }
}
