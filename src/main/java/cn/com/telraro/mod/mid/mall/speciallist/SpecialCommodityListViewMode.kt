/*
 * Loads one special commodity list by id and exposes the results as three LiveData streams: the
 * header image URL, the mapped list rows, and the UI state. A Begin state is emitted first. On
 * success the image and rows are published before FinishSuccess. On failure only FinishFailure,
 * carrying the server message, is emitted, and the previous image and rows stay as they were.
 */
package cn.com.telraro.mod.mid.mall.speciallist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.BaseGetListParams
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.mall.MallApi

class SpecialCommodityListViewMode : BaseWxViewModel() {

    var listDataLD: LiveData<List<MallSpecialListItemViewData>> = MutableLiveData()

    var imageDataLD: LiveData<String> = MutableLiveData()

    var stateUiModel: LiveData<NormalUiStateData> = MutableLiveData()

    fun getData(id:Int) {
        emitUiState(NormalUiStateData.Begin)
        MallApi.getMainSpecialCommodityList(id, object : OnCommonCallBack<MallSpecialListNetData>() {
            override fun onSuccess(statusCode: Int, datas: MallSpecialListNetData) {
                // A null image URL becomes an empty string, so observers always get a non-null
                // value.
                imageDataLD.withValue(datas.publicityImg ?: "")
                listDataLD.withValue(netToView(datas))
                emitUiState(NormalUiStateData.FinishSuccess())
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                emitUiState(NormalUiStateData.FinishFailure(msg))
            }
        })
    }

    /**
     * A null product list gives an empty list. In each entry a null vipPrice becomes activityPrice
     * 0.0, a null price becomes normalPrice 0.0, a null id becomes 0, and a null store name or
     * image becomes "".
     */
    private fun netToView(data: MallSpecialListNetData): List<MallSpecialListItemViewData> {
         return  data.product?.map {
              MallSpecialListItemViewData().also {
                     e->
                  e.activityPrice=it.vipPrice.orZero()
                  e.normalPrice=it.price.orZero()
                  e.content = it.storeName?:""
                  e.id = it.id.orZero()
                  e.picture = it.image ?: ""
              }
          } ?: emptyList()
    }

    private fun emitUiState(stateData:NormalUiStateData){
        stateUiModel.emitValue(stateData)
    }

    class GetDataParams: BaseGetListParams(){
        var id:String = ""
    }
}
