/*
 * Hosts the recommend card screen by giving the base activity a controller built from bridge.
 */
package cn.com.ralbevo.mod.mine.now.recomend

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class RecommendCardActivity : BaseWXActivity() {


    /**
     * Lazy creation builds the controller once, on first request, and getController returns that
     * same instance on every later call.
     */
    private  val controller by lazy {
        RecommendViewController(bridge)
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controller
    }



}
