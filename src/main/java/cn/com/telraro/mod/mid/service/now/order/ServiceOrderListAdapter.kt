/*
 * Lists service orders in a RecyclerView and picks a holder class from each item's type. Each
 * holder receives the callbacks for its buttons. setNewData replaces the whole list.
 * getItemViewType reads the type field, so onCreateViewHolder and onBindViewHolder must map each
 * value to the same holder class. Callers set the callbacks as public nullable fields, and a
 * holder gets whatever is set when it is bound.
 */
package cn.com.telraro.mod.mid.service.now.order

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.telraro.mod.mid.service.now.order.holder.ServiceOrderListBackSuccessHolder
import cn.com.telraro.mod.mid.service.now.order.holder.ServiceOrderListBackingHolder
import cn.com.telraro.mod.mid.service.now.order.holder.ServiceOrderListHaveCancelHolder
import cn.com.telraro.mod.mid.service.now.order.holder.ServiceOrderListHaveComHolder
import cn.com.telraro.mod.mid.service.now.order.holder.ServiceOrderListNoPayHolder
import cn.com.telraro.mod.mid.service.now.order.holder.ServiceOrderListWaitCommentHolder
import cn.com.telraro.mod.mid.service.now.order.holder.ServiceOrderListWaitUserHolder

class ServiceOrderListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Private and changed only by setNewData.
     */
    private val mList: MutableList<ServiceOrderListViewData> = mutableListOf()

    /**
     * Fires on a tap anywhere on a row, whatever its view type.
     */
    var onItemCLick: ((data: ServiceOrderListViewData) -> Unit)? = null

    //待付款--去支付
    var toPay: ((data: ServiceOrderListViewData) -> Unit)? = null

    //待付款--取消订单
    var cancelOrder: ((data: ServiceOrderListViewData) -> Unit)? = null

    //已完成--删除
    var deleteOrder: ((data: ServiceOrderListViewData) -> Unit)? = null

    //已完成--再来一单
    var toBuyAgain: ((data: ServiceOrderListViewData) -> Unit)? = null

    //已完成--去评论
    var toComment: ((data: ServiceOrderListViewData) -> Unit)? = null

    //待核销--选择退款／去使用
    var back: ((data: ServiceOrderListViewData) -> Unit)? = null
    /**
     * Rows of type 1 and 2 share this callback and back, since both use the same holder.
     */
    var toUse: ((data: ServiceOrderListViewData) -> Unit)? = null

    //查看取消详情
    var toCancelDetail: ((data: ServiceOrderListViewData) -> Unit)? = null


    /**
     * Copies the given items in, so later changes to the caller's list don't reach the adapter
     * until this is called again; an empty list clears every row.
     */
    fun setNewData(list: List<ServiceOrderListViewData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other type, such as 5, falls back to the unpaid-order holder, and onBindViewHolder
        // binds only the listed types.
        return when (viewType) {
            //未付款
            0 -> ServiceOrderListNoPayHolder(parent)
            //未核销
            1, 2 -> ServiceOrderListWaitUserHolder(parent)
            //待评论
            3 -> ServiceOrderListWaitCommentHolder(parent)
            //已完成
            4 -> ServiceOrderListHaveComHolder(parent)
            //退款中
            -1 -> ServiceOrderListBackingHolder(parent)
            //退款成功
            -2 -> ServiceOrderListBackSuccessHolder(parent)
            //已取消
            8 -> ServiceOrderListHaveCancelHolder(parent)
            else -> ServiceOrderListNoPayHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mList[position]
        // The listener reads mList at the bound position when tapped, not the data captured above.
        holder.itemView.setOnClickListener {
            onItemCLick?.invoke(mList[position])
        }
        // The casts hold only while onCreateViewHolder gives this holder class for the same type;
        // a mismatch throws ClassCastException.
        when (getItemViewType(position)) {
            //未付款
            0 -> (holder as ServiceOrderListNoPayHolder).bind(cancelOrder, toPay, data)
            //未核销
            1, 2 -> (holder as ServiceOrderListWaitUserHolder).bind(back, toUse, data)
            //待评论
            3 -> (holder as ServiceOrderListWaitCommentHolder).bind(toComment, data)
            //已完成
            4 -> (holder as ServiceOrderListHaveComHolder).bind(deleteOrder, toBuyAgain, data)
            //退款中
            -1 -> (holder as ServiceOrderListBackingHolder).bind(toCancelDetail, data)
            //退款成功
            -2 -> (holder as ServiceOrderListBackSuccessHolder).bind(toBuyAgain, toCancelDetail, data)
            // Cancelled orders get the same two actions as completed ones, delete and buy again.
            8 -> (holder as ServiceOrderListHaveCancelHolder).bind(deleteOrder, toBuyAgain, data)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The view type is the order status that ServiceOrderListViewModel.map copies into type.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].type
    }
}
