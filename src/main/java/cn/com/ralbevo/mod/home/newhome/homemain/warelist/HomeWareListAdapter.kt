/*
 * Keeps its own list of HomeWare items, shows each in a HomeWareListHolder and passes row taps to
 * the optional onCLick callback.
 */
package cn.com.ralbevo.mod.home.newhome.homemain.warelist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralbevo.mod.home.newhome.homemain.HomeWare

class HomeWareListAdapter : RecyclerView.Adapter<HomeWareListHolder>() {
    private val mList: ArrayList<HomeWare> = ArrayList<HomeWare>()
    var onCLick :((HomeWare) -> Unit )?= null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeWareListHolder {
        return HomeWareListHolder(parent)
    }

    /**
     * Copies the caller's items, so later changes to their list appear only after another call;
     * every row is then redrawn.
     */
    fun setNewData(list:List<HomeWare>){
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomeWareListHolder, position: Int) {
        // The tap uses the position captured at bind time; with onCLick null, taps do nothing.
        holder.itemView.setOnClickListener {
            onCLick?.invoke(mList[position])
        }
        holder.bind(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }


}
