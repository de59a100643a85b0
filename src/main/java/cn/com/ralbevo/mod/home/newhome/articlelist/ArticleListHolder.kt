/*
 * Inflates one article row and fills it from an ArticleListViewData. bind shows or hides the
 * title, summary, price and location blocks depending on whether each has content. It then sets
 * the type label and background from the numeric type and loads the image into ivImage through
 * DKGlide. Every call rewrites the visibility of each optional block, because RecyclerView reuses
 * holders across rows.
 */
package cn.com.ralbevo.mod.home.newhome.articlelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.glide.DKGlide
import cn.com.ralbevo.mod.home.R
import cn.com.ralbevo.mod.home.databinding.HomeItemArticleListBinding

class ArticleListHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.home_item_article_list, null)) {

    private val binding = HomeItemArticleListBinding.bind(itemView)

    fun bind(data : ArticleListViewData) {
        // Each branch sets visibility both ways, because a recycled holder may still be hiding a
        // view from the previous item.
        if(data.title.isEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = data.title
        }
        if(data.content.isEmpty()) {
            binding.tvcontent.visibility = View.GONE
        } else {
            binding.tvcontent.visibility = View.VISIBLE
            binding.tvcontent.text = data.content
        }
        // Price appears only for types 2 and 5, and a price of 12.0 shows as the Double text
        // "12.0".
        if(data.type == 2 || data.type == 5) {
            binding.llPrice.visibility = View.VISIBLE
            binding.tvPrice.text = data.price.toString()
        } else {
            binding.llPrice.visibility = View.GONE
        }
        if(data.address.isEmpty()) {
            binding.llLocation.visibility = View.GONE
        } else {
            binding.llLocation.visibility = View.VISIBLE
            binding.tvLocation.text = data.address
        }
        binding.tvType.text = getTypeText(data.type)
        binding.tvType.setBackgroundResource(getTypeDrawable(data.type))
        DKGlide.with(parent).load(data.image).into(binding.ivImage)
    }

    @DrawableRes
    private fun getTypeDrawable(type : Int) : Int {
        return when(type) {
            1 -> R.drawable.home_bg_article_type_news
            2 -> R.drawable.home_bg_article_type_car
            3 -> R.drawable.home_bg_article_type_live
            4 -> R.drawable.home_bg_article_type_ad
            5 -> R.drawable.home_bg_article_type_service
            else -> R.drawable.home_bg_article_type_news
        }
    }

    /**
     * Types 1 to 5 get their own label, and any other value gets the else label.
     */
    private fun getTypeText(type : Int) : String {
        return when(type) {
            1 -> "资讯"
            2 -> "商品"
            3 -> "直播"
            4 -> "广告"
            5 -> "服务"
            else -> "咨询"
        }
    }
}
