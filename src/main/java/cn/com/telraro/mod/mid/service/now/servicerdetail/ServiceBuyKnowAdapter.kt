/*
 * Shows ServiceDetailBean.BuyKnow items in a RecyclerView, one ServiceDetailBuyKnowHolder per row;
 * setNewData replaces the whole list and redraws every row.
 */
package cn.com.telraro.mod.mid.service.now.servicerdetail

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ServiceBuyKnowAdapter : RecyclerView.Adapter<ServiceDetailBuyKnowHolder>() {
    private val mList: MutableList<ServiceDetailBean.BuyKnow> = mutableListOf()
    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list
     * don't reach the rows until setNewData runs again.
     */
    fun setNewData(list: List<ServiceDetailBean.BuyKnow>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServiceDetailBuyKnowHolder(parent)


    override fun onBindViewHolder(holder: ServiceDetailBuyKnowHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun getItemCount() = mList.size
}
