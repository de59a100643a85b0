/*
 * Holds one car record's fields, all nullable and unset until assigned.
 */
package cn.com.telraro.mod.mid.service.now.main.banner

class CarINfoNetDat {
    var id: Int? = null
    var plateNumber: String? = null
    var carImg: String? = null
    var carName: String? = null
    var carDefault: Int? = null

}
