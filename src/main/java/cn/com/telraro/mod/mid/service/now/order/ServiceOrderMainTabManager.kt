/*
 * Builds the order tabs in display order (all, awaiting payment, awaiting use, then
 * refund/after-sale), each tied to its status code from ServiceOrderMainTabData.
 */
package cn.com.telraro.mod.mid.service.now.order

object ServiceOrderMainTabManager {
    /**
     * A fresh list is built on every read, so changes a caller makes to it never reach later
     * reads.
     */
    val tabData: List<ServiceOrderMainTabData>
        get() {
            return arrayListOf<ServiceOrderMainTabData>().apply {
                add(ServiceOrderMainTabData(ServiceOrderMainTabData.typeAll, "全部"))
                add(ServiceOrderMainTabData(ServiceOrderMainTabData.typeWaitPay, "待付款"))
                add(ServiceOrderMainTabData(ServiceOrderMainTabData.typeWaitUse, "待使用"))
                add(ServiceOrderMainTabData(ServiceOrderMainTabData.typeBacking, "退款/售后"))
            }
        }

    /**
     * Points at the first tab, the all-orders entry.
     */
    const val defaultSelectIndex: Int = 0
}
