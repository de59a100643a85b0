/*
 * Base for row models; each subclass overrides type with a companion constant so rows can be told
 * apart.
 */
package cn.com.telraro.mod.mid.service.vip

abstract class VipHaveParentData {
    companion object {
        const val unDef = -1
        const val typeTitle = 1
        const val typeImage = 2
        const val typeFreeTake = 3
        const val typeGift = 4
        const val typeBuy = 5
        const val typeModuleText = 6
    }

    open var type: Int = unDef
}
