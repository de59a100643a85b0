/*
 * Carries the confirmed mileage option: its key (1 to 4) and label.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosesdistance

import cn.com.dk.lib.even.BaseEvent

class ChooseCarDistanceEvent : BaseEvent() {
    var key = -100
    var text = ""
}
