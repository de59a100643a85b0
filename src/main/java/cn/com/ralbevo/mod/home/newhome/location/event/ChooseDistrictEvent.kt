/*
 * Event that carries the LocationDistrict the user picked as its payload.
 */
package cn.com.ralbevo.mod.home.newhome.location.event

import cn.com.dk.lib.even.BaseEvent
import cn.com.ralbevo.mod.home.newhome.location.data.LocationDistrict

data class ChooseDistrictEvent(
    var bean: LocationDistrict,
) : BaseEvent()
