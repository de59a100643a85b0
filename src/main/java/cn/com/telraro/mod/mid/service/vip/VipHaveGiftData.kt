/*
 * Row model for a gift benefit, tagged typeGift; its state picks the holder's status label.
 */
package cn.com.telraro.mod.mid.service.vip

class VipHaveGiftData : VipHaveParentData() {
    override var type: Int = typeGift
    var title : String = ""
    var content : String = ""
    var special : String = ""
    var specialR : String = ""
    var couponType : String = ""
    var haveSH : Boolean = false
    var state : Int = 0
}
