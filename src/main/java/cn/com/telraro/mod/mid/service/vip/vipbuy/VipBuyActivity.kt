/*
 * Hosts the membership purchase screen by handing the base activity a lazily built
 * VipBuyViewController created with bridge.
 */
package cn.com.telraro.mod.mid.service.vip.vipbuy

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class VipBuyActivity: BaseWXActivity() {
    private val viewController by lazy {
        VipBuyViewController(bridge)
    }

    override fun getController(): BaseViewController<out ViewBinding> = viewController

}
