/*
 * Holds one series-list row: bind shows the series name and routes taps to the callback.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.carseries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ItemCarAboutTextBinding

class CarSerHolder(var parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_car_about_text,parent,false)
    ) {
    private val binding: ItemCarAboutTextBinding = ItemCarAboutTextBinding.bind(itemView)

    fun bind(onItemClick: ((data: CarSerViewData) -> Unit)?, data: CarSerViewData){
        // The listener is set again on each bind so a recycled row passes its current data; a null
        // callback means taps are ignored.
        binding.root.setOnClickListener{
            onItemClick?.invoke(data)
        }

        binding.name.text = data.name
    }
}
