/*
 * Shows a city list passed in the intent under "data", delegating the screen to a controller built
 * from it.
 */
package cn.com.ralbevo.mod.home.newhome.location.chooselist

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity
import cn.com.ralbevo.mod.home.newhome.location.data.LocationCity

class ChooseCityListActivity : BaseWXActivity() {

    private val controller by lazy {
        ChooseCityViewController(data, bridge)
    }
    override fun getController(): BaseViewController<out ViewBinding> = controller
    var data:List<LocationCity>? = ArrayList()

    /**
     * The controller is lazy, so it sees the intent's list only if first read after this
     * assignment.
     */
    override fun initVarious() {
        super.initVarious()
        //强转
        data = intent.getParcelableArrayListExtra<LocationCity>("data") as List<LocationCity>
    }
}
