/*
 * Screen for picking a car's production year: it reads the series id, logo, name and engine from
 * its Intent, then passes them to a ChooseCarYearViewController together with bridge.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseyear

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class ChooseCarYearActivity : BaseWXActivity() {

    var serId: Int = -100
    var logo: String = ""
    var name: String = ""
    var carEngine: String = ""

    /**
     * The lazy block copies the fields on first access, so values set in initVarious reach the
     * controller only if that access comes after initVarious.
     */
    private val controller: ChooseCarYearViewController by lazy {
        ChooseCarYearViewController(serId, logo, name, carEngine, bridge)
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }

    override fun initVarious() {
        super.initVarious()
        // A missing series id extra gives -100, and missing string extras become empty strings.
        serId = intent.getIntExtra("DKIntentFactory.EXTRANS_KEY1", -100)
        logo = intent.getStringExtra("DKIntentFactory.EXTRANS_KEY2") ?: ""
        name = intent.getStringExtra("DKIntentFactory.EXTRANS_KEY3") ?: ""
        carEngine = intent.getStringExtra("DKIntentFactory.EXTRANS_KEY4") ?: ""
    }
}
