/*
 * Hosts the success screen by lazily creating its controller and handing it to the base activity.
 * It also consumes back presses, so the screen stays until the countdown navigates away.
 */
package cn.com.telraro.mod.mid.service.vip.vipcominfo.comsuccess

import android.view.KeyEvent

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class VipComSuccessActivity : BaseWXActivity() {
    private val controllerInstance: ServiceVipSuccessController by lazy {
        ServiceVipSuccessController(bridge)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the back press does nothing. Other keys fall
            // through to the default handling.
            return true //拦截返回键
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controllerInstance
    }

}
