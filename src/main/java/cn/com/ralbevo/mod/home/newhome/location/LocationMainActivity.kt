/*
 * Hosts the location screen and relays province, city and district choices, posted as events by
 * picker screens, to its view controller. It registers with the event bus in onCreate and
 * unregisters in onDestroy, so choices reach it only while it is alive.
 */
package cn.com.ralbevo.mod.home.newhome.location

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity
import cn.com.ralbevo.mod.home.newhome.location.event.ChooseCityEvent
import cn.com.ralbevo.mod.home.newhome.location.event.ChooseDistrictEvent
import cn.com.ralbevo.mod.home.newhome.location.event.ChooseProvinceEvent

class LocationMainActivity : BaseWXActivity() {

    private val controller by lazy { LocationViewController(bridge) }
    override fun getController(): BaseViewController<out ViewBinding> = controller

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * Each handler is picked by its event type and passes the event's bean to the matching
     * controller method.
     */
    fun onEventMainThread(event: ChooseProvinceEvent) {
        (controller as LocationViewController).onChooseProvince(event.bean)
    }

    fun onEventMainThread(event: ChooseCityEvent) {
        (controller as LocationViewController).onChooseCity(event.bean)
    }

    fun onEventMainThread(event: ChooseDistrictEvent) {
        (controller as LocationViewController).onChooseDir(event.bean)
    }
}
