/*
 * Binds a purchasable benefit row that shows a title, two prices and a status label derived from
 * state. A tap anywhere on the row goes to toBuy for state 6 or toUse for state 7.
 */
package cn.com.telraro.mod.mid.service.vip

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.inflate
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceVipHaveBuyBinding

class VipHaveToBuyHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.service_vip_have_buy)){
    private val binding = ServiceVipHaveBuyBinding.bind(itemView)
    fun bind(toUse: ((VipHaveBuyData) -> Unit)?, toBuy: ((VipHaveBuyData) -> Unit)?, data: VipHaveBuyData){
        with(binding){
            tvTitle.text = data.title
            // The string template turns the price into its text form, whatever its type.
            tvVipPrice.text = "${data.vipPricce}"
            tvNormalPrice.text = "市场价${data.normalPrice}"
            stateText.text = getText(data)
            llRoot.apply {
                setBackgroundResource(if(viewEnable(data)) R.drawable.common_vip_item_bg else R.drawable.service_vip_not_use)
                setOnClickListener {
                    // Taps in any state other than 6 or 7 are ignored, and a null callback also
                    // does nothing.
                    when(data.state){
                        6 -> {
                            toBuy?.invoke(data)
                        }
                        7 -> {
                            toUse?.invoke(data)
                        }
                    }
                }
            }
        }
    }

    /**
     * True only for states 6 and 7, the same states the click handler acts on, so only actionable
     * rows get the active background.
     */
    private fun viewEnable(data: VipHaveBuyData): Boolean {
        return when(data.state){
            6 -> true//待购买
            7 -> true//可使用
            else -> false
        }
    }

    /**
     * State 9 gets its own label, and every unlisted state, such as 8 or 0, shows the used label.
     */
    private fun getText(data: VipHaveBuyData): String {
        return when(data.state){
            6 -> "立即购买"
            7 -> "去使用"
            9 -> "已退款"
            else -> "已使用"
        }
    }

}
