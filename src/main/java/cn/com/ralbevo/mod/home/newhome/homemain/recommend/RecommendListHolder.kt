/*
 * Shows a HomeWare's title in a recommendation row: the constructor inflates home_item_recommend
 * into itemView, and the binding built from that view lets bind just set text.
 */
package cn.com.ralbevo.mod.home.newhome.homemain.recommend

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.inflate
import cn.com.ralbevo.mod.home.R
import cn.com.ralbevo.mod.home.databinding.HomeItemRecommendBinding
import cn.com.ralbevo.mod.home.newhome.homemain.HomeWare

class RecommendListHolder(var parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.home_item_recommend)) {
    /**
     * Bound once per holder and reused each time RecyclerView recycles this row for another item.
     */
    private val binding: HomeItemRecommendBinding = HomeItemRecommendBinding.bind(itemView)

    fun bind(data: HomeWare) {
        binding.tvRecommend.text = data.title
    }
}
