/*
 * Display model for one service row. Every field has a non-null default (empty string, 0 or an
 * empty tag list), so binders read fields without null checks.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit

class ServiceListViewData {
    var image: String = ""
    var address: String = ""
    var name: String = ""
    var star: Double = 0.0
    /**
     * ServiceListHolder divides this by 1000 and shows it as km.
     */
    var distance: Double = 0.0
    var tags: List<ServiceTagsViewData> = listOf()
    var id: Int = 0
    var unId: String = ""
    var servicePrice: Double = 0.0
    var serviceId: Int = 0
    var serviceName = ""
    var serviceUni = ""
    var showBuy: Boolean = false
}
