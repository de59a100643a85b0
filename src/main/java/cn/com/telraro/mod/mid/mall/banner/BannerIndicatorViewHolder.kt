/*
 * Inflates one indicator dot and sets its image from a single Boolean flag.
 */
package cn.com.telraro.mod.mid.mall.banner

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.exlib.inflate
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.MallItemBannnerIndicatorBinding

class BannerIndicatorViewHolder(var parent: ViewGroup):
RecyclerView.ViewHolder(parent.inflate(R.layout.mall_item_bannner_indicator)) {

    private val binding = MallItemBannnerIndicatorBinding.bind(itemView)


    fun bind(data: Boolean){
        // Every bind sets the image again, so a recycled holder never keeps the previous dot's
        // picture.
        binding.iv.setImageResource(if (data) R.mipmap.service_icon_banner_y else R.mipmap.service_ico_banner_no)
    }

}
