/*
 * Adds a string commodity type to the inherited paging fields.
 */
package cn.com.telraro.mod.mid.mall.commoditylist

import cn.com.dk.lib.mvvm.BaseGetListParams

class GetCommodityListParams :BaseGetListParams() {

    var type = ""
}
