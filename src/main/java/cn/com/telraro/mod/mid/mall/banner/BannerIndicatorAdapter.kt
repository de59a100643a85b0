/*
 * Shows a row of banner indicator dots. setNewData swaps in a whole new list of flags and redraws
 * every row, and each flag is drawn by its own BannerIndicatorViewHolder.
 */
package cn.com.telraro.mod.mid.mall.banner

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class BannerIndicatorAdapter: RecyclerView.Adapter<BannerIndicatorViewHolder>() {

    private val mList = arrayListOf<Boolean>()

    /**
     * Earlier flags are cleared first, so the dot count always equals the size of the last list
     * given.
     */
    fun setNewData(list: List<Boolean>){
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerIndicatorViewHolder {
        return BannerIndicatorViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BannerIndicatorViewHolder, position: Int) {
        val data = mList[position]
        holder.bind(data)

    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
