/*
 * Home tab fragment that hands its UI to a lazily created HomeFragmentViewController.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseHomeTabFragment
import cn.com.dk.lib.mvvm.struct.BaseViewController

class NewHomeFragment : BaseHomeTabFragment() {

    /**
     * Built on first use from this fragment and the base class's bridge.
     */
    private val controller by lazy { HomeFragmentViewController(this, bridge) }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }


}
