/*
 * Handles the add-or-edit car screen's data: it submits a car as new or edited, loads one car's
 * detail, and uploads a picked image. Every operation first emits Begin on stateUiModel and then a
 * finish state from its network callback. Results go to separate LiveData: commitResult for
 * submits, carDetailDefault for the loaded detail, imageResult for the uploaded image URL. Whether
 * a submit adds or edits depends only on params.id keeping its default of -100.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.exlib.orIll
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.BaseNormalParams
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.DKStringCallBack
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.aliyun.AliYunOSS
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.telraro.mod.mid.api.bean.RspQiniuOssToken
import cn.com.telraro.mod.mid.service.ServiceApi
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.cardetail.CarDetailNetData
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.cardetail.CarDetailViewData

class AddCarViewModel : BaseWxViewModel() {
    private val _commitResult = MutableLiveData<Boolean>()
    val commitResult: LiveData<Boolean> = _commitResult

    private val _imageResult = MutableLiveData<String>()
    val imageResult: LiveData<String> = _imageResult

    private val _stateUiModel = MutableLiveData<NormalUiStateData>()
    val stateUiModel: LiveData<NormalUiStateData> = _stateUiModel


    private val _carDetailDefault = MutableLiveData<CarDetailViewData>()
    val carDetailDefault: LiveData<CarDetailViewData> = _carDetailDefault

    /**
     * Routes by id: the default -100 calls addCar, and any other id calls editCar. Both callbacks
     * emit the finish state before the boolean result, and a null failure message becomes an empty
     * string.
     */
    fun AddOrEditCar(params: AddOrEditCarParams) {
        emitUIState(NormalUiStateData.Begin)
        // The if/else has no braces, so each branch is exactly one ServiceApi call expression.
        if(params.id==-100)//新增
        ServiceApi.addCar(params,object :DKStringCallBack(){
            override fun onSuccess(statusCode: Int, data: String?) {
                emitUIState(NormalUiStateData.FinishSuccess())
                withValue(_commitResult,true)
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                emitUIState(NormalUiStateData.FinishFailure(msg?:""))
                withValue(_commitResult,false)
            }
        })
        else//编辑
            ServiceApi.editCar(params,object :DKStringCallBack(){
                override fun onSuccess(statusCode: Int, data: String?) {
                    emitUIState(NormalUiStateData.FinishSuccess())
                    withValue(_commitResult,true)
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    emitUIState(NormalUiStateData.FinishFailure(msg?:""))
                    withValue(_commitResult,false)
                }
            })
    }



    /**
     * On success with data, the mapped detail is published before FinishSuccess, so a state
     * observer can read it. A null body still finishes successfully but leaves carDetailDefault
     * unchanged.
     */
    fun getCarDetail(id:Int){
        emitUIState(NormalUiStateData.Begin)
        ServiceApi.getCarDetail(id,object :OnCommonCallBack<CarDetailNetData>(){
            override fun onSuccess(statusCode: Int, data: CarDetailNetData?) {
               if (data==null) {
                   emitUIState(NormalUiStateData.FinishSuccess())
               }else{
                   val dat=map(data)
                   withValue(_carDetailDefault,dat)
                   emitUIState(NormalUiStateData.FinishSuccess())
               }
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                emitUIState(NormalUiStateData.FinishFailure(msg?:""))
            }

        })
    }


    /**
     * Copies each network field into a fresh view object, renaming carImg to carImage; null
     * strings become empty through orEmpty.
     */
    fun map(netData: CarDetailNetData):CarDetailViewData{
        return CarDetailViewData( ).also {
            it.carDefault=netData.carDefault.orZero()
            it.carImage=netData.carImg.orEmpty()
            it.id=netData.id.orIll()
            it.sysCarId=netData.sysCarId.orIll()
            it.mileage=netData.mileage.orZero()
            it.mileageDescription= netData.mileageDescription.orEmpty()
            it.plateNumber=netData.plateNumber.orEmpty()
            it.sysCarName=netData.sysCarName.orEmpty()
        }
    }


    /**
     * Runs in two steps: fetch an upload token, then upload the file at path with it.
     * FinishSuccess is emitted only inside the upload callback, after imageResult gets the URL. A
     * null response or empty token ends in FinishFailure without uploading, and no failure here
     * carries a message.
     */
    fun requestQiNiuToken(path: String) {
        emitUIState(NormalUiStateData.Begin)
        TTCBApi.requestQiNiuOssGetToken(globalContext,object :OnCommonCallBack<RspQiniuOssToken>(){
            override fun onSuccess(statusCode: Int, rsp: RspQiniuOssToken?) {
                if (rsp==null||TextUtils.isEmpty(rsp.token))
                {
                    emitUIState(NormalUiStateData.FinishFailure())
                    return
                }
               AliYunOSS.getInstance().uploadImg2QiNiu(path,rsp.token){ url->
                   withValue(_imageResult,url)
                   emitUIState(NormalUiStateData.FinishSuccess())
               }
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                emitUIState(NormalUiStateData.FinishFailure())
            }

        })
    }


    /**
     * Every loading state in this class goes through emitValue, while result values use withValue.
     */
    private fun emitUIState(uiState: NormalUiStateData){
        emitValue(_stateUiModel,uiState)
    }




    /**
     * Request body for both add and edit, told apart by id; carDistance also defaults to -100
     * until set.
     */
    class AddOrEditCarParams : BaseNormalParams(){
        var carDefault = 0;//int 必须 是否设置默认车辆 1 设置默认 0 非默认
        var carBrand = ""//string 品牌名称 必传参数
        var carNUm = ""//string 车牌号 必传参数
        var carDistance = -100//int 公里数 必传参数
        var carImage = ""//string 图片地址 必传参数
        var id=-100//编辑时需要
        var systemId=-100//汽车基本id
    }


}
