/*
 * Carries the entered plate number, in num, to event bus subscribers.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.inputnum

import cn.com.dk.lib.even.BaseEvent

class InputCarNumEvent : BaseEvent() {
   var num:String=""
}
