/*
 * Feeds HomeWare items into RecommendListHolder rows: the base adapter hands onBindHolder the item
 * for each position, and the holder's bind writes it to the row.
 */
package cn.com.ralbevo.mod.home.newhome.homemain.recommend

import android.view.ViewGroup
import cn.com.dk.lib.mvvm.view.BaseWXAdapter
import cn.com.ralbevo.mod.home.newhome.homemain.HomeWare

class HomeRecommendListAdapter : BaseWXAdapter<RecommendListHolder, HomeWare>() {
    override fun onBindHolder(holder: RecommendListHolder, position: Int, itemData: HomeWare) {
        holder.bind(itemData)
    }

    /**
     * Every view type gets the same holder, so the list has only one row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendListHolder {
        return RecommendListHolder(parent)
    }

}
