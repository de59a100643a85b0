/*
 * Feeds a looping banner by repeating a list of ServiceBannerParentData pages across a very large
 * item count, so the pager can scroll far in either direction. setNewData replaces the list and
 * rebinds everything. getItemViewType picks each page's layout from the type of the entry at
 * position modulo the list size, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder then casts the holder and the data to that same kind and hands them the click
 * callbacks. Callbacks are read at bind time, so one assigned later reaches only pages bound after
 * that.
 */
package cn.com.telraro.mod.mid.service.now.main.banner

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import cn.com.telraro.mod.mid.R

class ServiceBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed into the holders on bind; a null callback makes the matching tap do nothing, because
     * the holders call them with ?.invoke.
     */
    var seeVipCard: (() -> Unit)? = null
    var addCar: (() -> Unit)? = null
    var seeCollection: (() -> Unit)? = null
    var seeServiceHave: (() -> Unit)? = null
    /**
     * Receives the id of the car whose image was tapped on a car-info page.
     */
    var changeCarImage:((carId:Int)->Unit)? = null

    /**
     * Equals 1073741823 and is used as the item count and as the origin that getDataOfItem
     * measures offsets from.
     */
    private val MID_PAGES_INDEX = Int.MAX_VALUE / 2
    private val mList = mutableListOf<ServiceBannerParentData>()

    /**
     * Maps a position to an entry by its distance from MID_PAGES_INDEX, using mod so negative
     * offsets wrap: with 3 entries, MID_PAGES_INDEX + 4 gives index 1 and MID_PAGES_INDEX - 1
     * gives index 2; mod by zero throws on an empty list.
     */
    private fun getDataOfItem(position: Int): Any {
        return mList[(position - MID_PAGES_INDEX).mod(mList.size)]
    }

    fun setNewData(list: List<ServiceBannerParentData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Each branch inflates a layout without attaching it and replaces its params with MATCH_PARENT
     * in both directions; an unknown view type, including the 0 returned for an empty list, falls
     * back to the no-car layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ServiceBannerParentData.typeNoCar -> ServiceBannerNoCarHolder(
                (LayoutInflater.from(parent.context)
                    .inflate(R.layout.service_item_banner_no_car, parent, false) as ViewGroup)
                    .apply {
                        // MATCH_PARENT both ways. It replaces the inflated params so the
                        // page fills its parent.
                        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    })
            ServiceBannerParentData.typeNoVip -> ServiceBannerNoVipHolder(
                (LayoutInflater.from(parent.context)
                    .inflate(R.layout.service_item_banner_no_vip, parent, false) as ViewGroup)
                    .apply {
                        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    })
            ServiceBannerParentData.typeHaveCar -> ServiceBannerHaveCarHolder(
                (LayoutInflater.from(parent.context)
                    .inflate(R.layout.service_item_banner_have_car, parent, false) as ViewGroup)
                    .apply {
                        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    })
            ServiceBannerParentData.typeCarInfo -> ServiceBannerCarInfoHolder(
                (LayoutInflater.from(parent.context)
                    .inflate(R.layout.service_item_banner_car_info, parent, false) as ViewGroup)
                    .apply {
                        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    })

            else -> ServiceBannerNoCarHolder(
                (LayoutInflater.from(parent.context)
                    .inflate(R.layout.service_item_banner_no_car, parent, false) as ViewGroup)
                    .apply {
                        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    })
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemCount stays huge even with no data, so binds on an empty list return here instead
        // of dividing by zero.
        if (mList.size == 0) return
        // Wraps the position onto the list, e.g. position 7 with 3 entries gives index 1; the view
        // type looked up with this index is the same one getItemViewType gave the raw position.
        val pos = position % (mList.size)
        val data = mList[pos]
        Log.d("当前待时用服务","data: $data")
        // Each cast assumes the data subclass matches its type value; a mismatch throws
        // ClassCastException.
        when (getItemViewType(pos)) {
            ServiceBannerParentData.typeNoCar -> {
                (holder as ServiceBannerNoCarHolder).bind(seeVipCard,addCar,data as ServiceBannerNoCatData)
            }
            ServiceBannerParentData.typeHaveCar -> {
                (holder as ServiceBannerHaveCarHolder).bind(seeCollection,seeServiceHave,
                    data as ServiceBannerHaveCarData
                )
            }
            ServiceBannerParentData.typeNoVip -> {
                (holder as ServiceBannerNoVipHolder).bind(seeVipCard, data as ServiceBannerNoVipData)
            }
            ServiceBannerParentData.typeCarInfo->{
                (holder as ServiceBannerCarInfoHolder).bind(changeCarImage,seeVipCard,data as ServiceBannerCarData)
            }
        }
    }

    /**
     * Fixed regardless of the list size, which lets the banner scroll as if endless.
     */
    override fun getItemCount(): Int {
        return MID_PAGES_INDEX
    }

    override fun getItemViewType(position: Int): Int {

        // Returns 0 for an empty list, which onCreateViewHolder treats as an unknown type.
        return if (mList.size == 0) 0 else mList[position % mList.size].type
    }
}
