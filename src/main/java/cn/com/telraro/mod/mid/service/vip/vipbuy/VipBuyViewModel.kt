/*
 * Holds an expiration time string and a UI state for the purchase screen, with emitUIState as the
 * way to publish a new state.
 */
package cn.com.telraro.mod.mid.service.vip.vipbuy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel

class VipBuyViewModel: BaseWxViewModel() {
    val vipServiceTimeLD: LiveData<String> = MutableLiveData<String>()
    val stateUiModel: LiveData<NormalUiStateData> = MutableLiveData<NormalUiStateData>()

    fun emitUIState(uiState: NormalUiStateData) {
        stateUiModel.emitValue(uiState)
    }

    fun getData() {

    }
}
