package cn.com.telraro.mod.mid.service.vip

/**
 * Row model for typeModuleText: the module's brief, shown as HTML.
 */
class VipHaveModuleTextData : VipHaveParentData() {
    override var type: Int = typeModuleText
    var content : String = ""
}
