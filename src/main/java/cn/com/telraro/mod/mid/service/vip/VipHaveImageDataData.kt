/*
 * Row model for an image row, tagged typeImage, holding its image source.
 */
package cn.com.telraro.mod.mid.service.vip

class VipHaveImageDataData : VipHaveParentData() {
    override var type: Int = typeImage
    var image : String = ""
}
