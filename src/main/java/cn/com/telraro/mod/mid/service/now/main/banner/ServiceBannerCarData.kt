/*
 * Carries one car page's id, image, plate, name and VIP flag for binding.
 */
package cn.com.telraro.mod.mid.service.now.main.banner

class ServiceBannerCarData  : ServiceBannerParentData() {
    var id: Int = 0
    var isVip = false
    override var type = 4
    var image: String = ""
    var carNum: String = ""
    var carName: String = ""

}
