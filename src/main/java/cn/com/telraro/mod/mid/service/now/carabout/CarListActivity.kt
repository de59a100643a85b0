/*
 * Reads an isChooseCar flag from the launching intent and passes it, with this activity as
 * context, to a lazily built list controller.
 */
package cn.com.telraro.mod.mid.service.now.carabout

import android.content.Context
import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class CarListActivity : BaseWXActivity() {

    /**
     * Lazy, so the flag and context are read on first access, which needs initVarious to have run.
     */
    private val controller by lazy {
        CarListViewController(isChooseCar, bridge, context)
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }

    lateinit var context: Context

    var isChooseCar: Boolean = false


    override fun initVarious() {
        super.initVarious()
        isChooseCar = intent.getBooleanExtra("isChooseCar", false)
        context = this
    }

}
