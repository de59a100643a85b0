package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand

/**
 * Row of the brand list. The adapter uses type as view type: typeChar (2) is the first-letter
 * header, anything else a brand row.
 */
abstract class CarBrandParentData {
    open var type: Int = unDef

    companion object {
        const val unDef = -1
        const val typeBrand = 1
        const val typeChar = 2
    }
}
