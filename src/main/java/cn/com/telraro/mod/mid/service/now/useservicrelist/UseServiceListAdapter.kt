/*
 * Adapter for the service order list. It keeps its own copy of the items, binds each row through
 * UserServiceListHolder, and forwards row, use and back clicks to the three optional callbacks set
 * by its owner.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class UseServiceListAdapter : RecyclerView.Adapter<UserServiceListHolder>() {

    private val mList = arrayListOf<UseServiceListViewData>()

    var onItemCLick: ((UseServiceListViewData) -> Unit)? = null
    var toUse: ((UseServiceListViewData) -> Unit)? = null
    var back: ((UseServiceListViewData) -> Unit)? = null

    /**
     * Replaces the whole list and redraws every row; the elements are copied into mList, so later
     * changes to the caller's list are not seen.
     */
    fun setNewData(list: List<UseServiceListViewData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserServiceListHolder {
        return UserServiceListHolder(parent)
    }

    override fun onBindViewHolder(holder: UserServiceListHolder, position: Int) {
        val data = mList[position]
        holder.itemView.setOnClickListener {
            // Reads mList when the click happens, using the position captured at bind time.
            onItemCLick?.invoke(mList[position])
        }
        holder.bind(toUse, back, data)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The view type is the item's order type, but onCreateViewHolder ignores it and inflates the
     * same layout for every row.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].type
    }
}
