/*
 * Inflates service_item_but_know for one row and fills its title and content text from a BuyKnow
 * item each time the adapter binds it.
 */
package cn.com.telraro.mod.mid.service.now.servicerdetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceItemButKnowBinding

class ServiceDetailBuyKnowHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.service_item_but_know, parent, false)) {
    /**
     * The binding is made once from the inflated itemView, so bind only sets text on views that
     * already exist when a row is reused.
     */
    private val binding: ServiceItemButKnowBinding = ServiceItemButKnowBinding.bind(itemView)
    fun bind(data: ServiceDetailBean.BuyKnow) {
        // Content shows data.value and title shows data.title from the same item.
        binding.content.text = data.value
        binding.title.text = data.title
    }
}
