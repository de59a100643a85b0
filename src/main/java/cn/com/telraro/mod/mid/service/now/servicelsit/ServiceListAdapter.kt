/*
 * Renders a private copy of the service list through ServiceListHolder and passes row taps to
 * onCLick. Callers replace the whole list through setNewData.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ServiceListAdapter : RecyclerView.Adapter<ServiceListHolder>() {
    private val mList = ArrayList<ServiceListViewData>()

    var onCLick: ((ServiceListViewData) -> Unit)? = null
    /**
     * Copies the entries into mList, so later changes to the caller's list are not seen. It then
     * redraws every row.
     */
    fun setNewData(list: List<ServiceListViewData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceListHolder {
        return ServiceListHolder(parent)
    }

    override fun onBindViewHolder(holder: ServiceListHolder, position: Int) {
        // The tap reads mList at the position bound here. A null onCLick ignores taps.
        holder.itemView.setOnClickListener {
            onCLick?.invoke(mList[position])
        }
        holder.bind(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
