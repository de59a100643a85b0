/*
 * Loads one service order from ServiceApi and turns it into ServiceOrderDetailViewData for the
 * screen. getOrderDetail first emits Begin on stateLd, then on success maps the response,
 * publishes it on serviceOrderDetailLd and emits FinishSuccess; on failure it emits FinishFailure
 * with the server message. serviceOrderDetailLd is exposed read-only, so writes go through the
 * base class's withValue helper.
 */
package cn.com.telraro.mod.mid.service.now.serviceordedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.dk.lib.exlib.orIll
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi

class ServiceOrderDetailViewModel : BaseWxViewModel() {

    val serviceOrderDetailLd: LiveData<ServiceOrderDetailViewData> = MutableLiveData()
    val stateLd = MutableLiveData<NormalUiStateData>()

    fun getOrderDetail(id: String?) {
        emitUIState(NormalUiStateData.Begin)
        ServiceApi.getServiceOrderDetail(id, object : OnCommonCallBack<ServiceOrderDeatilNetData>() {
            override fun onSuccess(statusCode: Int, data: ServiceOrderDeatilNetData?) {
                // A successful call with no body still ends the loading state with FinishSuccess
                // but leaves serviceOrderDetailLd unchanged.
                data?.let {
                    val map = map(data)
                    withValue(serviceOrderDetailLd, map)
                    emitUIState(NormalUiStateData.FinishSuccess())
                } ?: emitUIState(NormalUiStateData.FinishSuccess())
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                // A missing message becomes an empty string, so FinishFailure always receives a
                // non-null text.
                emitUIState(NormalUiStateData.FinishFailure(msg ?: ""))
            }
        })
    }

    fun map(netData: ServiceOrderDeatilNetData): ServiceOrderDetailViewData {
        val res = ServiceOrderDetailViewData()
        res.orderId = netData.orderId ?: ""
        // The order number shown is the order id itself, not a separate field.
        res.orderNum = netData.orderId ?: ""
        // The status arrives as a string; toIntOrNull gives null for non-numeric text, which orIll
        // then handles.
        res.orderState = netData.status?.toIntOrNull().orIll()
        res.orderTime = netData.createTime ?: ""
        res.paType = netData.payType ?: ""
        res.orderType = netData.orderType.orIll()
        // Only a paid value equal to 0 after orZero selects the unpaid label; any other value
        // shows paid.
        res.payState = if (netData.paid.orZero() == 0) "未支付" else "已支付"
        res.payPrice = netData.payPrice.orZero()
        res.createTime = netData.createTime ?: ""
        res.verifyCode = netData.verifyCode ?: ""

        res.userInputNowMoney=netData.userInputNowMoney.orZero().toFloat()
        // Only the first product in the list feeds the service fields; with no products they keep
        // their empty defaults.
        if (netData.productList.isNullOrEmpty().not()) {
            val productListBean = netData.productList!![0]
            res.serviceId = productListBean.productId.orIll()
            res.serviceImage = productListBean.image ?: ""
            res.serviceName = productListBean.storeName ?: ""
            res.servicePrice = productListBean.price ?: ""
            res.serviceUni=productListBean.productAttrUnique ?: ""
        }
        // The car values are stored through toString, so the result is never null even when
        // carInfo is missing.
        res.carImage = netData.carInfo?.carImg.toString()
        res.carNum = netData.carInfo?.plateNumber.toString()
        return res
    }

    fun emitUIState(uiState: NormalUiStateData) {
        emitValue(stateLd, uiState)
    }
}
