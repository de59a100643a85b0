/*
 * Shows one order row from the service_order_item_list_backing layout with time, the
 * DKGlide-loaded service image, name, sold count and paid price. Unlike the other holders here,
 * its bind attaches no click listener to any view.
 */
package cn.com.telraro.mod.mid.service.now.order.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceOrderItemListBackingBinding
import cn.com.telraro.mod.mid.service.now.order.ServiceOrderListViewData

/**
 * Inflates with attachToRoot false, since RecyclerView adds the item view to the parent itself.
 */
class ServiceOrderListBackingHolder(
    var parent: ViewGroup
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.service_order_item_list_backing, parent, false
        )
    ) {
    /**
     * The binding is made once per holder from itemView and reused by every bind call.
     */
    private val binding: ServiceOrderItemListBackingBinding =
        ServiceOrderItemListBackingBinding.bind(itemView)

    fun bind(
        toCancelDetail: ((item: ServiceOrderListViewData) -> Unit)?,
        data: ServiceOrderListViewData
    ) {
        binding.time.text = data.time
        DKGlide.with(parent.context).load(data.serviceImage).into(binding.serviceIimage)
        binding.serviceName.text = data.name
        binding.solder.text = "已售" + data.solder
        binding.realPay.text = data.payPrice.toString()
    }
}
