/*
 * Reads an int type from the launching intent's extras and builds this screen's controller from
 * it.
 */
package cn.com.telraro.mod.mid.service.now.order

import androidx.viewbinding.ViewBinding

import cn.com.dk.DKIntentFactory
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class ServiceOrderListActivity : BaseWXActivity() {

    var type = 0

    /**
     * Built once, on first access, with whatever type holds then, so initVarious must run before
     * getController is first called or the controller keeps 0.
     */
    private val controller by lazy {
        ServiceOrderListActivityController(type, bridge)
    }
    override fun getController(): BaseViewController<out ViewBinding> = controller

    override fun initVarious() {
        super.initVarious()
        // The type that DKIntentFactory.obtainServiceOrder puts; a missing extra leaves 0.
        type = intent.getIntExtra(DKIntentFactory.EXTRANS_KEY1, 0)
    }
}
