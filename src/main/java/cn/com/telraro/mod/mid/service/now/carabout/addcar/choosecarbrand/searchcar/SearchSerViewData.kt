/*
 * One series as the search list shows it, with every field non-null.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.searchcar

class SearchSerViewData {

    /**
     * 车型id
     */
    var id: Int = -100

    /**
     * 车型名
     */
    var name: String = ""

    /**
     * 车品牌的图标
     */
    var brandLogo: String = ""

    /**
     * 厂商
     */
    var manufacturer: String = ""


}
