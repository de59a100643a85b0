/*
 * Shows ChooseCarTypeViewData items in a RecyclerView, handing each row's holder its item and the
 * onItemClick callback.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ChooseCarTypeAdapter : RecyclerView.Adapter<ChooseCarTypeHolder>() {
    private val mList = mutableListOf<ChooseCarTypeViewData>()
    /**
     * Holders capture this when bound, so rows already on screen keep the old callback until they
     * are rebound.
     */
    var onItemClick: ((data: ChooseCarTypeViewData) -> Unit?)? = null
    /**
     * Copies the items into mList and redraws every row.
     */
    fun setNewData(list: List<ChooseCarTypeViewData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseCarTypeHolder {
        return ChooseCarTypeHolder(parent)
    }

    override fun onBindViewHolder(holder: ChooseCarTypeHolder, position: Int) {
        val data = mList[position]
        holder.bind(onItemClick, data)
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
