/*
 * Hosts the search screen by handing the base activity a SearchViewController, built from the
 * activity's bridge on the first getController call.
 */
package cn.com.ralbevo.mod.home.newhome.homemain.search

import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class SearchActivity : BaseWXActivity() {

    private val controller by lazy {
        SearchViewController(bridge)
    }
    override fun getController(): BaseViewController<out ViewBinding> = controller

}
