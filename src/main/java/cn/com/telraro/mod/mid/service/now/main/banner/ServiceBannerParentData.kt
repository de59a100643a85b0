/*
 * Abstract base for banner entries, tagged by one of the integer type codes below; unDef until
 * set.
 */
package cn.com.telraro.mod.mid.service.now.main.banner

abstract class ServiceBannerParentData {
    open var type = unDef

    companion object {
        const val unDef = -1
        const val typeNoCar = 1
        const val typeNoVip = 2
        const val typeHaveCar = 3
        const val typeCarInfo = 4
    }
}
