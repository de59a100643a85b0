/*
 * Drives the contact screen: initView makes the back icon close the screen through the bridge,
 * while bindData and getData do nothing.
 */
package cn.com.ralbevo.mod.mine.activity

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.ralbevo.mod.mine.databinding.ActiivtyCoBinding

class ConnectUsViewController(bridge: VCBridge) : BaseViewController<ActiivtyCoBinding>(bridge) {
    override var initView: (ActiivtyCoBinding) -> Unit = {
        viewScope(binding.ivBack) {
            setOnClickListener {
                bridge.finish()
            }
        }
    }
    override var bindData: () -> Unit = {

    }
    override var getData: () -> Unit = {}
}
