/*
 * Row view for the year list: it inflates item_car_about_text and shows one ChooseCarYearViewData
 * year.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseyear

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ItemCarAboutTextBinding

class ChooseCarYearHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_car_about_text, parent, false)
) {

    private val binding: ItemCarAboutTextBinding = ItemCarAboutTextBinding.bind(itemView)

    fun bind(onItemClick: ((data: ChooseCarYearViewData) -> Unit)?, data: ChooseCarYearViewData) {
        // The listener is set again on every bind, so a recycled row reports the data it now
        // shows; if the callback is null, clicks do nothing.
        binding.root.setOnClickListener { onItemClick?.invoke(data) }
        binding.name.text = data.year
    }

}
