/*
 * Request fields for member info; each defaults to empty or zero, so any may be omitted.
 */
package cn.com.telraro.mod.mid.service.vip.vipcominfo

data class VipInfoReq(
    var realName: String = "",
    var sex: Int = 0,
    var deliveryAddressId: Int = 0,
    // 邀请码
    var spreadCode: String = "",
    // 车ID
    var carId: Int = 0,
)
