/*
 * Event posted by UseHJLDialog carrying the confirmed count as trimmed text.
 */
package cn.com.telraro.mod.mid.service.now.hjl

import cn.com.dk.lib.even.BaseEvent

class HJLEditEvent : BaseEvent() {
    var count: String = ""
}
