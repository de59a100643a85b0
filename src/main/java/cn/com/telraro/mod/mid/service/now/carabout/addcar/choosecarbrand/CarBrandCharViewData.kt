package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand

/**
 * First-letter header row; name is the letter shown.
 */
class CarBrandCharViewData : CarBrandParentData() {
    override var type: Int = typeChar
    var name: String = ""
}
