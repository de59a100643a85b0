/*
 * Backs the province list. setNewData replaces the backing ArrayList of LocationProvince items,
 * and each LocationProvinceHolder is bound with its item and the adapter's click callback.
 */
package cn.com.ralbevo.mod.home.newhome.location.chooselist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.ralbevo.mod.home.newhome.location.data.LocationProvince

class ChooseProvinceAdapter : RecyclerView.Adapter<LocationProvinceHolder>() {
    private val mList = ArrayList<LocationProvince>()
    var clickProvince: ((LocationProvince) -> Unit)? = null

    fun setNewData(list: List<LocationProvince>) {
        mList.clear()
        mList.addAll(list)
        // Announces every item as newly inserted starting at position 0; for three provinces that
        // is positions 0 to 2.
        notifyItemRangeInserted(0, mList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationProvinceHolder {
        return LocationProvinceHolder(parent)
    }

    override fun onBindViewHolder(holder: LocationProvinceHolder, position: Int) {
        holder.bind(clickProvince, mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
