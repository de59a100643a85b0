/*
 * Binds one free-take benefit row, switching its button, texts and background between a usable and
 * a used-up look by canUse. A tap reaches the caller's callback only while canUse is true.
 */
package cn.com.telraro.mod.mid.service.vip

import android.graphics.Color
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.inflate
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceVipHaveFreeTakeBinding

class VipHaveFreeTakeHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.service_vip_have_free_take)) {

    private val binding = ServiceVipHaveFreeTakeBinding.bind(itemView)
    /**
     * freeTakToUse may be null, and then a tap does nothing. The listener is set again on each
     * bind, so a recycled row acts on its newest data.
     */
    fun bind(freeTakToUse: ((VipHaveFreeTakeData) -> Unit)?, data: VipHaveFreeTakeData) {
        Log.d("VipHaveFreeTakeHolder", "bind: ${data.special}")

        with(binding){
            // The button is removed from layout whenever special equals the literal "不限", whatever
            // canUse is.
            toBuy.visibility = if(data.special == "不限") View.GONE else View.VISIBLE
            tvContent.apply {
                text = Html.fromHtml(data.content)
                setTextColor(if(data.canUse) Color.parseColor("#635F55") else Color.parseColor("#B0AEAB"))
            }

            tvTitle.text = data.title
            tvSpecial.apply {
                text = data.special
                // INVISIBLE rather than GONE keeps the label's space, so usable and used-up rows
                // keep the same layout.
                visibility = if(data.canUse) View.VISIBLE else View.INVISIBLE
            }
            tvSpecialRight.apply {
                text = data.specialR
                visibility = if(data.canUse) View.VISIBLE else View.INVISIBLE
            }
            toBuy.apply {
                setBackgroundResource(if(data.canUse) R.drawable.common_vip_button_bg else R.drawable.common_bg_inner_write_18)
                setTextColor(if(data.canUse) Color.parseColor("#6E3F20") else Color.parseColor("#B0AEAB"))
                text = if(data.canUse) "去使用" else "用完了"
                setOnClickListener {
                    // Checks the data captured by this bind, so a used-up row's button stays
                    // visible but does nothing.
                    if(data.canUse){
                        freeTakToUse?.invoke(data)
                    }
                }
            }
            llRoot.setBackgroundResource(if(data.canUse) R.drawable.common_bg_inner_write_18 else R.drawable.service_vip_not_use)


        }
    }


}
