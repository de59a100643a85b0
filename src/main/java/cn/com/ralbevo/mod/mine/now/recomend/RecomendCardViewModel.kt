/*
 * Loads recommend card data through MineApi and exposes it to the screen as LiveData. getData
 * reports progress on stateLd: Begin before the request, then FinishSuccess or FinishFailure when
 * the callback returns. On success, only the first list element is converted by map into view data
 * for viewDataLD; a failure leaves viewDataLD as it was.
 */
package cn.com.ralbevo.mod.mine.now.recomend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.ralbevo.mod.mine.now.MineApi
import cn.com.ralbevo.mod.mine.now.hjl.GetHJLListParams

class RecomendCardViewModel : BaseWxViewModel() {

    val viewDataLD : LiveData<RecommendCardViewData> = MutableLiveData()

    val stateLd : MutableLiveData<NormalUiStateData> = MutableLiveData()


    private var beforParams : GetHJLListParams? = null

    fun getData(){
        emitUIState(NormalUiStateData.Begin)

        MineApi.getRecommendCardData(
            object : OnCommonCallBack<List<RecommendCardNetData>>(){
                override fun onSuccess(
                    statusCode: Int,
                    data: List<RecommendCardNetData>
                ) {
                    // An empty list posts no view data but still ends in FinishSuccess.
                    if(data.isNotEmpty()){
                        viewDataLD.withValue(map(data[0]))
                    }
                    emitUIState(NormalUiStateData.FinishSuccess())

                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    emitUIState(NormalUiStateData.FinishFailure())
                }

            }
        )


    }





    /**
     * Only picture is filled, so title keeps its empty default.
     */
    fun map(netData: RecommendCardNetData) : RecommendCardViewData{
        RecommendCardViewData().apply {
            // A null wap_poster becomes an empty string, so picture is never null.
            picture = netData.wap_poster ?:""
            return this
        }
    }


    fun emitUIState(uiState: NormalUiStateData){
        stateLd.emitValue(uiState)
    }


}
