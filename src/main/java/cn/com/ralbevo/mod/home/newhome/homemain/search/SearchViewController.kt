/*
 * Drives the search screen's views: initView turns on immersive status bar mode, makes the back
 * row finish the screen, and turns the search field into a launcher for the mall search screen.
 * getData and bindData do nothing here.
 */
package cn.com.ralbevo.mod.home.newhome.homemain.search

import android.app.Activity
import cn.com.dk.DKIntentFactory
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.utils.FitStateUI
import cn.com.ralbevo.mod.home.databinding.HomeActivitySearchBinding

class SearchViewController(bridge: VCBridge) : BaseViewController<HomeActivitySearchBinding>(bridge) {
    override var getData: () -> Unit = {

    }

    /**
     * Runs with the binding as receiver; the cast of bridge.activity() to Activity throws if the
     * bridge returns anything else.
     */
    override var initView: HomeActivitySearchBinding.() -> Unit = {
        FitStateUI.setImmersionStateMode(bridge.activity() as Activity)
        viewScope(binding.llBack) {
            setOnClickListener {
                bridge.finish()
            }
        }

        // Tapping the search field opens the mall search screen and closes this one
        viewScope(binding.etSearch) {
            setOnClickListener {
                bridge.context().startActivity(DKIntentFactory.obtainMallSearch())
                bridge.activity().finish()
            }
        }
    }

    override var bindData: () -> Unit = {
    }

}
