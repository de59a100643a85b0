package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand

/**
 * Brand row: id is the brandId the series request takes, firstWard the initial it is grouped by.
 */
class CarBrandViewData : CarBrandParentData() {
    override var type: Int = typeBrand
    var id: Int = 0
    var name: String = ""
    var logo: String = ""
    var firstWard: String = ""
}
