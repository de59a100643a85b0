/*
 * Holds one order as returned by ServiceApi.getServiceOrderList. ServiceOrderListViewModel.map
 * copies orderId, createTime, status, payPrice, verifyCode and the first product into view data.
 */
package cn.com.telraro.mod.mid.service.now.order

class ServiceOrderListNetData {
    var orderId: String? = ""
    var createTime: String? = null
    var status: Int? = null
    var payPrice: Double? = null
    var productList: List<ServiceInfoInOrderData>? = null

    //核销码
    var verifyCode: String = ""

    var unique: String? = null
    var storeId: String? = null
    var shippingType: Int = 0

    var deliveryType: String? = null
    var deliveryId: String? = null
    var deliverySn: String? = null

    var totalNum: Int? = null
}
