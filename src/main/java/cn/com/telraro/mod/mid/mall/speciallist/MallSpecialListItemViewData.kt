/*
 * Holds one list row with every field non-null and defaulted.
 */
package cn.com.telraro.mod.mid.mall.speciallist

class MallSpecialListItemViewData {
    var id: Int = 0
    var picture: String = ""
    var content: String = ""
    var normalPrice:Double=0.00
    var activityPrice:Double=0.00
}
