/*
 * Lists cities in a RecyclerView and hands each row holder its city and the click callback.
 */
package cn.com.ralbevo.mod.home.newhome.location.chooselist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.ralbevo.mod.home.newhome.location.data.LocationCity

class ChooseCityAdapter : RecyclerView.Adapter<LocationCityHolder>() {

    private val mList = ArrayList<LocationCity>()
    /**
     * Replaces the whole list with the given items, copied into the adapter's own list.
     */
    fun setNewData(list:List<LocationCity>){
        mList.clear()
        mList.addAll(list)
        notifyItemRangeInserted(0,mList.size)
    }
    /**
     * Receives the tapped city; it is read at bind time, so set it before data is set.
     */
    var clickProvince:((LocationCity)->Unit)?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationCityHolder {
        return LocationCityHolder(parent)
    }

    override fun onBindViewHolder(holder: LocationCityHolder, position: Int) {
        holder.bind(clickProvince,mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
