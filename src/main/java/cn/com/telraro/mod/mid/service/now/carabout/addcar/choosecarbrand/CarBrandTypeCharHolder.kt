/*
 * Holds a brand-list row that, unlike the brand row, sets no click listener; bind only copies the
 * data's name into the charName text view.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ItemCarBrandTypeCharBinding

class CarBrandTypeCharHolder(var parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_car_brand_type_char,parent,false)
    ) {
    private val binding: ItemCarBrandTypeCharBinding = ItemCarBrandTypeCharBinding.bind(itemView)

    fun bind(data: CarBrandCharViewData){
        binding.charName.text = data.name
    }
}
