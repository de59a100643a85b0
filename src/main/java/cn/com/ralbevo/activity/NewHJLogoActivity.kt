/*
 * Launch activity that hands all view work to an HJLogonViewController, created lazily on first
 * use from the activity's bridge.
 */
package cn.com.ralbevo.activity

import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class NewHJLogoActivity :BaseWXActivity() {
    private val controller: HJLogonViewController by lazy { HJLogonViewController(bridge) }
    override fun getController(): BaseViewController<out ViewBinding> = controller
}
