/*
 * Supplies a home-tab fragment whose view logic lives in a ServiceMainViewController, built lazily
 * from bridge on the first getController call and reused afterwards.
 */
package cn.com.telraro.mod.mid.service.now.main

import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseHomeTabFragment
import cn.com.dk.lib.mvvm.struct.BaseViewController

class NewServiceMainFragment : BaseHomeTabFragment() {

    private val controller by lazy { ServiceMainViewController(bridge) }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }

}
