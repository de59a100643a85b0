/*
 * Shows a list of ChooseEngineViewData in a RecyclerView, passing each row's holder its item and
 * the onItemClick callback.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseengine

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ChooseEngineAdapter : RecyclerView.Adapter<ChooseEngineHolder>() {
    private val mList = mutableListOf<ChooseEngineViewData>()
    /**
     * Each holder captures this when bound, so rows already bound keep the callback they got until
     * they are rebound.
     */
    var onItemClick: ((data: ChooseEngineViewData) -> Unit?)? = null
    /**
     * Copies the items into mList and redraws all rows.
     */
    fun setNewData(list: List<ChooseEngineViewData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseEngineHolder {
        return ChooseEngineHolder(parent)
    }

    override fun onBindViewHolder(holder: ChooseEngineHolder, position: Int) {
        val data = mList[position]
        holder.bind(onItemClick, data)
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
