/*
 * Builds a fragment for one article list type. instance stores the type in the arguments Bundle,
 * and initVarious reads it back into type, with a missing key reading as 0. The controller is
 * created lazily from type on the first getController call, so initVarious must have run by then
 * or the controller gets type 0.
 */
package cn.com.ralbevo.mod.home.newhome.articlelist

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXFragment

class HomeArticleListFragment : BaseWXFragment() {

    companion object {

        const val typeKey = "typeKey"

        fun instance(type: Int): HomeArticleListFragment {
            return HomeArticleListFragment().apply {
                arguments = Bundle().apply {
                    putInt(typeKey, type)
                }
            }
        }
    }

    // 类型
    var type: Int = 0

    private var lazyInit: Boolean = true

    override fun isLazyInit(): Boolean {
        return lazyInit
    }

    override fun setLazyInit(lazy: Boolean) {
        lazyInit = lazy
    }

    override fun initVarious() {
        super.initVarious()
        arguments?.let {
            type = it.getInt(typeKey)
        }
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }

    private val controller by lazy { HomeListArticleViewController(type, bridge) }
}
