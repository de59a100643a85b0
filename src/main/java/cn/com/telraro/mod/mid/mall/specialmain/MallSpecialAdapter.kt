/*
 * Shows a mixed list of title, big and small rows in a RecyclerView. Each item's type field picks
 * the view type, the holder to create and the cast used when binding. setNewData swaps in the
 * whole list and redraws it all. Big and small holders get onItemClick when they are bound, so
 * changing the callback later only reaches rows bound after that.
 */
package cn.com.telraro.mod.mid.mall.specialmain

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MallSpecialAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	private val mList = mutableListOf<MallSpecialParentData>()

	fun setNewData(list: List<MallSpecialParentData>) {
		mList.clear()
		mList.addAll(list)
		notifyDataSetChanged()
	}

	var onItemClick: ((id: Int) -> Unit)? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Any view type other than big or small gets a title holder, including unDef (-1).
		return when (viewType) {
			MallSpecialParentData.typeBig -> {
				MallSpecialBigTypeHolder(parent)
			}
			MallSpecialParentData.typeSmall -> {
				MallSpecialSmallTypeHolder(parent)
			}
			else -> {
				MallSpecialTitleTypeHolder(parent)
			}

		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val itemData = mList[position]
		// The casts depend on each item's type matching its subclass. An item with any other type
		// matches no branch and is left unbound.
		when (getItemViewType(position)) {
			MallSpecialParentData.typeTitle -> {
				(holder as MallSpecialTitleTypeHolder).bind(itemData as MallSpecialTitleData)
			}
			MallSpecialParentData.typeBig -> {
				(holder as MallSpecialBigTypeHolder).bind(onItemClick,itemData as MallSpecialBigData)
			}
			MallSpecialParentData.typeSmall -> {
				(holder as MallSpecialSmallTypeHolder).bind(onItemClick,itemData as MallSpecialSmallData)
			}
		}
	}

	override fun getItemCount(): Int {
		return mList.size
	}

	override fun getItemViewType(position: Int): Int {
		return mList[position].type
	}


}
