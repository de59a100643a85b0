/*
 * Hosts an HXViewController built with the "code" intent extra as its type.
 */
package cn.com.telraro.mod.mid.service.now.hx

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class HXActivity: BaseWXActivity() {

    var type: String = ""

    /**
     * Lazy, so the controller takes type as it is at first access; initVarious must run before
     * that.
     */
    private val controller by lazy {
        HXViewController(type, bridge)
    }
    override fun getController(): BaseViewController<out ViewBinding> = controller

    override fun initVarious() {
        super.initVarious()
        type = intent.getStringExtra("code") ?: ""
    }

}
