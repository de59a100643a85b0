/*
 * A home tab fragment that hands its view logic to a MallMainViewController, created lazily on
 * first use with this fragment and its bridge.
 */
package cn.com.telraro.mod.mid.mall

import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseHomeTabFragment
import cn.com.dk.lib.mvvm.struct.BaseViewController

class NewMallMainFragment : BaseHomeTabFragment() {

    private val controller by lazy {
        return@lazy MallMainViewController(this, bridge)
    }
    override fun getController(): BaseViewController<out ViewBinding> = controller

}
