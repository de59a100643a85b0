package cn.com.telraro.mod.mid.service.now.main.serviceType

/**
 * One service type of stores/service. All fields nullable; mapTabData maps nulls away.
 */
class ServiceMainTabNetDate {
    // 服务类型 ID
    var id: Int? = null
    // 图标
    var icon: String? = null
    // 服务类型名称
    var servicesAvailable: String? = null
}
