/*
 * Fills a small row of three clickable slots from a MallSpecialSmallData, and handles each slot on
 * its own. It does all its image work through DKGlide, and it never uses a rounded-corner
 * transform. Each slot is set up or reset on every bind, so a recycled holder does not keep the
 * last row's state.
 */
package cn.com.telraro.mod.mid.mall.specialmain

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.inflate
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.MallItemSpecialSmallTypeBinding

class MallSpecialSmallTypeHolder(var parent: ViewGroup) :
	RecyclerView.ViewHolder(parent.inflate(R.layout.mall_item_special_small_type)) {

	private val binding = MallItemSpecialSmallTypeBinding.bind(itemView)

	/**
	 * Works like the big holder, without rounded corners. Each non-null slot reports its id
	 * through orZero, and its image falls back to common_image. Null slots have their listener and image cleared.
	 */
	fun bind(onItemClick: ((id: Int) -> Unit)?, data: MallSpecialSmallData) {
		if (data.data1 != null) {
			binding.vg1.setOnClickListener {
				// The slot is read when the click happens, so the listener sees the current data1,
				// not a copy from bind time.
				onItemClick?.invoke(data.data1!!.id.orZero())
			}
			DKGlide.with(binding.root).load(data.data1!!.publicityImg).error(R.mipmap.common_image)
				.into(binding.iv1)
		} else {
			binding.vg1.setOnClickListener(null)
			// For a null slot, this only cancels the image request. Unlike the big holder, it does
			// not set the drawable to null afterwards.
			DKGlide.with(binding.root).clear(binding.iv1)
		}
		if (data.data2 != null) {
			binding.vg2.setOnClickListener {
				onItemClick?.invoke(data.data2!!.id.orZero())
			}
			DKGlide.with(binding.root).load(data.data2!!.publicityImg).error(R.mipmap.common_image)
				.into(binding.iv2)
		} else {
			binding.vg2.setOnClickListener(null)
			DKGlide.with(binding.root).clear(binding.iv2)
		}
		if (data.data3 != null) {
			binding.vg3.setOnClickListener {
				onItemClick?.invoke(data.data3!!.id.orZero())
			}
			DKGlide.with(binding.root).load(data.data3!!.publicityImg).error(R.mipmap.common_image)
				.into(binding.iv3)
		} else {
			binding.vg3.setOnClickListener(null)
			DKGlide.with(binding.root).clear(binding.iv3)
		}
	}

}
