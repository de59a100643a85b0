/*
 * Shows StoreDetailServiceBean items in a RecyclerView, with each row drawn by
 * StoreServiceListHolder. setNewData replaces the whole list and redraws every row. Two optional
 * callbacks send row taps and selection-icon taps back to the owner.
 */
package cn.com.telraro.mod.mid.service.now.storedetail.storeservicelist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.telraro.mod.mid.service.now.storedetail.StoreDetailServiceBean

class StoreServiceListAdapter : RecyclerView.Adapter<StoreServiceListHolder>() {
    private val mList = arrayListOf<StoreDetailServiceBean>()

    fun setNewData(list: List<StoreDetailServiceBean>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    var onCLick: ((StoreDetailServiceBean) -> Unit)? = null
    var onChoose: ((StoreDetailServiceBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreServiceListHolder {
        return StoreServiceListHolder(parent)
    }

    override fun onBindViewHolder(holder: StoreServiceListHolder, position: Int) {
        // The listener is set again on every bind, so a recycled row reports the item at the
        // position it was last bound to.
        holder.itemView.setOnClickListener {
            onCLick?.invoke(mList[position])
        }
        holder.bind(onChoose, mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
