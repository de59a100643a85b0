package cn.com.telraro.mod.mid.service.vip

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Multi-type list; each item's type picks both its holder and the data class it is cast to.
 */
class VipHaveAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mList = ArrayList<VipHaveParentData>()

    var toBuyTypetoUse :((VipHaveBuyData)-> Unit)?=null
    var freeTakToUse :  ((VipHaveFreeTakeData)-> Unit)?=null
    var onBuyTypeClick: ((Int, Int) -> Unit)?=null
    var onFreeTakeClick: ((Int) -> Unit)?=null

    var toBuyTypetoBuy :((VipHaveBuyData)-> Unit)?=null

    /**
     * Replaces the whole list, so every row rebinds.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<VipHaveParentData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These numbers must match the type values set in each data class, e.g. 5 in
            // VipHaveBuyData.
            1 -> VipHaveTitleHolder(parent)
            2 -> VipHaveImageHolder(parent)
            3 -> VipHaveFreeTakeHolder(parent)
            4 -> VipHaveGiftHolder(parent)
            5 -> VipHaveToBuyHolder(parent)
            6 -> VipHaveModuleTextHolder(parent)
            else -> VipHaveFreeTakeHolder(parent)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mList[position]
        // If an item's type does not match its class, the cast here throws ClassCastException.
        when (getItemViewType(position)) {
            1 -> {
                (holder as VipHaveTitleHolder).bind(data as VipHaveTitleData)
            }

            2 -> {
                (holder as VipHaveImageHolder).bind(data as VipHaveImageDataData)
            }

            3 -> {
                (holder as VipHaveFreeTakeHolder).bind(freeTakToUse,data as VipHaveFreeTakeData)
            }

            4 -> {
                (holder as VipHaveGiftHolder).bind(data as VipHaveGiftData)
            }
            5 -> {
                (holder as VipHaveToBuyHolder).bind(
                    toBuyTypetoUse,
                    toBuyTypetoBuy,
                    data as VipHaveBuyData
                )
            }
            6 -> {
                (holder as VipHaveModuleTextHolder).bind(data as VipHaveModuleTextData)
            }
        }

    }

    override fun getItemCount(): Int {
        return mList.size

    }

    /**
     * The item's own type field decides the row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].type
    }
}
