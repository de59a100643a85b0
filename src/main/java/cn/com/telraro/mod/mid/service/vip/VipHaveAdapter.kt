/*
 * Shows a mixed list of VipHaveParentData rows, where each item's type field picks both the holder
 * class and the cast used when binding. setNewData replaces the whole list and redraws every row.
 * The free-take and buy callbacks are passed to holders at bind time, so setting them later only
 * reaches rows bound afterwards.
 */
package cn.com.telraro.mod.mid.service.vip

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class VipHaveAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mList = ArrayList<VipHaveParentData>()

    var toBuyTypetoUse :((VipHaveBuyData)-> Unit)?=null
    var freeTakToUse :  ((VipHaveFreeTakeData)-> Unit)?=null
    var onBuyTypeClick: ((Int, Int) -> Unit)?=null
    var onFreeTakeClick: ((Int) -> Unit)?=null

    var toBuyTypetoBuy :((VipHaveBuyData)-> Unit)?=null

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<VipHaveParentData>) {
        // The adapter copies the items into its own list, so later changes to the caller's list do
        // not show until setNewData is called again.
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown type values fall back to a free-take holder, and onBindViewHolder then binds
        // nothing for them.
        return when (viewType) {
            VipHaveParentData.typeTitle -> VipHaveTitleHolder(parent)
            VipHaveParentData.typeImage -> VipHaveImageHolder(parent)
            VipHaveParentData.typeFreeTake -> VipHaveFreeTakeHolder(parent)
            VipHaveParentData.typeGift -> VipHaveGiftHolder(parent)
            VipHaveParentData.typeBuy -> VipHaveToBuyHolder(parent)
            VipHaveParentData.typeModuleText -> VipHaveModuleTextHolder(parent)
            else -> VipHaveFreeTakeHolder(parent)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mList[position]
        // Each cast relies on a type value being produced only by its matching data class. For
        // example, VipHaveBuyData sets type 5, which must equal VipHaveParentData.typeBuy. Any
        // mismatch throws ClassCastException.
        when (getItemViewType(position)) {
            VipHaveParentData.typeTitle -> {
                (holder as VipHaveTitleHolder).bind(data as VipHaveTitleData)
            }

            VipHaveParentData.typeImage -> {
                (holder as VipHaveImageHolder).bind(data as VipHaveImageDataData)
            }

            VipHaveParentData.typeFreeTake -> {
                (holder as VipHaveFreeTakeHolder).bind(freeTakToUse,data as VipHaveFreeTakeData)
            }

            VipHaveParentData.typeGift -> {
                (holder as VipHaveGiftHolder).bind(data as VipHaveGiftData)
            }
            VipHaveParentData.typeBuy -> {
                (holder as VipHaveToBuyHolder).bind(
                    toBuyTypetoUse,
                    toBuyTypetoBuy,
                    data as VipHaveBuyData
                )
            }
            VipHaveParentData.typeModuleText -> {
                (holder as VipHaveModuleTextHolder).bind(data as VipHaveModuleTextData)
            }
        }

    }

    override fun getItemCount(): Int {
        return mList.size

    }

    override fun getItemViewType(position: Int): Int {
        // The view type is simply the item's own type field.
        return mList[position].type
    }
}
