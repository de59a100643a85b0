/*
 * Binds the no-car banner page. It sizes the card to screen width minus 30dp at a 0.46 height
 * ratio and forwards the VIP-card and add-car taps to the adapter's callbacks.
 */
package cn.com.telraro.mod.mid.service.now.main.banner

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.utils.ScreenUtils
import cn.com.telraro.mod.mid.databinding.ServiceItemBannerNoCarBinding

import kotlin.math.roundToInt

class ServiceBannerNoCarHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(parent) {

    private val binding = ServiceItemBannerNoCarBinding.bind(itemView)

    fun bind(seeVipCard: (() -> Unit)?,addCar: (() -> Unit)?, data: ServiceBannerNoCatData) {
        binding.rootImg.layoutParams.let {
            it.width = ScreenUtils.getScreenWidth(parent.context).minus(ScreenUtils.dp2px(30f))
            it.height = (it.width * 0.46).roundToInt()
        }
        // Listeners are replaced on every bind, so a recycled holder calls the callbacks from its
        // latest bind.
        binding.seeVipCard.setOnClickListener {
            seeVipCard?.invoke()
        }
        binding.addCar.setOnClickListener{
            addCar?.invoke()
        }
    }
}
