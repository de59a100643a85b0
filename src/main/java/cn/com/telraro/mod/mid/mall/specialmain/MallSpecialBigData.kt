/*
 * Big row with up to three module slots; typeBig sends it to the big holder.
 */
package cn.com.telraro.mod.mid.mall.specialmain

class MallSpecialBigData : MallSpecialParentData() {
	override var type: Int = typeBig
	var data1: SpecialPerformanceModuleBean? = null
	var data2: SpecialPerformanceModuleBean? = null
	var data3: SpecialPerformanceModuleBean? = null
}
