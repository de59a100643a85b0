/*
 * Series row data, with seriesId starting at -100 and name empty.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.carseries

class CarSerViewData {
    var seriesId = -100
    var name = ""
}
