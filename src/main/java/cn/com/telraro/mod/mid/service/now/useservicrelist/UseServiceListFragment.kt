/*
 * A lazily initialised fragment that shows one service order list. The type passed to instance
 * travels in the arguments bundle under key "id", is read back into mId by initVarious, and is
 * then handed with bridge to a UseServiceListViewController that the base fragment gets through
 * getController.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXFragment

class UseServiceListFragment : BaseWXFragment() {
    var mId = 0

    override fun isLazyInit(): Boolean = true

    companion object {
        const val typeKey = "id"

        fun instance(type: Int) = UseServiceListFragment().apply {
            arguments = Bundle().apply {
                putInt(typeKey, type)
            }
        }
    }

    override fun initVarious() {
        super.initVarious()
        arguments?.let {
            // A missing key falls back to 0, which is the typeWaitPay code.
            mId = it.getInt(typeKey, 0)
        }
    }

    /**
     * Built on the first getController call, so it captures whatever mId holds at that moment.
     */
    private val controllerLazy: UseServiceListViewController by lazy {
        UseServiceListViewController(
            mId,
            bridge
        )
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controllerLazy
    }
}
