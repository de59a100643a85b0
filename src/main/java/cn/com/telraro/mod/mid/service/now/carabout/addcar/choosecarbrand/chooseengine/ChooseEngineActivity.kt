/*
 * Reads a series id, logo and name from the launching intent and hands them to a
 * ChooseEngineViewController, which getController returns to the base activity.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseengine

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class ChooseEngineActivity : BaseWXActivity() {
    /**
     * Built on first read with the fields' values at that moment, so initVarious must fill them
     * before getController is first called.
     */
    private val controller by lazy {
        ChooseEngineViewController(serId, logo, name, bridge)
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }

    var serId: Int = -100
    var logo = ""
    var name = ""
    override fun initVarious() {
        super.initVarious()
        serId = intent.getIntExtra("DKIntentFactory.EXTRANS_KEY1", -100)
        logo = intent.getStringExtra("DKIntentFactory.EXTRANS_KEY2").orEmpty()
        name = intent.getStringExtra("DKIntentFactory.EXTRANS_KEY3").orEmpty()
    }
}
