/*
 * Binds the have-car banner page. It sizes the card from the screen width and routes two taps to
 * the adapter's callbacks. It then requests the count of pending services and writes it into a
 * label when the request succeeds.
 */
package cn.com.telraro.mod.mid.service.now.main.banner

import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.utils.ScreenUtils
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.telraro.mod.mid.databinding.ServiceItemBannerHaveCarBinding

import kotlin.math.roundToInt

class ServiceBannerHaveCarHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(parent) {
    private val binding = ServiceItemBannerHaveCarBinding.bind(itemView)
    fun bind(
        seeCollection: (() -> Unit)?,
        seeServiceHave: (() -> Unit)?,
        data: ServiceBannerHaveCarData
    ) {
        binding.rootImg.layoutParams.let {
            it.width = ScreenUtils.getScreenWidth(parent.context).minus(ScreenUtils.dp2px(30f))
            it.height = (it.width * 0.46).roundToInt()
        }
        binding.llMyCollection.setOnClickListener {
            seeCollection?.invoke()
        }
        binding.llServiceHave.setOnClickListener {
            seeServiceHave?.invoke()
        }

        // A request goes out on every bind and the label changes only when it answers; on failure
        // the label keeps its previous text and only a log line is written.
        TTCBApi.getServiceNum(globalContext,object :OnCommonCallBack<RspServiceNum>(){
            override fun onSuccess(statusCode: Int, data: RspServiceNum?) {
                Log.d("getServiceNum","onSuccess: $data")
                // A null response or count is concatenated as the text null.
                binding.serviceHave.text = "当前待使用服务"+data?.serviceNum+"次"
            }
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                Log.d("getServiceNum","onFailure: httpCode"+httpCode+"statusCode"+statusCode+"msg"+msg)
            }
        })
    }

}
