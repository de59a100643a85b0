/*
 * Runs the success screen. initVarious sets immersive status-bar mode. getData starts a
 * three-second countdown that ticks every second and writes the remaining seconds into tvDown.
 * When it finishes, it opens VipHaveActivity and finishes the current screen.
 */
package cn.com.telraro.mod.mid.service.vip.vipcominfo.comsuccess

import android.app.Activity
import android.os.CountDownTimer
import android.content.Intent

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.utils.FitStateUI
import cn.com.telraro.mod.mid.databinding.ServiceActivityComSucccessBinding
import cn.com.telraro.mod.mid.service.vip.VipHaveActivity

class ServiceVipSuccessController(bridge: VCBridge) :
    BaseViewController<ServiceActivityComSucccessBinding>(bridge) {
    override var initVarious: () -> Unit = {
        FitStateUI.setImmersionStateMode(bridge.activity() as Activity)
    }
    override var initView: (ServiceActivityComSucccessBinding) -> Unit = {

    }
    override var bindData: () -> Unit = {

    }

    override var getData: () -> Unit = {
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so about 2999 ms left gives 2 + 1 = 3, and later
                // ticks show 2 and then 1.
                binding.tvDown.text = "我来了${(millisUntilFinished / 1000) + 1}秒"
            }
            override fun onFinish() {
                bridge.context()
                    .startActivity(Intent(bridge.context(), VipHaveActivity::class.java))
                // Finishing after the launch removes this screen, so going back from
                // VipHaveActivity does not return here.
                bridge.finish()
            }

        }.start()
    }
}
