/*
 * Fills one row of a service list from a ServiceListViewData: name, address, star rating, distance
 * in km, a rounded-corner image and a horizontal row of tags. The purchase area appears only when
 * the item has a service name, and its buy button hands that same data back to the caller's
 * callback. Each bind builds a new tag adapter and layout manager, so tags never carry over from a
 * recycled row.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit.pzfw

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.mvvm.compontLib.commonex.ContextExtend
import cn.com.dk.lib.mvvm.compontLib.image
import cn.com.dk.lib.mvvm.globalContext
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceItemListPzfwBinding
import cn.com.telraro.mod.mid.service.now.servicelsit.BusinessListTagAdapter
import cn.com.telraro.mod.mid.service.now.servicelsit.ServiceListViewData
import java.math.RoundingMode
import java.text.DecimalFormat

class ServiceListHolderForPZFW(var parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.service_item_list_pzfw, parent, false)
) {
    private val binding = ServiceItemListPzfwBinding.bind(itemView)

    fun bind(toBuy: (ServiceListViewData.() -> Unit)?, data: ServiceListViewData) {
        binding.tvBusinessName.text = data.name
        binding.tvLocation.text = data.address
        binding.tvStar.text = data.star.toString()
        //距离
        val df = DecimalFormat("0.#")
        // FLOOR with the pattern 0.# keeps at most one decimal and drops a trailing zero, so a
        // quotient of 2.375 shows as 2.3 and 2.0 shows as 2.
        df.roundingMode = RoundingMode.FLOOR
        val distance = df.format(data.distance / 1000)
        binding.tvDistance.text = "$distance km"

        // The image load is queued through post, so it runs after this bind call has returned.
        binding.ivImage.post {
            image().apply {
                load(binding.ivImage) {
                    url = data.image
                    roundCorner = {
                        roundCorner = ContextExtend.calToPx(10)
                    }
                }
            }
        }
        val tagAdapter = BusinessListTagAdapter(R.layout.service_item_business_tag)
        binding.rvTag.layoutManager = LinearLayoutManager(globalContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTag.adapter = tagAdapter
        tagAdapter.setNewData(data.tags)

        //是否显示商品
        if (data.serviceName.isNullOrEmpty()) {
            // With a null or empty service name the whole buy area is hidden and no click listener
            // is set.
            binding.llBuy.visibility = View.GONE
        } else {
            binding.llBuy.visibility = View.VISIBLE
            //购买
            binding.tvBuy.setOnClickListener {
                // A null callback leaves the button clickable but doing nothing; otherwise the
                // callback runs with this row's data as receiver.
                if (toBuy != null) {
                    data.apply {
                        toBuy.invoke(this)
                    }
                }
            }
            binding.tvServiceName.text = data.serviceName
            binding.servicePrice.text = data.servicePrice.toString()

        }
    }
}
