/*
 * One series record as the search request returns it, with every field nullable;
 * SearchSerViewModel.map turns it into SearchSerViewData.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.searchcar

class SearchSerNetData {
    var seriesId: Int?= null
    var seriesName: String? = null
    var brandLogo: String? = null
    var manufacturer: String? = null
}
