/*
 * Holds the raw response: a publicity image URL and a product list, both nullable.
 */
package cn.com.telraro.mod.mid.mall.speciallist

class MallSpecialListNetData {
    var publicityImg: String? = null
    var product: List<SpecialCommodity>?=null
}
