package cn.com.telraro.mod.mid.service.vip

/**
 * Row model for typeTitle: the title of one benefit module.
 */
class VipHaveTitleData : VipHaveParentData() {
    override var type: Int = typeTitle
    var title : String = ""
}
