/*
 * Renders a LocationDistrict as one row of the same choose-list layout the city and province rows
 * use, with the same text, highlight and click handling.
 */
package cn.com.ralbevo.mod.home.newhome.location.chooselist

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.inflate
import cn.com.dk.lib.exlib.orFalse
import cn.com.ralbevo.mod.home.R
import cn.com.ralbevo.mod.home.databinding.HomeItemLocationChooseListBinding
import cn.com.ralbevo.mod.home.newhome.location.data.LocationDistrict

class LocationDirHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.home_item_location_choose_list)) {

    var parent: ViewGroup = parent

    private val binding = HomeItemLocationChooseListBinding.bind(this.itemView)

    fun bind(click: ((LocationDistrict) -> Unit)?, data: LocationDistrict?) {

        // A null item shows empty text rather than keeping the recycled row's old name.
        binding.tvName.text = data?.n ?: ""

        if (data?.isSelected.orFalse()){
            binding.llRoot.setBackgroundColor(Color.parseColor("#F6F7FB"))
        }else{
            binding.llRoot.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        // The tapped district is captured at bind time, so each click reports the item last bound
        // to this row.
        data?.let{ name ->

            binding.llRoot.setOnClickListener{
                click?.let { c ->

                    c(name)
                }
            }
        }
    }

}
