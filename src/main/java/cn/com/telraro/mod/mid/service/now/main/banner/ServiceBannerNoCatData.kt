package cn.com.telraro.mod.mid.service.now.main.banner

/**
 * Banner page for a user without a car (or not logged in): invites to add a car.
 */
class ServiceBannerNoCatData : ServiceBannerParentData() {
    override var type = typeNoCar
}
