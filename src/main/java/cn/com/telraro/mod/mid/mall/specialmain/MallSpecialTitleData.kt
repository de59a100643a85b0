package cn.com.telraro.mod.mid.mall.specialmain

/**
 * Title row of one module: its 1-based index and its title.
 */
class MallSpecialTitleData : MallSpecialParentData() {
	override var type: Int = typeTitle
	var index: Int = 0
	var title: String = ""
}
