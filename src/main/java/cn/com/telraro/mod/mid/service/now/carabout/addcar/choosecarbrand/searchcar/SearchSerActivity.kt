/*
 * Screen for searching car series; its whole UI comes from a SearchSerViewController built lazily
 * with bridge.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.searchcar

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class SearchSerActivity : BaseWXActivity() {

    private val controller: SearchSerViewController by lazy {
        SearchSerViewController(bridge)
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }
}
