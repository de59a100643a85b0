/*
 * Binds one mall banner. It loads the banner picture with DKGlide into the R.id.iv image inside
 * the given view. A click hands the banner's type, jump URL, parameter and name to
 * TTCBCfg.jumpToX.
 */
package cn.com.telraro.mod.mid.mall.banner

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.glide.DKGlide
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.TTCBCfg
import cn.com.telraro.mod.mid.databinding.MallItemHomeBannerBinding
import cn.com.telraro.mod.mid.mall.main.banner.MallMainBannerViewData

import com.blankj.utilcode.util.GsonUtils

/**
 * The passed parent itself becomes the item view, so nothing is inflated here and binding wraps
 * that same view.
 */
class MallBannerViewHolder(val context: Context, var parent: ViewGroup):RecyclerView.ViewHolder(parent) {

    private val binding = MallItemHomeBannerBinding.bind(itemView)

    fun bind(data: MallMainBannerViewData){
        DKGlide.with(parent)
            .load(data.pic).into(parent.findViewById<ImageView>(R.id.iv))

        // A click first logs the whole banner as JSON and then starts the jump.
        binding.root.setOnClickListener {
            Log.d("MallBannerViewHolder", "bind: ${GsonUtils.toJson(data)}")
            TTCBCfg.jumpToX(context,data.type,data.jumpUrl, data.parameter, "YOUR_MINI_PROGRAM_ID", data.name)
        }
    }
}
