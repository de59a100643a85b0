/*
 * Backs the series list: setNewData copies the given items into a private list and refreshes every
 * row, and each bind passes the row's data plus the current onItemClick to a CarSerHolder.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.carseries

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 车系列表
 *
 */
class CarSerAdapter : RecyclerView.Adapter<CarSerHolder>() {
    private val mList = mutableListOf<CarSerViewData>()

    fun setNewData(list: List<CarSerViewData>){
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The callback is read when a row binds, so set it before rows bind or rebind.
     */
    var onItemClick: ((data: CarSerViewData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarSerHolder {
        return CarSerHolder(parent)
    }

    override fun onBindViewHolder(holder: CarSerHolder, position: Int) {
        val data = mList[position]
        holder.bind(onItemClick,data)
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
