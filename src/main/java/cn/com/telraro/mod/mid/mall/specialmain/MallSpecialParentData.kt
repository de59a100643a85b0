/*
 * Base for list items; type picks the adapter's holder, and it defaults to unDef.
 */
package cn.com.telraro.mod.mid.mall.specialmain

abstract class MallSpecialParentData {
	open var type: Int = unDef

	companion object {
		const val unDef = -1
		const val typeTitle = 1
		const val typeBig = 2
		const val typeSmall = 3
	}
}
