/*
 * Title row holder that shows an item's index and title text in two text views.
 */
package cn.com.telraro.mod.mid.mall.specialmain

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.exlib.inflate
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.MallSpecialTitleTypeBinding

class MallSpecialTitleTypeHolder(var parent: ViewGroup) :
	RecyclerView.ViewHolder(parent.inflate(R.layout.mall_special_title_type)) {

	private val binding = MallSpecialTitleTypeBinding.bind(itemView)

	fun bind(data:MallSpecialTitleData){
		binding.tvIndex.text=data.index.toString()
		binding.tvTitle.text=data.title
	}


}
