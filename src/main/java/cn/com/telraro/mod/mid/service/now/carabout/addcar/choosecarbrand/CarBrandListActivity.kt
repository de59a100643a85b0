/*
 * Hosts the car brand list screen; its controller is built lazily with the activity's bridge on
 * first request.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class CarBrandListActivity : BaseWXActivity() {

    private val controllerInstance: BaseViewController<out ViewBinding> by lazy {
        CarBrandListViewController(bridge)
    }

    override fun getController(): BaseViewController<out ViewBinding> = controllerInstance
}
