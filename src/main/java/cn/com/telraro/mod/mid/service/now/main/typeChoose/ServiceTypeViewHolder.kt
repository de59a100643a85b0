/*
 * Holds one service type cell and fills its name text and image from the given item.
 */
package cn.com.telraro.mod.mid.service.now.main.typeChoose

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.databinding.ServiceItemTypeBinding
import cn.com.telraro.mod.mid.service.now.main.serviceType.ServiceTabViewData

class ServiceTypeViewHolder(var view: ViewGroup) : RecyclerView.ViewHolder(view) {
    /**
     * Looked up once for each holder and reused on every bind.
     */
    private val binding = ServiceItemTypeBinding.bind(itemView)

    fun bind(data: ServiceTabViewData) {
        binding.name.text = data.name

        // Loads the image into iv through the view's own context.
        DKGlide.with(view.context).load(data.image).into(binding.iv)
    }

}
