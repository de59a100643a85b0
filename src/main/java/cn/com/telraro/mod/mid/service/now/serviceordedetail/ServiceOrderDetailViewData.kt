/*
 * Mutable holder for what the order detail screen shows, filled by
 * ServiceOrderDetailViewModel.map; every field starts empty or zero, so fields map leaves unset
 * keep those defaults.
 */
package cn.com.telraro.mod.mid.service.now.serviceordedetail

class  ServiceOrderDetailViewData{
    var orderId: String = ""
    var orderNum: String = ""
    var orderState: Int = 0
    var payState: String = ""
    var payPrice: Double = 0.0
    var paType: String = ""
    var orderTime: String = ""
    var carNum: String? = ""
    var carImage: String? = ""
    var carName: String = ""
    var createTime: String = ""
    var verifyCode: String = ""
    var serviceId: Int = 0
    var serviceImage: String = ""
    var serviceName: String = ""
    var servicePrice: String = ""
    var orderType:Int=0

    var serviceUni:String=""

    var userInputNowMoney:Float=0f

    var solder = 0
}
