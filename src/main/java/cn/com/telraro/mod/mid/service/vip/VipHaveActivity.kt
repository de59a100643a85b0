/*
 * Gives its base class a VipHaveViewController that is built with bridge on the first
 * getController call.
 */
package cn.com.telraro.mod.mid.service.vip

import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class VipHaveActivity :BaseWXActivity(){

    private val controller by lazy { VipHaveViewController(bridge) }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }


}
