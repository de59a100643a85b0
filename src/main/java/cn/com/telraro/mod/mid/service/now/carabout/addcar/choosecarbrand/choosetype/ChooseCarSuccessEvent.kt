/*
 * BaseEvent carrying a chosen car's id and name, both empty by default.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype

import cn.com.dk.lib.even.BaseEvent

class ChooseCarSuccessEvent : BaseEvent() {
    var carId = ""
    var carName = ""
}
