/*
 * Event that carries the LocationCity the user picked as its payload.
 */
package cn.com.ralbevo.mod.home.newhome.location.event

import cn.com.dk.lib.even.BaseEvent
import cn.com.ralbevo.mod.home.newhome.location.data.LocationCity

data class ChooseCityEvent(
    var bean: LocationCity,
) : BaseEvent()
