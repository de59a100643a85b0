/*
 * Holds one service order as received from the network, with most fields nullable;
 * UseServiceListViewModel.map turns each record into view data.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist

class UseServiceListNetData {
    var id: Int? = 0
    var verifyCode: String = ""
    var updateTime: String = ""
    var serviceType: Int? = 0
    var createTime: String? = ""
    var serviceName: String? = ""
    var serviceImg: String? = ""
    var uni: String? = ""
    var serviceNum: Int? = 0
    var payPrice: Double? = 0.0
    var orderType: Int? = 0
    var couponType: String? = ""
}
