/*
 * Row holder for the special commodity list: it inflates the item layout, and bind fills the
 * image, title, struck-through original price and member price from one
 * MallSpecialListItemViewData.
 */
package cn.com.telraro.mod.mid.mall.speciallist

import android.graphics.Paint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.exlib.inflate
import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.MallItemSpecialCommodityListBinding

/**
 * 首页列表展示
 */
class MallSpecialCommodityListHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.mall_item_special_commodity_list)) {

    val binding = MallItemSpecialCommodityListBinding.bind(itemView)

    fun bind(data: MallSpecialListItemViewData) {
        DKGlide.with(binding.iv).load(data.picture).into(binding.iv)
        binding.title.text = data.content
        // OR-ing into paintFlags adds strike-through and keeps the other flags, so rebinding a
        // recycled row leaves it set.
        binding.tvNormalPrice.apply {
            text = "原价：￥${data.normalPrice}"

            // 中划线
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.tvVipPrice.text = data.activityPrice.toString()
    }
}
