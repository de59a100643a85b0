/*
 * Fetches the user's car list through ServiceApi, maps each network record to a CarViewData and
 * publishes the result through LiveData, with list UI states on stateLd. Every fetch emits Begin
 * first and then FinishSuccess or FinishFailure, each carrying the current list size. setDef and
 * delete never edit the list locally; both call getCarList again whether the server call succeeds
 * or fails, so the shown list is always rebuilt from the server's answer.
 */
package cn.com.telraro.mod.mid.service.now.carabout

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi

class CarListViewModel:BaseWxViewModel() {
    /**
     * Exposed as read-only LiveData; the only writes go through withValue from the base view
     * model.
     */
    val listCarViewDataLD: LiveData<List<CarViewData>> = MutableLiveData()
    val stateLd = MutableLiveData<ListUiStateData>()
    val setDefLd = MutableLiveData<CarNetData>()

    /**
     * 查看我的车辆
     */
    fun getCarList(){
        Log.d("HomeArticleListViewMod", "getArticleList: ")
        emitUIState(ListUiStateData.Begin)
        ServiceApi.getCarList(object :OnCommonCallBack<List<CarNetData>>(){
            override fun onSuccess(statusCode: Int, data: List<CarNetData>?) {
                val carList=map(data)
                withValue(listCarViewDataLD,carList)
                // The count is read back from the LiveData's current value, and orZero turns a
                // missing value into 0.
                emitUIState(ListUiStateData.FinishSuccess("",listCarViewDataLD.value?.size.orZero(),false))
            }
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                // On failure the size of the previously loaded list is reported, so the screen
                // keeps its old item count.
                emitUIState(ListUiStateData.FinishFailure(msg.orEmpty(),listCarViewDataLD.value?.size.orZero()))
            }
        })
    }

    /**
     * 设置默认车辆
     */
    fun setDef(carViewData: CarViewData) {
        ServiceApi.setDefCar(carViewData.id,object :OnCommonCallBack<Any>(){
            override fun onSuccess(statusCode: Int, data: Any?) {
                //重新从后台获取数据
                getCarList()
            }
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                // Refetching on failure too keeps the shown default marker in step with the
                // server.
                getCarList()
            }
        })
    }


    /**
     * 删除车辆
     */
    fun delete(carViewData: CarViewData) {
        ServiceApi.deleteCar(carViewData.id,object :OnCommonCallBack<Any>(){
            override fun onSuccess(statusCode: Int, data: Any?) {
                Log.d("HomeArticleListViewMod", "onSuccess: ")
                getCarList()
            }
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                Log.d("HomeArticleListViewMod", "onFailure: ")
                getCarList()
            }
        })
    }


    /**
     * A null list gives an empty list, and null fields become "" or 0; for example id null and
     * carDefault 1 give id 0 and default 1. sysCarName is not carried over, so name stays empty.
     */
    fun map(netData: List<CarNetData>?): List<CarViewData> {
        return netData?.map {
            CarViewData().apply {
                carImage=it.carImg.orEmpty()
                carNum=it.plateNumber.orEmpty()
                default=it.carDefault.orZero()
                id=it.id.orZero()
            }
        }?:emptyList()
    }

    fun emitUIState(uiState: ListUiStateData) {
        emitValue(stateLd,uiState)
    }
}
