/*
 * Keeps its own copy of HJLUseViewData rows and binds each one to an HJLUseHolder by position.
 * setNewData replaces the whole list and redraws every row, so a load more must pass the full
 * merged list.
 */
package cn.com.ralbevo.mod.mine.now.hjl

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HJLUseAdapter:RecyclerView.Adapter<HJLUseHolder>() {
    private val mList = mutableListOf<HJLUseViewData>()

    fun setNewData(list: List<HJLUseViewData>){
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HJLUseHolder {
return HJLUseHolder(parent)
    }

    override fun onBindViewHolder(holder: HJLUseHolder, position: Int) {
        val m = mList[position]
        holder.bind(m)
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
