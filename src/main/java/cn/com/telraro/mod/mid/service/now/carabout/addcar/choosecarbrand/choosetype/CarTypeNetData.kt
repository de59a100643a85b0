/*
 * Server record for one car type; both fields may be null.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype

class CarTypeNetData {
    var carId: String? = null
    var carName: String? = null
}
