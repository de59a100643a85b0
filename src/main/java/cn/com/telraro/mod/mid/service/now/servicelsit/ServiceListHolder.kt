/*
 * Binds one service row: name, address, star score, distance in km, image and a horizontal list of
 * tags. Each bind builds a fresh tag adapter and layout manager, so a recycled row keeps nothing
 * from its previous entry.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.mvvm.globalContext
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceItemListBinding

import com.bumptech.glide.Glide

import java.math.RoundingMode
import java.text.DecimalFormat

class ServiceListHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.service_item_list, parent, false)
) {
    private val binding = ServiceItemListBinding.bind(itemView)

    fun bind(
        data: ServiceListViewData,
    ) {
        binding.tvBusinessName.text = data.name
        binding.tvLocation.text = data.address
        binding.tvStar.text = data.star.toString()

        // distance is in metres, shown in km rounded down to one decimal
        val df = DecimalFormat("0.#").apply {
            roundingMode = RoundingMode.FLOOR
        }
        // Example: 1580 gives 1.58, which formats as "1.5". 2000 gives "2", because "0.#" drops a
        // zero decimal. 40 gives "0".
        val format = df.format(data.distance / 1000)
        binding.tvDistance.text=format+" km"
        // The Glide load is posted to the image view's message queue, so it runs after bind
        // returns and not inside it.
        binding.ivImage.post {
            Glide.with(binding.ivImage.context).load(data.image)
                .into(binding.ivImage)
        }

        val adapter = BusinessListTagAdapter(R.layout.service_item_business_tag)
        // The layout manager is built from globalContext, not from the row's own context.
        binding.rvTag.layoutManager =
            LinearLayoutManager((globalContext), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTag.adapter = adapter
        // Tags come straight from the view data. An empty list shows no tags.
        adapter.setNewData(data.tags)
    }

}
