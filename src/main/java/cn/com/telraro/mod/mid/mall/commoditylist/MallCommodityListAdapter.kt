/*
 * Lists commodities. setNewData replaces all rows and redraws them, MallCommodityListHolder fills
 * each row, and a click on a row passes that row's data to onClick.
 */
package cn.com.telraro.mod.mid.mall.commoditylist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MallCommodityListAdapter: RecyclerView.Adapter<MallCommodityListHolder>() {

    /**
     * Optional listener; while it is null, row clicks do nothing.
     */
    var onClick:((CommodityListViewData)->Unit)? = null
    private val mList = arrayListOf<CommodityListViewData>()

    fun setNewData(list:List<CommodityListViewData>){
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MallCommodityListHolder {
        return MallCommodityListHolder(parent)
    }

    override fun onBindViewHolder(holder: MallCommodityListHolder, position: Int) {
        val data = mList[position]
        holder.bind(data)
        holder.itemView.setOnClickListener {
            // The position is captured at bind time. setNewData rebinds every row through
            // notifyDataSetChanged, so the captured position points into the current list.
            onClick?.invoke(mList[position])
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
