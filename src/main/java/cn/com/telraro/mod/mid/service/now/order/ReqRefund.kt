package cn.com.telraro.mod.mid.service.now.order

/**
 * Body of order/refund/verify: the order's uni and the refund reason.
 */
class ReqRefund {
    var uni: String = ""
    var text: String = ""
}
