/*
 * Keeps its own copy of the article rows, creates an ArticleListHolder for each row and forwards
 * row clicks to the optional onCLick callback.
 */
package cn.com.ralbevo.mod.home.newhome.articlelist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class HomeArticleListAdapter : RecyclerView.Adapter<ArticleListHolder>() {

    private val mList: MutableList<ArticleListViewData> = mutableListOf()

    var onCLick: ((data : ArticleListViewData) -> Unit)? = null

    fun setNewData(list: List<ArticleListViewData>) {
        this.mList.clear()
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleListHolder {
        return ArticleListHolder(parent)
    }

    override
    fun onBindViewHolder(holder: ArticleListHolder, position: Int) {
        // The listener is reset on each bind so a recycled view reports its current row, and while
        // onCLick is null, clicks do nothing.
        holder.itemView.setOnClickListener {
            onCLick?.invoke(mList[position])
        }
        holder.bind(mList[position])
    }

    override
    fun getItemCount(): Int {
        return mList.size
    }

}
