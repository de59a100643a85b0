/*
 * Lists special-venue goods, one MallSpecialCommodityListHolder per row, built the same way for
 * every viewType.
 */
package cn.com.telraro.mod.mid.mall.speciallist

import android.view.ViewGroup

import cn.com.dk.lib.mvvm.view.BaseWXAdapter

/***
 * 专场商品列表
 */
class MallSpecialCommodityListAdapter :
    BaseWXAdapter<MallSpecialCommodityListHolder, MallSpecialListItemViewData>() {
    /**
     * viewType is ignored. Every row uses the same holder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MallSpecialCommodityListHolder {
        return MallSpecialCommodityListHolder(parent)
    }

    override fun onBindHolder(
        holder: MallSpecialCommodityListHolder,
        position: Int,
        itemData: MallSpecialListItemViewData
    ) {
        // Filling the row's views is left to the holder; this only hands it the item for the
        // position.
        holder.bind(itemData)
    }
}
