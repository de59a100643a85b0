/*
 * Row holder that inflates home_item_commodity_list as itemView in its constructor. It then
 * attaches the generated HomeItemCommodityListBinding to that same view, so the binding's fields
 * point at the row's child views.
 */
package cn.com.ralbevo.mod.home.now

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.inflate
import cn.com.ralbevo.mod.home.R
import cn.com.ralbevo.mod.home.databinding.HomeItemCommodityListBinding

class HomeCommodityListHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.home_item_commodity_list)
) {

    val binding = HomeItemCommodityListBinding.bind(itemView)

    fun bind(data: HomeCommodityItemViewData) {

    }
}
