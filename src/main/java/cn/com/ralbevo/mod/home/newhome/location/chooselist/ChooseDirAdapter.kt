/*
 * Backs a vertical RecyclerView list of LocationDistrict items. setNewData replaces the backing
 * list, and onBindViewHolder hands each LocationDirHolder its item together with the shared click
 * callback.
 */
package cn.com.ralbevo.mod.home.newhome.location.chooselist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.ralbevo.mod.home.newhome.location.data.LocationDistrict

class ChooseDirAdapter : RecyclerView.Adapter<LocationDirHolder>() {
    private val mList = ArrayList<LocationDistrict>()
    /**
     * Passed to each holder at bind time, so assigning it after binding only reaches rows bound
     * later.
     */
    var clickProvince: ((LocationDistrict) -> Unit)? = null

    fun setNewData(list: List<LocationDistrict>) {
        mList.clear()
        mList.addAll(list)
        notifyItemRangeInserted(0, mList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationDirHolder {
        return LocationDirHolder(parent)
    }

    override fun onBindViewHolder(holder: LocationDirHolder, position: Int) {
        holder.bind(clickProvince, mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
