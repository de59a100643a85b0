/*
 * Fills one to-use order row from a ServiceOrderListViewData (time, image loaded through DKGlide,
 * name, sold count, paid price) and hands the row's two bottom buttons to caller-supplied
 * callbacks. Either callback may be null; a tap on that button then does nothing.
 */
package cn.com.telraro.mod.mid.service.now.order.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceOrderItemListToUseBinding
import cn.com.telraro.mod.mid.service.now.order.ServiceOrderListViewData

class ServiceOrderListWaitUserHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.service_order_item_list_to_use, parent, false)
) {
    private val binding = ServiceOrderItemListToUseBinding.bind(itemView)

    /**
     * Listeners are set again on every bind, so a recycled row always passes its current data to
     * back and toUse.
     */
    fun bind(
        back: ((ServiceOrderListViewData) -> Unit)?,
        toUse: ((ServiceOrderListViewData) -> Unit)?,
        data: ServiceOrderListViewData
    ) {
        binding.time.text = data.time
        // The image loads with the parent's context, which the constructor keeps for this purpose.
        DKGlide.with(parent.context).load(data.serviceImage).into(binding.serviceIimage)
        binding.serviceName.text = data.name
        // The count is appended after a fixed label.
        binding.solder.text = "已售" + data.solder
        binding.realPay.text = data.payPrice.toString()
        binding.tvbottomRight.setOnClickListener {
            toUse?.invoke(data)
        }
        binding.tvBottomLeft.setOnClickListener {
            back?.invoke(data)
        }
    }
}
