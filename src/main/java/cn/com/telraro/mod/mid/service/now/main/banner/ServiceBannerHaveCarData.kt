package cn.com.telraro.mod.mid.service.now.main.banner

/**
 * Banner page for a user with cars: links to the collection and to the services still to use.
 */
class ServiceBannerHaveCarData : ServiceBannerParentData() {
    override var type = typeHaveCar
}
