/*
 * Shows one order row from the service_order_item_list_back_success layout: order time, the
 * service image loaded through DKGlide, name, sold count and paid price. The left bottom button
 * hands the row's item to the buy-again callback. The holder keeps the parent so that image
 * loading has a context, and bind must run before the row's views show an item.
 */
package cn.com.telraro.mod.mid.service.now.order.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceOrderItemListBackSuccessBinding
import cn.com.telraro.mod.mid.service.now.order.ServiceOrderListViewData

class ServiceOrderListBackSuccessHolder(
    var parent: ViewGroup
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.service_order_item_list_back_success, parent, false
        )
    ) {
    private val binding: ServiceOrderItemListBackSuccessBinding =
        ServiceOrderItemListBackSuccessBinding.bind(itemView)

    /**
     * Every call rewrites all fields and the click listener, so a recycled holder shows and
     * reports only the item bound last; a null toBuyAgain leaves the button tap with no effect.
     */
    fun bind(
        toBuyAgain: ((item: ServiceOrderListViewData) -> Unit)?,
        toCancelDetail: ((item: ServiceOrderListViewData) -> Unit)?,
        data: ServiceOrderListViewData
    ) {
        binding.time.text = data.time
        DKGlide.with(parent.context).load(data.serviceImage).into(binding.serviceIimage)
        binding.serviceName.text = data.name
        // The 已售 (sold) label is prefixed to the count, so a count of 12 shows as 已售12.
        binding.solder.text = "已售" + data.solder
        binding.realPay.text = data.payPrice.toString()
        binding.tvBottomLeft.setOnClickListener {
            toBuyAgain?.invoke(data)
        }
    }
}
