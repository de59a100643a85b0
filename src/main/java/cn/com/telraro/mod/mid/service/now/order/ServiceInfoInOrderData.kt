package cn.com.telraro.mod.mid.service.now.order

/**
 * One service of a service order (productList of order/listForApp). All fields nullable.
 */
class ServiceInfoInOrderData {
    var storeName: String? = null
    var image: String? = null
    var productId: Int? = null
    var price: Double? = null
    var productAttrUnique: String? = null
}
