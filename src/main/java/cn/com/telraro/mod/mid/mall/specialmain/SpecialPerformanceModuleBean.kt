/*
 * One module slot: an id, an image URL and a venue location.
 */
package cn.com.telraro.mod.mid.mall.specialmain

class SpecialPerformanceModuleBean {
	var id:Int?=null
	var publicityImg: String? = null
	var venueLocation:Int?=null

}
