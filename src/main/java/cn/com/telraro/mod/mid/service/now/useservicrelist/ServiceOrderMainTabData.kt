/*
 * Pairs an integer order-type code with a tab label, and the companion holds the codes used as
 * types.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist

data class ServiceOrderMainTabData(
    var type: Int,
    var text: String
) {
    companion object {
        const val typeCom = 4
        const val typeBacking = 5
        const val typeAll = -1
        const val typeWaitPay = 0
        const val typeWaitUse = 1
    }
}
