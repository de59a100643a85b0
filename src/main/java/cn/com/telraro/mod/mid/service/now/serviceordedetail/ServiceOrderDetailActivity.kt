/*
 * Screen showing one service order: the order id comes from the intent extra "id", which may be
 * null, and goes with the base class's bridge into a controller created on the first getController
 * call.
 */
package cn.com.telraro.mod.mid.service.now.serviceordedetail

import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class ServiceOrderDetailActivity : BaseWXActivity() {

    val id by lazy { intent.getStringExtra("id") }

    private val controller by lazy {
        ServiceOrderDetailViewController(id, bridge)
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }

    override fun initVarious() {
        super.initVarious()
    }
}
