package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand

/**
 * One brand of carInfo/brand. All fields nullable; the view model maps nulls away.
 */
class CarBrandNetData {
    //品牌id
    var brandId: Int? = null
    //品牌名称
    var brandName: String? = null
    //首字母
    var firstWords: String? = null
    //品牌logo
    var logo: String? = null
}
