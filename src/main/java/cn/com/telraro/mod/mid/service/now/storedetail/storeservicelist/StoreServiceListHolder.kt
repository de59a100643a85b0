/*
 * Inflates one service row and fills it from a StoreDetailServiceBean. A null price or sales count
 * shows as zero, and a null selection counts as unselected. Taps on the selection icon are sent to
 * the adapter's onChoose callback.
 */
package cn.com.telraro.mod.mid.service.now.storedetail.storeservicelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.orFalse
import cn.com.dk.lib.exlib.orZero
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceItemInStoreDetailBinding
import cn.com.telraro.mod.mid.service.now.storedetail.StoreDetailServiceBean

class StoreServiceListHolder(
    var parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.service_item_in_store_detail, parent, false)
) {
    private val binding = ServiceItemInStoreDetailBinding.bind(itemView)

    fun bind(onChoose: ((StoreDetailServiceBean) -> Unit)? = null, data: StoreDetailServiceBean) {
        with(binding) {
            // A null price shows as "0".
            tvPrice.text = data.price.orZero().toString()
            serviceName.text = data.storeName
            // The sales count follows the "已售" label, so a null sales value shows as "已售 0".
            tvSolder.text = "已售 ${data.sales.orZero()}"
            // Both branches set an image, so a recycled row never keeps the previous item's
            // selection state.
            if (data.isSelected.orFalse()) {
                ivIsSelected.setImageResource(R.mipmap.service_service_have_choose)
            } else ivIsSelected.setImageResource(R.mipmap.service_service_no_choose)

            ivIsSelected.setOnClickListener {
                onChoose?.invoke(data)
            }
        }
    }

}
