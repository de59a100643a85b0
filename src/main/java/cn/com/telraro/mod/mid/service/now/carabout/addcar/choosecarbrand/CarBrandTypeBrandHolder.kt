/*
 * Shows one brand row: bind sets its name, hands data.logo as the url to the image loader for the
 * logo view, and routes taps to the given callback.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.mvvm.compontLib.image
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ItemCarBrandBinding

class CarBrandTypeBrandHolder(var parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_car_brand,parent,false)
    ) {
    private val binding: ItemCarBrandBinding = ItemCarBrandBinding.bind(itemView)

    fun bind(onItemClick: ((data: CarBrandViewData) -> Unit)?, data: CarBrandViewData){
        // The listener is replaced on every bind, so a recycled row reports its current data; a
        // null callback makes taps do nothing.
        binding.root.setOnClickListener{
            onItemClick?.invoke(data)
        }

        binding.name.text = data.name

        image().load(binding.logo) {
            url = data.logo
        }
    }
}
