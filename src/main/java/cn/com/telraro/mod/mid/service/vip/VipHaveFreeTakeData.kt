package cn.com.telraro.mod.mid.service.vip

/**
 * Holds one free-take row. Its type 3 selects the free-take holder in VipHaveAdapter, and it
 * carries text fields, a canUse flag and coupon identifiers.
 */
class VipHaveFreeTakeData : VipHaveParentData() {
    var id = 0
    override var type = 3

    var title = ""

    var content = ""
    var special = ""
    var specialR = ""
    var canUse = false

    var couponType = ""
    var uniqueId = ""
    var verifyCode = ""
}
