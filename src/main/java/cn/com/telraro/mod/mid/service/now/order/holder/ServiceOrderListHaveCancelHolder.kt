/*
 * Shows one order row from the service_order_item_list_have_cancel layout and wires its two bottom
 * buttons: the right one passes the item to toBuyAgain and the left one to deleteOrder. The
 * display fields match the other order rows: time, DKGlide image, name, sold count and paid price.
 */
package cn.com.telraro.mod.mid.service.now.order.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceOrderItemListHaveCancelBinding
import cn.com.telraro.mod.mid.service.now.order.ServiceOrderListViewData

/**
 * Keeps the parent so that bind can take its context for the image load.
 */
class ServiceOrderListHaveCancelHolder(
    var parent: ViewGroup
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.service_order_item_list_have_cancel, parent, false
        )
    ) {
    private val binding: ServiceOrderItemListHaveCancelBinding =
        ServiceOrderItemListHaveCancelBinding.bind(itemView)

    /**
     * The parameter order is delete first and buy again second, the reverse of the right-then-left
     * listener order below. Both lambdas share one type, so swapping the arguments at a call site
     * would swap the buttons without a compile error.
     */
    fun bind(
        deleteOrder: ((item: ServiceOrderListViewData) -> Unit)?,
        toBuyAgain: ((item: ServiceOrderListViewData) -> Unit)?,
        data: ServiceOrderListViewData
    ) {
        binding.time.text = data.time
        DKGlide.with(parent.context).load(data.serviceImage).into(binding.serviceIimage)
        binding.serviceName.text = data.name
        binding.solder.text = "已售" + data.solder
        binding.realPay.text = data.payPrice.toString()
        binding.tvbottomRight.setOnClickListener {
            toBuyAgain?.invoke(data)
        }
        // The listeners are set anew on every bind, so a recycled row never fires for its previous
        // item.
        binding.tvBottomLeft.setOnClickListener {
            deleteOrder?.invoke(data)
        }
    }
}
