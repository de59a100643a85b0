/*
 * Feeds SearchSerViewData rows to a RecyclerView, and each row's click goes to onItemClick.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.searchcar

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SearchSerAdapter : RecyclerView.Adapter<SearchSerHolder>() {

    private val mList = arrayListOf<SearchSerViewData>()

    /**
     * Drops all old rows, copies the new list and redraws everything; passing an empty list clears
     * the results.
     */
    fun setNewData(list: List<SearchSerViewData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Holders capture this at bind time, so assign it before rows are bound or they keep the old
     * callback.
     */
    var onItemClick: ((data: SearchSerViewData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSerHolder {
        return SearchSerHolder(parent)
    }

    override fun onBindViewHolder(holder: SearchSerHolder, position: Int) {
        val data = mList[position]
        holder.bind(onItemClick, data)
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
