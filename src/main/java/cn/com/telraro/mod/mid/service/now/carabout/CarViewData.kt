/*
 * Display form of a car, with non-null fields defaulting to empty.
 */
package cn.com.telraro.mod.mid.service.now.carabout

class CarViewData {
    var id=0
    var name="";
    var carNum="";
    var carImage=""
    var default=0
}
