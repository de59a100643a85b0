/*
 * Inflates one indicator dot and shows the selected or unselected image depending on the Boolean
 * it is bound with.
 */
package cn.com.telraro.mod.mid.service.now.main.banner

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.exlib.inflate
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.MallItemBannnerIndicatorBinding

class ServiceBannerIndicatorViewHolder(var parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.mall_item_bannner_indicator)) {

    private val binding = MallItemBannnerIndicatorBinding.bind(itemView)

    /**
     * true picks the selected image and false the unselected one, so rebinding a recycled holder
     * resets the image every time.
     */
    fun bind(data: Boolean) {
        binding.iv.setImageResource(
            if (data) R.mipmap.mall_indicator_selector else
                R.mipmap.mall_indicator_unselector
        )
    }
}
