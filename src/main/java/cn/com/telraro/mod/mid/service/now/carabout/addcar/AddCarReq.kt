/*
 * Fields of an add-car request, each defaulting to zero or empty.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar

class AddCarReq {
    var sysCarId:Int=0
    var plateNumber:String=""
    var carImg:String=""
    var mileage:Int=0
}
