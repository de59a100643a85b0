/*
 * Turns HomeCommodityItemViewData items into list rows. BaseWXAdapter creates one
 * HomeCommodityListHolder for each row view, and onBindHolder passes the item at that position to
 * the holder's bind.
 */
package cn.com.ralbevo.mod.home.now

import android.view.ViewGroup
import cn.com.dk.lib.mvvm.view.BaseWXAdapter

class HomeCommodityListAdapter :
    BaseWXAdapter<HomeCommodityListHolder, HomeCommodityItemViewData>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCommodityListHolder {
        return HomeCommodityListHolder(parent)
    }

    override fun onBindHolder(
        holder: HomeCommodityListHolder,
        position: Int,
        itemData: HomeCommodityItemViewData
    ) {
        holder.bind(itemData)
    }
}
