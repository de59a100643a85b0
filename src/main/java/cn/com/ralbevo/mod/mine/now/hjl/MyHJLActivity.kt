/*
 * Screen for the records list, which only supplies a MineHJLViewController built lazily with
 * bridge on the first getController call.
 */
package cn.com.ralbevo.mod.mine.now.hjl

import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class MyHJLActivity : BaseWXActivity() {
    private val controller by lazy {
        MineHJLViewController(bridge)
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }
}
