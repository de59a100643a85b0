/*
 * Reads a series id, logo, name, engine and year from the launching intent and hands them to a
 * ChooseCarTypeViewController, which getController returns to the base activity.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class ChooseCarTypeActivity : BaseWXActivity() {

    /**
     * Built on first read with the fields' values at that moment, so initVarious must fill all
     * five before getController is first called.
     */
    private val controller by lazy {
        ChooseCarTypeViewController(serId, logo, name, carEngine, carYear, bridge)
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }

    var serId: Int = -100
    var logo = ""
    var name = ""
    var carEngine = ""
    var carYear = ""
    override fun initVarious() {
        super.initVarious()
        serId = intent.getIntExtra("DKIntentFactory.EXTRANS_KEY1", -100)
        logo = intent.getStringExtra("DKIntentFactory.EXTRANS_KEY2").orEmpty()
        name = intent.getStringExtra("DKIntentFactory.EXTRANS_KEY3").orEmpty()
        carEngine = intent.getStringExtra("DKIntentFactory.EXTRANS_KEY4").orEmpty()
        carYear = intent.getStringExtra("DKIntentFactory.EXTRANS_KEY5").orEmpty()
    }
}
