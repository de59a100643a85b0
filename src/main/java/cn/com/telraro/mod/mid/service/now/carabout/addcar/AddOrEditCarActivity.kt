/*
 * Hosts the add-or-edit car screen and reads the car id from the intent in initVarious. The
 * controller is built lazily with the carId value at first access, so if it is requested before
 * initVarious, it keeps -100.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class AddOrEditCarActivity : BaseWXActivity() {
    private var carId:Int=-100

    private val controllerInstance: BaseViewController<out ViewBinding> by lazy {
        AddCarViewController(carId,bridge)
    }

    override fun getController(): BaseViewController<out ViewBinding> = controllerInstance

    override fun initVarious() {
        super.initVarious()
        carId= intent.getIntExtra("DKIntentFactory.EXTRANS_KEY1",-100)
    }


}
