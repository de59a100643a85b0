/*
 * Shows service types as cells a quarter of the screen wide and reports taps through a callback.
 * setNewData replaces the list and refreshes, each new holder is sized from the screen width, and
 * each bind sets the click and passes the item to the holder.
 */
package cn.com.telraro.mod.mid.service.now.main.typeChoose

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.mvvm.getGlobalContext
import cn.com.dk.lib.utils.ScreenUtils
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.service.now.main.serviceType.ServiceTabViewData

class ServiceTypeListAdapter : RecyclerView.Adapter<ServiceTypeViewHolder>() {
    /**
     * When null, taps do nothing.
     */
    var onCLick: ((ServiceTabViewData) -> Unit)? = null
    private val mList: ArrayList<ServiceTabViewData> = ArrayList()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show.
     */
    fun setNewData(list: List<ServiceTabViewData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTypeViewHolder {
        // Width example: on a 1080 px screen where 30 dp is 90 px, (1080 - 90) / 4 = 247 px;
        // integer division drops the remainder.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.service_item_type, parent, false)

        // Four items per row, minus the horizontal margins
        (view as ViewGroup).layoutParams = RelativeLayout.LayoutParams(
            (ScreenUtils.getScreenWidth(getGlobalContext()) - ScreenUtils.dp2px(30F)) / 4,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        return ServiceTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServiceTypeViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            onCLick?.invoke(mList[position])
        }
        holder.bind(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
