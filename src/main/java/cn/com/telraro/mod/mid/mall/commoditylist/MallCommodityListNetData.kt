package cn.com.telraro.mod.mid.mall.commoditylist

/**
 * One goods item of the products list. Every field may be missing from the reply, so all are
 * nullable and the view model maps nulls to 0 or "".
 */
class MallCommodityListNetData {
    // 商品 ID
    var id: Int? = null
    // 商品图片
    var image: String? = null
    // 商品名称
    var storeName: String? = null
    // 原价
    var price: Double? = null
    // 会员价
    var vipPrice: Double? = null
}
