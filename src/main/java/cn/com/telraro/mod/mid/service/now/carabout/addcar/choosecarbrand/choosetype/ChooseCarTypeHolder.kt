/*
 * Inflates an item_car_about_text row and binds one ChooseCarTypeViewData to it, displaying its
 * name and passing the item to the callback when the row is tapped.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ItemCarAboutTextBinding

class ChooseCarTypeHolder(
    var parent: ViewGroup,
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_car_about_text, parent, false),
    ) {
    private val binding = ItemCarAboutTextBinding.bind(itemView)
    fun bind(
        onItemClick: ((data: ChooseCarTypeViewData) -> Unit?)?,
        data: ChooseCarTypeViewData,
    ) {
        // Replaced on every bind so a recycled row reports the item it now shows.
        binding.root.setOnClickListener {
            onItemClick?.invoke(data)
        }
        binding.name.text = data.name
    }
}
