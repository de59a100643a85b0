/*
 * Fills a gift row with HTML content, title and special text, and sets the button label from state
 * through a fixed mapping.
 */
package cn.com.telraro.mod.mid.service.vip

import android.text.Html
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.inflate
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceVipHaveGiftBinding

class VipHaveGiftHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.service_vip_have_gift)) {
    private val binding = ServiceVipHaveGiftBinding.bind(itemView)
    fun bind(data: VipHaveGiftData) {
        with(binding){
            tvContent.text = Html.fromHtml(data.content)
            tvTitle.text = data.title
            tvSpecial.text = data.special
            toBuy.apply {
                text = getStateText(data)

            }

        }

    }

    /**
     * Maps states 3, 4 and 5 to their own labels; any other value, including the default 0, shows
     * the same label as 3.
     */
    private fun getStateText(data: VipHaveGiftData): String {
        return when (data.state){
            3 -> "待发货"
            4 -> "待收货"
            5 -> "已完成"
            else -> "待发货"
        }
    }

}
