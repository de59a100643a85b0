/*
 * Screen that reads an int "type" from its intent and passes it, with bridge, to a
 * ServiceListActivityController.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit.pzfw

import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class ServiceListActivity :BaseWXActivity() {
    var type = 0

    /**
     * Built lazily, so it gets the intent's type only if initVarious ran before first use.
     */
    private val controller by lazy {
        ServiceListActivityController(type,bridge)
    }
    override fun getController(): BaseViewController<out ViewBinding> = controller

    override fun initVarious() {
        super.initVarious()
        type = intent.getIntExtra("type",0)
    }
}
