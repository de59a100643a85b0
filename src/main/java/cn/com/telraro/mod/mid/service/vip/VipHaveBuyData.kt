/*
 * Holds one buy row. Its type 5 selects the buy holder in VipHaveAdapter, and it carries prices,
 * state, title and coupon identifiers.
 */
package cn.com.telraro.mod.mid.service.vip

class VipHaveBuyData : VipHaveParentData() {
    var id = 0
    override var type = 5
    //价格
    var normalPrice = 0.0
    var vipPricce = 0.0
    var state = 0

    var title = ""
    var couponType = ""
    var uniqueId = ""
    var verifyCode = ""
}
