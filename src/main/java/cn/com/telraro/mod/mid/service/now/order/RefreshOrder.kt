/*
 * Declares RefreshOrder, an event type that adds nothing to BaseEvent.
 */
package cn.com.telraro.mod.mid.service.now.order

import cn.com.dk.lib.even.BaseEvent

class RefreshOrder : BaseEvent()
