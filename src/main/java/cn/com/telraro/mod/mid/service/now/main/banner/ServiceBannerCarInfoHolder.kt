/*
 * Binds a car-info banner page. It sizes the card from the screen width, loads the car image,
 * shows the plate and switches the label texts by VIP status. It then wires two taps to the
 * adapter's callbacks, passing the car id on an image tap.
 */
package cn.com.telraro.mod.mid.service.now.main.banner

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ScreenUtils
import cn.com.telraro.mod.mid.databinding.ServiceItemBannerCarInfoBinding

import kotlin.math.roundToInt

/**
 * parent is the inflated page root, used both as itemView and as the context source.
 */
class ServiceBannerCarInfoHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(parent) {

    private val binding = ServiceItemBannerCarInfoBinding.bind(itemView)

    fun bind(
        changeCarImage: ((carId:Int) -> Unit)?,
        seeMyVipQy: (() -> Unit)?,
        data: ServiceBannerCarData
    ) {
        // Card width is screen width minus 30dp and height is 46% of it; if dp2px(30f) returns 90
        // on a 1080-pixel screen, the card is 990 by 455.
        binding.rootImg.layoutParams.let {
            it.width = ScreenUtils.getScreenWidth(parent.context).minus(ScreenUtils.dp2px(30f))
            it.height = (it.width * 0.46).roundToInt()
        }
        DKGlide.with(parent.context).load(data.image).into(binding.changeCarImage)
        binding.carNum.text = "车牌" + data.carNum

        if (data.isVip) {
            binding.vipText.visibility = View.VISIBLE
            binding.vipText.text = "花椒VIP"
            binding.seeMyService.text = "我的权益"
        } else {
            binding.vipText.visibility = View.VISIBLE
            binding.vipText.text = "花椒车服"
            binding.seeMyService.text = "点击查看VIP会员专属权益"
        }
        binding.changeCarImage.setOnClickListener {
            changeCarImage?.invoke(data.id)
        }
        binding.seeMyService.setOnClickListener {
            seeMyVipQy?.invoke()
        }
    }

}
