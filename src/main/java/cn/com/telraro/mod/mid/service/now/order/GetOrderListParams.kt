/*
 * List request parameters with two integer filters added, both defaulting to 0.
 */
package cn.com.telraro.mod.mid.service.now.order

import cn.com.dk.lib.mvvm.BaseGetListParams

class GetOrderListParams : BaseGetListParams() {
    var type: Int = 0// 0:进行中 1 历史订单
    var shippingType: Int = 0// 0，抢单 ，1我的订单
}
