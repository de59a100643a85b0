/*
 * Fills a big row of three slots (vg1 to vg3, with images iv1 to iv3) from a MallSpecialBigData.
 * Each slot is handled on its own. A non-null slot gets a click listener and an image load. A null
 * slot is reset, because recycled holders would otherwise keep the last row's listener and image.
 */
package cn.com.telraro.mod.mid.mall.specialmain

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.inflate
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.MallItemSpecialBigTypeBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class MallSpecialBigTypeHolder(var parent: ViewGroup) :
	RecyclerView.ViewHolder(parent.inflate(R.layout.mall_item_special_big_type)) {

	private val binding = MallItemSpecialBigTypeBinding.bind(itemView)

	/**
	 * Only non-null slots get a click handler and an image. Null slots have both cleared.
	 */
	fun bind(onItemClick: ((id: Int) -> Unit)?, data: MallSpecialBigData) {
		if (data.data1 != null) {
			binding.vg1.setOnClickListener {
				// data1 is read when the click happens, not when the row is bound, so the listener
				// uses whatever the slot holds at that time.
				onItemClick?.invoke(data.data1!!.id.orZero())
			}
			// Glide's RoundedCorners radius is in pixels. Only slot 1 gets this transform; slots 2
			// and 3 load through DKGlide without it.
			val roundedCorners = RoundedCorners(30)
			//通过RequestOptions扩展功能
			val options = RequestOptions.bitmapTransform(roundedCorners)
			Glide.with(binding.vg1.context).load(data.data1!!.publicityImg)
				.error(R.mipmap.common_image)
				.apply(options)
				.into(binding.iv1)
		} else {
			binding.vg1.setOnClickListener(null)
			// Clearing cancels any request still pending from an earlier bind of this recycled
			// holder, so an old image cannot land late. Setting the drawable to null then blanks
			// the view.
			Glide.with(binding.root).clear(binding.iv1)
			binding.iv1.setImageDrawable(null)
		}
		if (data.data2 != null) {
			binding.vg2.setOnClickListener {
				onItemClick?.invoke(data.data2!!.id.orZero())
			}
			// Slot 2 loads from the holder's root view instead of the slot's context, and falls
			// back to common_image on error.
			DKGlide.with(binding.root).load(data.data2!!.publicityImg).error(R.mipmap.common_image)
				.into(binding.iv2)
		} else {
			binding.vg2.setOnClickListener(null)
			Glide.with(binding.root).clear(binding.iv2)
			binding.iv2.setImageDrawable(null)
		}
		if (data.data3 != null) {
			binding.vg3.setOnClickListener {
				onItemClick?.invoke(data.data3!!.id.orZero())
			}
			DKGlide.with(binding.root).load(data.data3!!.publicityImg).error(R.mipmap.common_image)
				.into(binding.iv3)
		} else {
			binding.vg3.setOnClickListener(null)
			Glide.with(binding.root).clear(binding.iv3)
			binding.iv3.setImageDrawable(null)
		}
	}

}
