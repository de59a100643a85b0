/*
 * RecyclerView adapter for ServiceListViewData rows; it forwards row taps to onCLick and passes
 * toBuy to each holder.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit.pzfw

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.telraro.mod.mid.service.now.servicelsit.ServiceListViewData

class ServiceListAdapterInPZFW : RecyclerView.Adapter<ServiceListHolderForPZFW>() {
    private val mList = arrayListOf<ServiceListViewData>()
    var onCLick: ((item: ServiceListViewData) -> Unit)? = null
    //跳转 购买页面
    var toBuy: ((item: ServiceListViewData) -> Unit)? = null

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setNewData(list: List<ServiceListViewData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceListHolderForPZFW {
        return ServiceListHolderForPZFW(parent)
    }

    override fun onBindViewHolder(holder: ServiceListHolderForPZFW, position: Int) {
        // The tap reads the item at the position bound here.
        holder.itemView.setOnClickListener {
            onCLick?.invoke(mList[position])
        }
        // The holder receives toBuy together with its item.
        holder.bind(toBuy,mList[position])
    }

    override fun getItemCount(): Int = mList.size

}
