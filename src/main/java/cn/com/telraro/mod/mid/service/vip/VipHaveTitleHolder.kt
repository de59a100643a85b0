/*
 * Binds a title row by copying data.title into the layout's title text view.
 */
package cn.com.telraro.mod.mid.service.vip

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.inflate
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceVipHaveTitleBinding

class VipHaveTitleHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.service_vip_have_title)) {
    private val binding = ServiceVipHaveTitleBinding.bind(itemView)

    fun bind(data: VipHaveTitleData) {
        binding.tvTitle.text = data.title
    }
}
