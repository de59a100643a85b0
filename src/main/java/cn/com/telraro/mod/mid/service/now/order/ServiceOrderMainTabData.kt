/*
 * Pairs an order-status code with its tab label; the companion constants are the status codes,
 * with -1 standing for all orders.
 */
package cn.com.telraro.mod.mid.service.now.order

data class ServiceOrderMainTabData(var type: Int, var text: String) {
    companion object {
        const val typeAll: Int = -1
        const val typeWaitPay: Int = 0
        const val typeWaitUse: Int = 1
        const val typeCom: Int = 4
        const val typeBacking: Int = 5
    }
}
