/*
 * Hosts the district picker: it reads the district list passed in the intent under "data" and
 * hands it to a lazily built ChooseDirViewController.
 */
package cn.com.ralbevo.mod.home.newhome.location.chooselist

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity
import cn.com.ralbevo.mod.home.newhome.location.data.LocationDistrict

class ChooseDirListActivity:BaseWXActivity() {
    var data:List<LocationDistrict>? = ArrayList()


    /**
     * Built on first access and reads data only then, so getController must run after initVarious
     * for the intent list to reach the controller.
     */
    private val controllerHolder by lazy {
        ChooseDirViewController(
            data,
            bridge
        )
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controllerHolder
    }

    override fun initVarious() {
        super.initVarious()
        data = intent.getParcelableArrayListExtra<LocationDistrict>("data") as List<LocationDistrict>
    }
}
