/*
 * Pairs manufacturer fields, with the id held as a String, with a nullable list of CarSeriesBean
 * entries.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.carseries

class CarSeriesNetData {
    //厂家id
    var manufacturerId: String? = null
    //制造商名称
    var manufacturerName: String? = null
    var carSeriesList: MutableList<CarSeriesBean>? = null
}
