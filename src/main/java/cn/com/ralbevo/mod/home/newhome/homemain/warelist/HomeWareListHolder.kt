/*
 * Fills a ware row from a HomeWare: the constructor inflates home_item_list_ware, the binding is
 * made once from itemView, and bind puts the title and brief into two text views.
 */
package cn.com.ralbevo.mod.home.newhome.homemain.warelist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.inflate
import cn.com.ralbevo.mod.home.R
import cn.com.ralbevo.mod.home.databinding.HomeItemListWareBinding
import cn.com.ralbevo.mod.home.newhome.homemain.HomeWare

class HomeWareListHolder(var parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.home_item_list_ware)) {
     /**
      * Public, so code outside the holder can reach this row's views.
      */
     val binding: HomeItemListWareBinding = HomeItemListWareBinding.bind(itemView)
    fun bind(data: HomeWare) {
        binding.tvTitle.text  = data.title
        binding.tvName.text = data.brief
    }
}
