/*
 * Car detail fields without nulls: numeric fields start at -100 and strings start empty.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.cardetail

class CarDetailViewData {
    var carDefault = -100
    var id = -100
    var mileage = -100
    var mileageDescription = ""
    var plateNumber = ""
    var sysCarId = -100
    var sysCarName = ""
    var carImage = ""
}
