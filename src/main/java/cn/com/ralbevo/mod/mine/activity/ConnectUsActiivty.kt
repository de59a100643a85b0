/*
 * Hosts the contact screen by giving the base activity a ConnectUsViewController, built lazily
 * with the activity's bridge on first use.
 */
package cn.com.ralbevo.mod.mine.activity

import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class ConnectUsActiivty : BaseWXActivity() {
    private val controller by lazy { ConnectUsViewController(bridge) }
    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }

}
