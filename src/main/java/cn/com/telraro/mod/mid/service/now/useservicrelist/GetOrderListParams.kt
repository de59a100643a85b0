/*
 * List request parameters that add shipping type and type codes to the inherited ones, both
 * defaulting to 0.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist

import cn.com.dk.lib.mvvm.BaseGetListParams

class GetOrderListParams : BaseGetListParams() {
    /**
     * 配送方式
     */
    var shippingType :Int = 0
    var type:Int = 0
}
