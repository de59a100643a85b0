/*
 * Opens the store detail screen for the id passed in the intent and hands that id, with bridge, to
 * a StoreDetailViewController.
 */
package cn.com.telraro.mod.mid.service.now.storedetail

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class StoreDetailActivity : BaseWXActivity() {
    /**
     * The controller is built on first access, so getController must run after initVarious or the
     * controller gets id 0.
     */
    private val controllerDelegate by lazy {
        StoreDetailViewController(id, bridge)
    }

    var id = 0

    override fun initVarious() {
        super.initVarious()
        id = intent.getIntExtra("id", 0)
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controllerDelegate
    }
}
