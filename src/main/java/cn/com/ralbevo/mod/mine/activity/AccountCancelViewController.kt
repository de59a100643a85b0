/*
 * Drives the account-cancellation screen through initView, which wires the back arrow, the next
 * button, the agreement link and the phone text. The next button opens the notice dialog, and its
 * confirm closes the activity. Loading and binding data do nothing here.
 */
package cn.com.ralbevo.mod.mine.activity

import cn.com.dk.DKIntentFactory
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.module.DKUserManager
import cn.com.dk.web.InnerWebActivity
import cn.com.ralbevo.mod.mine.databinding.ZxActiivtyBinding

class AccountCancelViewController(bridge: VCBridge) : BaseViewController<ZxActiivtyBinding>(bridge) {
    override var getData: () -> Unit = {}

    override var initView: ZxActiivtyBinding.() -> Unit = {
        viewScope(binding.ivBack) { setOnClickListener{bridge.finish()} }
        viewScope(binding.next) { setOnClickListener { AccountCancelNoticeDialog()
            .showDialog(bridge.manager(), confirm = {
                bridge.activity().finish()
            })} }
        viewScope(binding.tvZH) { setOnClickListener {
            // The web page gets its address and title through a WebData object, and
            // DKIntentFactory opens it.
            val webData = InnerWebActivity.WebData()
            webData.oriUrl = "https://shop-h5.example/pages_o/proto/cancellation"
            webData.oriTitle = "用户注销协议"
            DKIntentFactory.startWebView(bridge.context(), webData)
        } }
        viewScope(tvT) { text = "将${DKUserManager.getInstances().getUserInfo(bridge.context()).phone}所绑定的账号注销" }
    }

    override var bindData: () -> Unit = {}


}
