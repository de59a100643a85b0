/*
 * Inflates one item_hjl_use row and fills it from an HJLUseViewData, with a signed, coloured
 * amount and an order number line that is hidden when the order id is empty.
 */
package cn.com.ralbevo.mod.mine.now.hjl

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralbevo.mod.mine.R
import cn.com.ralbevo.mod.mine.databinding.ItemHjlUseBinding

class HJLUseHolder(var parent: ViewGroup):RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hjl_use,parent,false)) {
    private val binding: ItemHjlUseBinding = ItemHjlUseBinding.bind(itemView)
    fun bind(data: HJLUseViewData){
        // A count of 12.5 shows as "+12.5" for income and "-12.5" for expense, and since count is
        // a Double, 5 shows as "5.0".
        if(data.isIn){
            binding.tvCount.setTextColor(Color.parseColor("#BD363B"))
            binding.tvCount.text = "+${data.count}"
        }else{
            binding.tvCount.setTextColor(Color.parseColor("#27313C"))
            binding.tvCount.text = "-${data.count}"
        }
        binding.tvTitle.text = data.title
        binding.tvTime.text = data.time
        // Visibility is set in both branches because recycled holders keep their last state.
        if(data.orderId.isEmpty()){
            binding.tvOrderId.visibility = View.GONE
        }else{
            binding.tvOrderId.visibility = View.VISIBLE
            binding.tvOrderId.text = "订单号：${data.orderId}"
        }

    }
}
