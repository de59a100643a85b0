package cn.com.ralbevo.mod.mine.activity

import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

/**
 * Account cancellation screen opened from Settings after AccountCancelConfirmDialog is confirmed;
 * AccountCancelViewController draws it.
 */
class TCActivity : BaseWXActivity() {
    /**
     * Built on first use, then the same controller is returned on every call.
     */
    private val controller by lazy { AccountCancelViewController(bridge) }
    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }
}
