/*
 * Loads one store's details by id and exposes them to the screen as LiveData. getShopDetails asks
 * ServiceApi for the store, takes the first result, and publishes its service modules and its view
 * data. A failed request only shows a toast and publishes nothing. stateLd carries UI state pushed
 * in through emitUIState.
 */
package cn.com.telraro.mod.mid.service.now.storedetail

import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi

class StoreDetailViewModel:BaseWxViewModel() {
    val detailLD = MutableLiveData<StoreDetailViewData>()
    var serviceModuleList = MutableLiveData<List<ServiceDetailModuleBean>>()
    val stateLd = MutableLiveData<NormalUiStateData>()

    fun emitUIState(uiState: NormalUiStateData) {
        emitValue(stateLd, uiState)
    }

    fun getShopDetails(id: Int){
        ServiceApi.requestShopDetails(id,object :OnCommonCallBack<List<StoreDetailNetData>>(){
            override fun onSuccess(statusCode: Int,result:List<StoreDetailNetData>?  ) {
                // Only the first entry is used; a null or empty result gives null, which the
                // mappers turn into an empty module list and a default StoreDetailViewData.
                val data = result?.firstOrNull()
                withValue(serviceModuleList,mapModuleList(data))
                withValue(detailLD,mapShopDetail(data))
               Log.d("requestShopDetails","onSuccess: ${data?.sales}")
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                ToastUtils.showShort("请求失败")
                Log.d("requestShopDetails","onFailure:")
            }
        })
    }

    /**
     * With null input every field keeps its default, for example distance 0.0 and name "".
     */
    fun mapShopDetail(netData: StoreDetailNetData?): StoreDetailViewData {
        return StoreDetailViewData().apply {
            netData?.also {
                address = it.detailedAddress ?: ""
                beginTime = it.beginTime ?: ""
                storeIntroduce = it.storeIntroduce ?: ""
                endTime = it.finishTime?: ""
                // haveSolder takes the store's sales count.
                haveSolder = it.sales.orZero()
                images = it.frontImg?:""
                name = it.name?:""
                storeId = it.storeId.orZero()
                phone = it.phone?:""
                star = it.isScore()?:""
                type = it.type?:""
                latitude = it.latitude.orZero()
                longitude = it.longitude.orZero()
                distance = it.distance.orZero()
            }
        }
    }

    fun mapModuleList(netData:StoreDetailNetData?):  List<ServiceDetailModuleBean>{
        // Returns the server's storeInfo list as it is; null becomes an empty list.
        return netData?.storeInfo ?: emptyList()
    }

}
