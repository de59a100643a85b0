/*
 * Supplies banner indicator dots, one per Boolean, where each Boolean tells its holder which image
 * to show; setNewData replaces the list and rebinds everything.
 */
package cn.com.telraro.mod.mid.service.now.main.banner

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.telraro.mod.mid.mall.banner.BannerIndicatorViewHolder

class ServiceBannerIndicatorAdapter: RecyclerView.Adapter<BannerIndicatorViewHolder>() {
    private val mList = mutableListOf<Boolean>()

    fun setNewData(list: List<Boolean>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerIndicatorViewHolder {
        return BannerIndicatorViewHolder(parent)
    }

    /**
     * Positions map directly onto the list, unlike the banner adapter, so the count equals the
     * list size.
     */
    override fun onBindViewHolder(holder: BannerIndicatorViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
