package cn.com.telraro.mod.mid.mall.speciallist

/**
 * One goods item of a special venue (activity/venue_detail product list). All fields nullable;
 * netToView maps nulls to 0 or "".
 */
class SpecialCommodity {
    var id: Int? = null
    var image: String? = null
    var storeName: String? = null
    var price: Double? = null
    var vipPrice: Double? = null
}
