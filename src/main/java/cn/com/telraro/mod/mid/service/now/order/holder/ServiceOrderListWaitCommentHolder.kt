/*
 * Shows one order row from the service_order_item_list_wait_comment layout with time, DKGlide
 * image, name, sold count and paid price. Tapping the right bottom button sends the bound item to
 * toComment, and only that button gets a listener here.
 */
package cn.com.telraro.mod.mid.service.now.order.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceOrderItemListWaitCommentBinding
import cn.com.telraro.mod.mid.service.now.order.ServiceOrderListViewData

class ServiceOrderListWaitCommentHolder(
    var parent: ViewGroup
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.service_order_item_list_wait_comment, parent, false
        )
    ) {
    private val binding: ServiceOrderItemListWaitCommentBinding =
        ServiceOrderItemListWaitCommentBinding.bind(itemView)

    /**
     * Each bind overwrites the texts, the image and the listener, so a recycled holder carries
     * nothing over; a null toComment leaves the tap with no effect.
     */
    fun bind(
        toComment: ((item: ServiceOrderListViewData) -> Unit)?,
        data: ServiceOrderListViewData
    ) {
        binding.time.text = data.time
        DKGlide.with(parent.context).load(data.serviceImage).into(binding.serviceIimage)
        binding.serviceName.text = data.name
        // The 已售 label prefixes the count, so 7 shows as 已售7.
        binding.solder.text = "已售" + data.solder
        binding.realPay.text = data.payPrice.toString()
        binding.tvbottomRight.setOnClickListener {
            toComment?.invoke(data)
        }
    }
}
