package cn.com.telraro.mod.mid.mall.search

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.MallActivitySearchBinding
import cn.com.telraro.mod.mid.mall.takefrom.ClsFragment

class MallSearchViewController(bridge: VCBridge) :
    BaseViewController<MallActivitySearchBinding>(bridge) {
    override var getData: () -> Unit = {

    }
    /**
     * Adds a ClsFragment into flFragment unless one is already present. commit() only schedules
     * the transaction, so ClsFragment is not yet attached to flFragment when this block returns.
     */
    override var initView: MallActivitySearchBinding.() -> Unit = {
        if (bridge.manager().findFragmentById(R.id.flFragment) == null) {
            bridge.manager().beginTransaction()
                .add(R.id.flFragment, ClsFragment()).commit()
        }
    }
    override var bindData: () -> Unit = {}
}
