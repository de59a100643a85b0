/*
 * Shows the order list for the type given to instance. The type travels in the arguments bundle
 * under typeKey, and initVarious reads it back before the lazy controller is built.
 */
package cn.com.telraro.mod.mid.service.now.order

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXFragment

class ServiceOrderListFragment : BaseWXFragment() {

    var type = 0
    override fun isLazyInit() = true

    private val controller by lazy {
        SerOrderListViewController(type, bridge)
    }
    override fun getController(): BaseViewController<out ViewBinding> = controller

    override fun initVarious() {
        super.initVarious()
        val arg = arguments
        if (arg != null) {
            type = arg.getInt(typeKey, 0)
        }
    }


    companion object {
        const val typeKey = "typeKey"
        /**
         * Putting type in arguments lets it come back when the system recreates the fragment from
         * its saved arguments.
         */
        fun instance(type: Int) = ServiceOrderListFragment().apply {
            arguments = Bundle().also {
                it.putInt(typeKey, type)
            }
        }
    }
}
