/*
 * Binds a text-only row by rendering data.content as HTML into the layout's single text view.
 */
package cn.com.telraro.mod.mid.service.vip

import android.text.Html
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.inflate
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.SkcBinding

class VipHaveModuleTextHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.skc)){
    private val binding = SkcBinding.bind(itemView)
    fun bind(data : VipHaveModuleTextData){
        binding.tvText.text = Html.fromHtml(data.content)
    }
}
