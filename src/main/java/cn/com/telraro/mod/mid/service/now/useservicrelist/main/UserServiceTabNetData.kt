package cn.com.telraro.mod.mid.service.now.useservicrelist.main

/**
 * One service type of stores/service, as a tab of the used-services screen. All fields nullable.
 */
class UserServiceTabNetData {
    var id: Int? = null
    var icon: String? = null
    var servicesAvailable: String? = null
}
