/*
 * Car record from the server, with every field allowed to be null.
 */
package cn.com.telraro.mod.mid.service.now.carabout

class CarNetData {
    var id:Int?=null
    var carImg:String?=null
    var plateNumber:String?=null
    var sysCarName:String?=null
    var carDefault:Int?=null
}
