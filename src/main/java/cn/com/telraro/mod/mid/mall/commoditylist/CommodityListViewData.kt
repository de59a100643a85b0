/*
 * Holds one commodity row with non-null defaults; MallCommodityListViewModel.map fills it.
 */
package cn.com.telraro.mod.mid.mall.commoditylist

class CommodityListViewData {
    var id = 0
    var image = ""
    var content = ""
    var vipPrice = 0.0
    var normalPrice = 0.0
    var type = 0
    var title = ""
}
