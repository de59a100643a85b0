package cn.com.telraro.mod.mid.service.now.main.serviceType

/**
 * One service-type entry of the service home; id is the type the service list is opened with.
 */
class ServiceTabViewData {
    var id: Int = 0
    var image: String = ""
    var name: String = ""
}
