/*
 * Shows CarViewData rows, keeping its own copy of the list and passing item clicks and the delete,
 * default and edit callbacks to each holder.
 */
package cn.com.telraro.mod.mid.service.now.carabout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CarListAdapter :
    RecyclerView.Adapter<CarListHolder>() {


    // 监听
    var delete: ((CarViewData) -> Unit)? = null
    var def: ((CarViewData) -> Unit)? = null
    var edit: ((CarViewData) -> Unit)? = null
    var onItemClick: ((CarViewData) -> Unit)? = null


    private val mList = ArrayList<CarViewData>()

    /**
     * Clears and then refills, so an empty list empties the view; every row is redrawn.
     */
    fun setNewData(list: List<CarViewData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarListHolder {
        return CarListHolder(parent)
    }

    override fun onBindViewHolder(holder: CarListHolder, position: Int) {
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(mList[position])
        }
        // Any callback may be null, and the holder then ignores that tap.
        holder.bind(delete, def, edit, mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }


}
