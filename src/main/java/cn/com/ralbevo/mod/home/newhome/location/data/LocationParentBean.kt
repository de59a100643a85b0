package cn.com.ralbevo.mod.home.newhome.location.data

/**
 * Base of LocationProvince (type 1), LocationCity (type 2) and LocationDistrict (type 3).
 * isSelected marks the row drawn highlighted in the choose lists; it is not parcelled.
 */
abstract class LocationParentBean {
    abstract var type: Int
    var isSelected: Boolean = false
}
