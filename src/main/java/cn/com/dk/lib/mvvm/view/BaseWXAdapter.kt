package cn.com.dk.lib.mvvm.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over a list of items of type T. Subclasses make the holder in
 * onCreateViewHolder and fill it in onBindHolder; the list itself and the item click live here.
 */
abstract class BaseWXAdapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {

    private val mList: MutableList<T> = mutableListOf()

    private var onItemClick: ((view: View, itemData: T) -> Unit)? = null

    /**
     * Fills the holder at position with itemData.
     */
    abstract fun onBindHolder(holder: VH, position: Int, itemData: T)

    /**
     * Copies list into the adapter's own list and redraws every row; an empty list clears it.
     */
    fun setNewData(list: List<T>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Called with the row's view and item when a row is tapped. A holder that sets its own click
     * listener on itemView in onBindHolder replaces this one.
     */
    fun setOnItemClick(l: (view: View, itemData: T) -> Unit) {
        onItemClick = l
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val itemData = mList[position]
        // Set on every bind, as holders are reused for other rows.
        holder.itemView.setOnClickListener { v ->
            onItemClick?.invoke(v, itemData)
        }
        onBindHolder(holder, position, itemData)
    }

    override fun getItemCount(): Int = mList.size
}
