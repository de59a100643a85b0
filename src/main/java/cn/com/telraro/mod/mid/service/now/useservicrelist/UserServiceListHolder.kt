/*
 * Row view holder for the service order list. It inflates one layout and fills it from
 * UseServiceListViewData, loads the image through DKGlide, and wires the back and touse buttons to
 * the callbacks passed into bind.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.UserServiceItemListBackingBinding

class UserServiceListHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.user_service_item_list_backing,parent, false)
) {
    private val binding = UserServiceItemListBackingBinding.bind(itemView)

    fun bind(
        toUse: ((UseServiceListViewData) -> Unit)?,
        back: ((UseServiceListViewData) -> Unit)?,
        data: UseServiceListViewData
    ) {
        // unit and touse are made visible first because holders are reused, so a view hidden for
        // an earlier row would otherwise stay hidden.
        binding.apply {
            unit.visibility = View.VISIBLE
            touse.visibility = View.VISIBLE
            time.text = data.time
            DKGlide.with(parent.context).load(data.serviceImage).into(serviceIimage as ImageView)
            serviceName.text = data.name
            solder.text = "已售${data.solder}"
            // A count of 0 hides unit, 99999 shows 不限 and hides touse, and any other value is
            // shown as the number.
            when (data.count) {
                0 -> {
                    unit.visibility = View.GONE
                }

                99999 -> {
                    touse.visibility = View.GONE
                    count.text = "不限"
                }

                else -> {
                    count.text = data.count.toString()
                }
            }
            // Type 1 hides back and shows ivHyqy, and type 2 does the reverse; any other type
            // leaves both as the previous binding set them.
            when (data.type) {
                1 -> {
                    binding.back.visibility = View.GONE
                    ivHyqy.visibility = View.VISIBLE
                }

                2 -> {
                    binding.back.visibility = View.VISIBLE
                    ivHyqy.visibility = View.GONE
                }
            }
            // The listeners are set again on every bind so that they invoke the callbacks with
            // this row's data.
            binding.back.setOnClickListener {
                back?.invoke(data)
            }

            touse.setOnClickListener {
                toUse?.invoke(data)
            }
        }
    }
}
