/*
 * Binds an image row by passing data.image to DKGlide, which loads it into the layout's single
 * image view.
 */
package cn.com.telraro.mod.mid.service.vip

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.inflate
import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceVipHaveImageBinding

class VipHaveImageHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.service_vip_have_image)){
    private val binding = ServiceVipHaveImageBinding.bind(itemView)
    fun bind(data: VipHaveImageDataData) {
        // Requested on each bind, so a recycled view asks for the new row's image.
        DKGlide.with(binding.iv).load(data.image).into(binding.iv)
    }


}
