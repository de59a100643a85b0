/*
 * Holds one row for ServiceOrderListAdapter, filled by ServiceOrderListViewModel.map; type selects
 * the layout and each field defaults to empty or zero.
 */
package cn.com.telraro.mod.mid.service.now.order

class ServiceOrderListViewData {
    var orderId: String = ""

    //图片
    var serviceImage: String = ""

    //名称
    var name: String = ""

    //时间
    var time: String = ""

    //实付金额
    var payPrice: Double = 0.0

    //单价
    var price: Double = 0.0

    //状态
    var type: Int = 0

    //核销码
    var verifyCode: String = ""

    var serviceUni: String = ""
    var serviceId: Int = 0
    var solder: Int = 0
}
