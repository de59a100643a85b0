/*
 * Search activity that hands its screen to a MallSearchViewController, created lazily from the
 * inherited bridge on first request.
 */
package cn.com.telraro.mod.mid.mall.search

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class MallSearchActivity : BaseWXActivity() {
    private val controller by lazy { MallSearchViewController(bridge) }

    override fun getController(): BaseViewController<out ViewBinding> = controller
}
