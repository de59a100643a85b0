/*
 * Submits member information and uploads a picture, reporting progress through stateUiModel and
 * outcomes through commitResult and imageResult. Each request first emits Begin, then
 * FinishSuccess or FinishFailure from its callback. A picture upload first fetches a token with
 * TTCBApi and only then uploads the file at the given path with that token.
 */
package cn.com.telraro.mod.mid.service.vip.vipcominfo

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.mvvm.BaseNormalParams
import cn.com.dk.lib.mvvm.getGlobalContext
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.DKStringCallBack
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.aliyun.AliYunOSS
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.telraro.mod.mid.api.bean.RspQiniuOssToken
import cn.com.telraro.mod.mid.service.ServiceApi

class VipComInfoViewModel : BaseWxViewModel() {

    val commitResult: LiveData<Boolean> = MutableLiveData<Boolean>()
    val imageResult: LiveData<String> = MutableLiveData<String>()
    val stateUiModel: LiveData<NormalUiStateData> = MutableLiveData<NormalUiStateData>()

    /**
     * On success commitResult becomes true; on failure it becomes false, and the failure state
     * carries the server message, or an empty string when none is given.
     */
    fun commit(params: CommitParams) {
        emitUIState(NormalUiStateData.Begin)
        ServiceApi.commit(params, object : DKStringCallBack() {
            override fun onSuccess(statusCode: Int, data: String?) {
                emitUIState(NormalUiStateData.FinishSuccess())
                commitResult.withValue(true)
                Log.d("VipComInfoViewModel", "onSuccess: ")
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                emitUIState(NormalUiStateData.FinishFailure(msg ?: ""))
                commitResult.withValue(false)
                Log.d("VipComInfoViewModel", "onFailure: ")
            }
        })
    }


    fun requestQiNiuToken(path: String) {
        emitUIState(NormalUiStateData.Begin)
        TTCBApi.requestQiNiuOssGetToken(getGlobalContext(), object : OnCommonCallBack<RspQiniuOssToken>() {
            override fun onSuccess(statusCode: Int, rsp: RspQiniuOssToken?) {
                // A null response or an empty token ends the request as a failure, and no upload
                // is attempted.
                if (rsp == null || TextUtils.isEmpty(rsp.token)) {
                    emitUIState(NormalUiStateData.FinishFailure())
                } else {
                    // imageResult is set with the upload callback's value before the success state
                    // is emitted.
                    AliYunOSS.getInstance().uploadImg2QiNiu(path, rsp.token) {
                        imageResult.withValue(it)
                        emitUIState(NormalUiStateData.FinishSuccess())
                    }
                }
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                emitUIState(NormalUiStateData.FinishFailure())

            }

        })
    }

    private fun emitUIState(uiState: NormalUiStateData) {
        stateUiModel.emitValue(uiState)
    }

    /**
     * Form fields sent by commit; numbers default to zero and strings to empty.
     */
    class CommitParams : BaseNormalParams() {
        var address: Int = 0
        var carId: Int = 0
        var carCode: String = ""

        var sex: Int = 0
        var name: String = ""
        var code: String = ""
        var picture: String = ""
    }
}
