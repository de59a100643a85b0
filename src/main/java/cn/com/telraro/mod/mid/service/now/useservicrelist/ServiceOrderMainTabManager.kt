/*
 * Builds the fixed list of order tabs, each a type code and a Chinese label, in the order they are
 * shown.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist

object ServiceOrderMainTabManager {

    const val defaultSelectIndex = 0

    /**
     * Returns a new mutable list on every call, and typeCom is not among its four entries.
     */
    fun getTabData(): MutableList<ServiceOrderMainTabData> {

        return arrayListOf<ServiceOrderMainTabData>(
            ServiceOrderMainTabData(ServiceOrderMainTabData.typeAll, "全部"),
            ServiceOrderMainTabData(ServiceOrderMainTabData.typeWaitPay, "待付款"),
            ServiceOrderMainTabData(ServiceOrderMainTabData.typeWaitUse, "待使用"),
            ServiceOrderMainTabData(ServiceOrderMainTabData.typeBacking, "退款/售后"),
        )
    }
}
