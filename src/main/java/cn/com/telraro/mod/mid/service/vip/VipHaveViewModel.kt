/*
 * Loads the member's held benefits and turns them into a flat list of typed rows, plus an
 * expiration time string and a loading state. getData emits Begin and calls ServiceApi.getVipHave.
 * On success it publishes the time, then the rows built by mapData, then FinishSuccess; on failure
 * it publishes only FinishFailure. The three fields are declared as read-only LiveData but built
 * as MutableLiveData, and are written through withValue or emitValue.
 */
package cn.com.telraro.mod.mid.service.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi

class VipHaveViewModel : BaseWxViewModel() {
    val listViewData: LiveData<List<VipHaveParentData>> = MutableLiveData<List<VipHaveParentData>>()
    val vipServiceTimeLD: LiveData<String> = MutableLiveData<String>()
    val stateUiModel: LiveData<NormalUiStateData> = MutableLiveData<NormalUiStateData>()

    fun getData() {
        stateUiModel.withValue(NormalUiStateData.Begin)
        ServiceApi.getVipHave(object : OnCommonCallBack<VipHaveNetData>() {
            override fun onSuccess(statusCode: Int, data: VipHaveNetData?) {
                // A missing response or expiration time publishes an empty string, so observers
                // still receive a value on success.
                vipServiceTimeLD.withValue(data?.expirationTime ?: "")
                val mapData = mapData(data?.equityList)
                listViewData.withValue(mapData)
                stateUiModel.withValue(NormalUiStateData.FinishSuccess())
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                // Only the state changes here, so the list and time keep whatever the last
                // successful load published.
                stateUiModel.withValue(NormalUiStateData.FinishFailure())
            }

        })
    }

    /**
     * Builds rows module by module, in input order: a title row, an image row when imgUrl is
     * non-empty, one row per benefit detail chosen by showType, then a text row when brife is
     * non-empty. Example: a module titled A with no image, details of showType 1 and 4, and brife
     * x yields three rows: title, free-take, text. A null or empty input returns an empty list.
     */
    fun mapData(moduleList: List<VipModuleData>?): List<VipHaveParentData> {
        val ret = mutableListOf<VipHaveParentData>()
        if (moduleList.isNullOrEmpty()) {
            return ret
        }
        moduleList.forEach {
            ret.add(VipHaveTitleData().apply {
                title = it.title ?: ""
            })

            val imgUrl = it.imgUrl
            if (!imgUrl.isNullOrEmpty()) {
                ret.add(VipHaveImageDataData().apply {
                    image = it.imgUrl ?: ""
                })
            }

            val equityDetails = (it.equityDetails ?: emptyList())
            if (equityDetails.isNotEmpty()) {
                it.equityDetails!!.forEach { bean ->
                    if (bean.showType.orZero() == 1) {
                        ret.add(VipHaveFreeTakeData().apply {
                            title = bean.title ?: ""
                            content = bean.description ?: ""
                            special = bean.equityCount ?: ""
                            specialR = bean.equityUnit ?: ""
                            // Only status 1 marks the row usable; any other status leaves canUse
                            // false.
                            canUse = bean.status.orZero() == 1
                            couponType = bean.couponType ?: ""
                            uniqueId = bean.uniqueId ?: ""
                            verifyCode = bean.verifyCode
                        })
                    }
                    if (bean.showType.orZero() == 2) {
                        ret.add(VipHaveGiftData().apply {
                            title = bean.title ?: ""
                            content = bean.description ?: ""
                            special = bean.equityCount ?: ""
                            specialR = bean.equityUnit ?: ""
                            state = bean.status.orZero()
                            couponType = bean.couponType ?: ""
                            // Inside apply, this.state is the value just set from bean.status, so
                            // this line must stay after that assignment; status 5 sets haveSH.
                            haveSH = this.state == 5
                        })
                    }
                    if (bean.showType.orZero() == 3) {
                        ret.add(VipHaveBuyData().apply {
                            title = bean.title ?: ""
                            normalPrice = bean.otPrice.orZero()
                            vipPricce = bean.price.orZero()
                            state = bean.status.orZero()
                            couponType = bean.couponType ?: ""
                            uniqueId = bean.uniqueId ?: ""
                            id = bean.id.orZero()
                            verifyCode = bean.verifyCode
                        })
                    }
                }
            }
            val brife = it.brife
            if (!brife.isNullOrEmpty()) {
                ret.add(VipHaveModuleTextData().apply {
                    content = it.brife ?: ""
                })
            }
        }

        return ret
    }

    fun emitUIState(uiState: NormalUiStateData) {
        stateUiModel.emitValue(uiState)
    }
}
