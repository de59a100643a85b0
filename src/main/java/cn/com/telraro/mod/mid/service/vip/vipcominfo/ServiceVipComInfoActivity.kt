/*
 * Hosts the member information screen, reading a boolean extra in initVarious and passing it to a
 * lazily built VipComInfoViewController.
 */
package cn.com.telraro.mod.mid.service.vip.vipcominfo

import android.view.KeyEvent

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class ServiceVipComInfoActivity : BaseWXActivity() {
    companion object {
        const val REQUEST_CODE_SCAN = 111
        const val DECODED_BITMAP_KEY = "codedBitmap"
    }

    /**
     * The lazy block reads fromUseService on first access, so initVarious must have run before
     * getController is first called, or the controller receives false.
     */
    private val viewController by lazy { VipComInfoViewController(fromUseService, bridge) }

    var fromUseService = false

    // The back key is swallowed so the page cannot be left this way
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return viewController
    }

    override fun initVarious() {
        fromUseService = intent.getBooleanExtra("DKIntentFactory.EXTRANS_KEY1", false)
    }
}
