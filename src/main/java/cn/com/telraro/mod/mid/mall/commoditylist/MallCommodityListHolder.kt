/*
 * Inflates one commodity row and fills its image, description, normal price and VIP price from a
 * CommodityListViewData.
 */
package cn.com.telraro.mod.mid.mall.commoditylist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.exlib.inflate
import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.MallMainItemCommodityListBinding

class MallCommodityListHolder(var parent:ViewGroup):RecyclerView.ViewHolder(parent.inflate(R.layout.mall_main_item_commodity_list)) {

    private val binding = MallMainItemCommodityListBinding.bind(itemView)

    fun bind(data:CommodityListViewData){
        // If loading fails, common_image is shown instead.
        DKGlide.with(binding.root)
            .load(data.image)
            .error(R.mipmap.common_image)
            .into(binding.ivCom)

        binding.tvContent.text = data.content
        // Prices are Doubles joined to the text, so 12.0 shows as ￥12.0 and 9.5 shows as ￥9.5.
        binding.tvNormalPrice.text = "￥"+data.normalPrice
        binding.tvVipPrice.text =  "￥"+data.vipPrice
    }
}
