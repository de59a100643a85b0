/*
 * Fragment that shows the service list for one type. It builds the controller from that type and
 * the base bridge. instance() stores the type in the arguments, and initVarious reads it back. The
 * controller takes type when first accessed, so initVarious must run before getController is first
 * called, or the controller gets 0.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXFragment

class ServiceListFragment : BaseWXFragment() {

    /**
     * Stays 0 when there are no arguments or no typeKey entry.
     */
    var type = 0
    private var lazyInit = true
    /**
     * Reports the stored flag, which starts true and changes only through setLazyInit.
     */
    override fun isLazyInit(): Boolean {
        return lazyInit
    }

    override fun setLazyInit(isLazyInit: Boolean) {
        lazyInit = isLazyInit
    }

    private val controller by lazy {
        ServiceListViewController(type, bridge)
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }


    override fun initVarious() {
        super.initVarious()

        arguments?.let {
            type = it.getInt(typeKey, 0)
        }
    }

    companion object {
        const val typeKey = "typeKey"
        /**
         * Create fragments through this factory so the type survives in the arguments.
         */
        fun instance(type: Int): ServiceListFragment {
            val fragment = ServiceListFragment()
            fragment.arguments = Bundle().apply {
                putInt(typeKey, type)
            }
            return fragment
        }
    }

}
