/*
 * One series entry with nullable ids and names; only manufacturerName starts as an empty string
 * rather than null.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.carseries

class CarSeriesBean {
    //品牌id
    var brandId: Int? = null
    //首字母
    var firstWords: String? = null
    //车系名称
    var seriesName: String? = null
    //厂家id
    var manufacturerId: Int? = null
    //制造商名称
    var manufacturerName: String? = ""
    //型号id
    var seriesId: Int? = null
}
