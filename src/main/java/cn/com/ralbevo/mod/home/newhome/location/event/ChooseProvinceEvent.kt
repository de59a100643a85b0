/*
 * Event that carries the LocationProvince the user picked as its payload.
 */
package cn.com.ralbevo.mod.home.newhome.location.event

import cn.com.dk.lib.even.BaseEvent
import cn.com.ralbevo.mod.home.newhome.location.data.LocationProvince

data class ChooseProvinceEvent(
    var bean: LocationProvince,
) : BaseEvent()
