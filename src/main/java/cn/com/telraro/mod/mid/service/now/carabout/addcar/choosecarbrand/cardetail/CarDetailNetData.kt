/*
 * Holds car detail fields, each nullable and starting as null, so any field that is never set
 * stays null.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.cardetail

class CarDetailNetData {
    var carDefault: Int? = null
    var id: Int? = null
    var mileage: Int? = null
    var mileageDescription: String? = null
    var plateNumber: String? = null
    var sysCarId: Int? = null
    var sysCarName: String? = null
    var carImg: String? = null
}
