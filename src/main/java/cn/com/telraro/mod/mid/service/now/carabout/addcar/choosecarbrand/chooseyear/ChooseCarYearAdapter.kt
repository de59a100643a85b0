/*
 * Feeds ChooseCarYearViewData rows to a RecyclerView, and each row's click goes to onItemClick.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseyear

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ChooseCarYearAdapter : RecyclerView.Adapter<ChooseCarYearHolder>() {

    private val mList = arrayListOf<ChooseCarYearViewData>()

    /**
     * Replaces the whole list and redraws every row; an empty list clears the view.
     */
    fun setNewData(list: List<ChooseCarYearViewData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Each holder gets the value this has at bind time, so a change reaches only rows bound after
     * it.
     */
    var onItemClick: ((data: ChooseCarYearViewData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseCarYearHolder {
        return ChooseCarYearHolder(parent)
    }

    override fun onBindViewHolder(holder: ChooseCarYearHolder, position: Int) {
        val data = mList[position]
        holder.bind(onItemClick, data)
    }

    override fun getItemCount(): Int {
        return mList.size
    }


}
