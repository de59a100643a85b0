/*
 * Small row with up to three module slots; typeSmall sends it to the small holder.
 */
package cn.com.telraro.mod.mid.mall.specialmain

class MallSpecialSmallData : MallSpecialParentData() {
	override var type: Int = typeSmall
	var data1: SpecialPerformanceModuleBean? = null
	var data2: SpecialPerformanceModuleBean? = null
	var data3: SpecialPerformanceModuleBean? = null
}
