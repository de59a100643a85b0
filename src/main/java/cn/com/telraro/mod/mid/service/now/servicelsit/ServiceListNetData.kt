/*
 * Network model of one service-list entry. Every field is nullable and defaults to null, so
 * readers must handle missing values. Nested types carry the store's products and the tag styling
 * entries.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit

class ServiceListNetData {
    var isScore: String? = null
    var commodityId: String? = null
    var name: String? = null
    var price: Double? = null
    var vipPrice: Double? = null
    var uniqueId: String? = null
    var frontImg: String? = null
    var frontdeskImg: String? = null
    var sales: String? = null
    var detailedAddress: String? = null

    var distance: Double? = null
    var storeId: Int? = null
    var storeName: String? = null
    var storeScore: Double? = null
    /**
     * Nullable like every other field here. An absent list is null, not empty.
     */
    var serviceIcon: List<String>? = null
    var similarity: List<ServiceHaveBean>? = null
    var storeProduct: List<Product>? = null

    /**
     * commodityId is an Int here but a String in the outer entry.
     */
    class Product {
        var vipPrice: Double? = null
        var commodityId: Int? = null
        var uniqueId: String? = null
        var storeName: String? = null
        var price: Double? = null
    }

    /**
     * Each entry pairs a tag name with its background and font colour strings.
     */
    class ServiceHaveBean {
        var backgroundColours: String? = null
        var similarityName: String? = null
        var fontColours: String? = null
    }
}
