/*
 * Inflates an item_car_about_text row and binds one ChooseEngineViewData to it, showing its type
 * and passing the item to the given callback when the row is tapped.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseengine

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ItemCarAboutTextBinding

class ChooseEngineHolder(var parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_car_about_text, parent, false),
    ) {
    private val binding = ItemCarAboutTextBinding.bind(itemView)
    fun bind(
        onItemClick: ((data: ChooseEngineViewData) -> Unit?)?,
        data: ChooseEngineViewData,
    ) {
        // Reset on every bind so a recycled row reports its current item.
        binding.root.setOnClickListener {
            onItemClick?.invoke(data)
        }
        binding.name.text = data.type
    }
}
