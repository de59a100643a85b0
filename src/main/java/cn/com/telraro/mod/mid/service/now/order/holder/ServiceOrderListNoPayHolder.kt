/*
 * Shows one order row from the service_order_item_list_no_pay layout: time, DKGlide image, name,
 * sold count and paid price. The right bottom button sends the item to toPay and the left one
 * sends it to cancelOrder.
 */
package cn.com.telraro.mod.mid.service.now.order.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceOrderItemListNoPayBinding
import cn.com.telraro.mod.mid.service.now.order.ServiceOrderListViewData

class ServiceOrderListNoPayHolder(
    var parent: ViewGroup
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.service_order_item_list_no_pay, parent, false
        )
    ) {
    private val binding: ServiceOrderItemListNoPayBinding =
        ServiceOrderItemListNoPayBinding.bind(itemView)

    /**
     * cancelOrder comes first in the list but is wired to the left button. Because the two lambdas
     * share a type, their positions at the call site decide which button does what.
     */
    fun bind(
        cancelOrder: ((item: ServiceOrderListViewData) -> Unit)?,
        toPay: ((item: ServiceOrderListViewData) -> Unit)?,
        data: ServiceOrderListViewData
    ) {
        binding.time.text = data.time
        DKGlide.with(parent.context).load(data.serviceImage).into(binding.serviceIimage)
        binding.serviceName.text = data.name
        binding.solder.text = "已售" + data.solder
        binding.realPay.text = data.payPrice.toString()
        // Replacing the listeners on each bind keeps a recycled row from paying for or cancelling
        // the item it showed before.
        binding.tvbottomRight.setOnClickListener {
            toPay?.invoke(data)
        }
        binding.tvBottomLeft.setOnClickListener {
            cancelOrder?.invoke(data)
        }
    }
}
