/*
 * Shows one flat list that mixes letter headers and brand rows. Each item's type picks the holder
 * class and decides the cast at bind time, so a typeChar item must be a CarBrandCharViewData, and
 * any other must be a CarBrandViewData.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CarBrandListAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList= mutableListOf<CarBrandParentData>()

    /**
     * Copies the given items into its own list and redraws every row, so later changes to the
     * caller's list are not shown.
     */
    fun setNewData(list:List<CarBrandParentData>){
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Read when a brand row is bound, so setting it later only affects rows bound afterwards.
     */
    var onItemClick:((data: CarBrandViewData)-> Unit)?=null

    // view type 2 is the first-letter header, everything else is a brand row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType==CarBrandParentData.typeChar){
            CarBrandTypeCharHolder(parent)
        }else{
            CarBrandTypeBrandHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean=mList[position]
        if (bean.type==CarBrandParentData.typeChar){
            (holder as CarBrandTypeCharHolder).bind(bean as CarBrandCharViewData)
        }else{
            (holder as CarBrandTypeBrandHolder).bind(onItemClick,bean as CarBrandViewData)
        }
    }

    override fun getItemCount(): Int = mList.size

    override fun getItemViewType(position: Int): Int {
        return mList[position].type
    }
}
