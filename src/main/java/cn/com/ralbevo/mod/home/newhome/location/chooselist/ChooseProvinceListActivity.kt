/*
 * Hosts the province picker by returning a ChooseProvinceViewController. The controller is built
 * lazily on the first getController call with only the bridge, so it takes no list from this
 * activity.
 */
package cn.com.ralbevo.mod.home.newhome.location.chooselist

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity
import cn.com.ralbevo.mod.home.newhome.location.data.LocationProvince

class ChooseProvinceListActivity:BaseWXActivity() {
    var data:List<LocationProvince>? = ArrayList()


    private val controllerHolder by lazy {
        ChooseProvinceViewController(
            bridge
        )
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controllerHolder
    }
}
