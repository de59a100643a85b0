/*
 * Drives a list of service orders: it builds a RecyclerView adapter whose item callbacks open
 * detail, payment, verification or reorder screens, or call the cancel, delete and refund
 * endpoints. Pull-to-refresh and load-more request pages from a ViewModel. Results come back
 * through two observed streams in bindData: one replaces the adapter rows, the other drives the
 * status view and the refresh layout. Cancel and delete post a RefreshOrder event, and a
 * controller registered between onCreate and onDestroy reloads its list when the event arrives.
 */
package cn.com.telraro.mod.mid.service.now.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.DKIntentFactory
import cn.com.dk.app.HttpRsp
import cn.com.dk.dialog.DKDialog
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.new_.LoginTypeManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.telraro.mod.mid.api.bean.ReqCartAdd
import cn.com.telraro.mod.mid.databinding.ServiceOrderListFragmentBinding
import cn.com.telraro.mod.mid.service.ServiceApi
import cn.com.telraro.mod.mid.service.now.hx.HXActivity
import cn.com.telraro.mod.mid.service.order.SureServiceOrderActivity
import com.lxj.xpopup.XPopup

class SerOrderListViewController(var mType: Int, bridge: VCBridge) : BaseViewController<ServiceOrderListFragmentBinding>(bridge) {
    /**
     * The ViewModel comes from the bridge's ViewModelStore, so it lives as long as that store.
     * Controllers that share the store share this instance and its observed data.
     */
    private val viewModel: ServiceOrderListViewModel = ViewModelProvider(bridge.viewModelStore(), ViewModelProvider.NewInstanceFactory()).get(ServiceOrderListViewModel::class.java)

    /**
     * The retry listener, the RefreshOrder handler and a successful refund all reload through
     * this, so each of them fetches the list again from the start.
     */
    override var getData: () -> Unit = {
        loadRefresh()
    }

    /**
     * Opens the login flow and returns false when no user is logged in. Of the item actions, only
     * toUse is gated by it.
     */
    fun checkLogin(): Boolean {
        if (!DKUserManager.getInstances().isLogin) {
            LoginTypeManager.showYYSLogin(bridge.context())
            return false
        }
        return true
    }

    override var initView: ServiceOrderListFragmentBinding.() -> Unit = {
        rl.viewScope {
            adapter = ServiceOrderListAdapter().apply {
                onItemCLick = { item ->
                    Log.d("订单详情", ": " + item.orderId)
                    bridge.context().startActivity(DKIntentFactory.toOrderDetail(item.orderId))
                }
                // The host is finished right after payment starts, so going back from payment does
                // not return to this list.
                toPay = { item ->
                    bridge.context().startActivity(DKIntentFactory.obtainPayOrder(item.orderId, item.payPrice.toString()))
                    bridge.finish()
                }
                toUse = {item->
                   if(checkLogin()){
                        bridge.context().startActivity( Intent(bridge.context(), HXActivity::class.java).also {
                            // The verification code is passed under the key "code". After
                            // launching HXActivity the host is finished, as it is for payment.
                            it.putExtra("code", item.verifyCode)
                        })
                        bridge.finish()
                    }

                }

               // Reorder adds one unit of the item's service to the cart. On success it opens
               // order confirmation with the cartId returned by the server.
               toBuyAgain = {item->
                   TTCBApi.requestCartAdd(bridge.context(), "" + item.serviceId, 1, item.serviceUni, object : OnCommonCallBack<ReqCartAdd>() {

                       override fun onSuccess(statusCode: Int, data: ReqCartAdd?) {
                           DKDialog.dismissWaitDialog()
                           // When data is null, a toast is shown and the return inside let leaves
                           // onSuccess. This means toOrderConfirm only runs with non-null data,
                           // which also lets data be smart-cast.
                           data ?: ToastUtil.show(bridge.context(),"获取信息错误!").let {
                             return
                           }
                           toOrderConfirm(data.cartId)

                       }

                       override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                           DKDialog.dismissWaitDialog()
                           HttpRsp.showRspTip(bridge.activity() as Activity, httpCode, statusCode, msg)

                       }
                   })
               }
                cancelOrder = {item->
                    requestOrderCancel(item.orderId)
                }

                back = { item ->
                    showRefundDialog(rl.context, item.orderId)
                }
                toCancelDetail = {
                }
                toComment = {
                }
                deleteOrder = {
                    requestOrderDel(it.orderId)
                }
            }
            layoutManager = LinearLayoutManager(
                bridge.context(),
                RecyclerView.VERTICAL,
                false
            )
        }
        sl.viewScope {
            // Both listeners build the same query. The second argument to getOrderList is true for
            // load-more and false for refresh.
            setOnLoadMoreListener {
                loadMore()
            }
            setOnRefreshListener {
                loadRefresh()
            }
        }
        statusView.viewScope {
            setReLoadListener {
                getData()
            }
        }
    }

    override var bindData: () -> Unit = {
        viewModel.serviceOrderListLd.bind {
            (binding.rl.adapter as ServiceOrderListAdapter).setNewData(it)
        }
        viewModel.stateLd.bind {
            // Begin shows the loading page. Both finish states stop the refresh and the load-more
            // animations, whichever of them started the request.
            when (it) {
                is ListUiStateData.Begin -> {
                    binding.statusView.state = LayoutState.Loading
                }
                is ListUiStateData.FinishSuccess -> {
                    it.msg.ifNotNUllOrEmpty { it1 ->
                        ToastUtils.showShort(it1)
                    }
                    binding.statusView.state = LayoutState.Success(it.dataSize)
                    binding.sl.finishLoadMore()
                    binding.sl.finishRefresh()
                    // Load-more stays enabled only while the ViewModel reports more pages.
                    binding.sl.setEnableLoadMore(it.canLoadMore)
                }
                is ListUiStateData.FinishFailure -> {
                    it.msg.ifNotNUllOrEmpty { it1 ->
                        ToastUtils.showShort(it1)
                    }
                    binding.sl.finishLoadMore()
                    binding.sl.finishRefresh()
                    // A failure shows the error page (with its reload listener) only when no rows
                    // are held. For example, with dataSize 5 the five rows stay visible as
                    // Success(5) and only the toast reports the error.
                    if (it.dataSize == 0) {
                        binding.statusView.state = LayoutState.Error
                    } else {
                        binding.statusView.state = LayoutState.Success(it.dataSize)
                    }

                }

            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registration here is paired with unregistration in onDestroy, so a destroyed controller
        // no longer receives RefreshOrder.
        EventBusManager.getInstance().register(this)
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.getInstance().unregister(this)
    }


    fun onEventMainThread(bean: RefreshOrder) {
      getData()
    }

    /**
     * Passes the cart id and the value 1 under these literal string keys. The confirmation screen
     * must read the same strings.
     */
    fun toOrderConfirm( cardId: Int) {
            bridge.context().startActivity(Intent(bridge.context(), SureServiceOrderActivity::class.java).also {
                it.putExtra("DKIntentFactory.EXTRANS_KEY1", cardId)
                it.putExtra("DKIntentFactory.EXTRANS_KEY2", 1)
            })

    }
    fun requestOrderCancel(id:String){
                bridge.activity().showLoading(false)
                // On success the loading indicator is hidden, and RefreshOrder is posted so every
                // registered list reloads, this one included. Failures show the server's message
                // through HttpRsp.
                TTCBApi.requestOrderCancel(bridge.context(), id.toString(), object : OnCommonCallBack<Any?>() {
                    public override fun onSuccess(
                        statusCode: Int,
                        `object`: Any?
                    ) {
                       bridge.activity().dismissLoading()
                        EventBusManager.getInstance().post(RefreshOrder())
                        ToastUtil.show(bridge.context(), "订单取消成功!")
                    }

                    public override fun onFailure(
                        httpCode: Int,
                        statusCode: Int,
                        msg: String
                    ) {
                        bridge.activity().dismissLoading()
                        HttpRsp.showRspTip(bridge.activity() as Activity, httpCode, statusCode, msg)
                    }
                })

    }

    fun requestOrderDel(id:String){
        bridge.activity().showLoading(false)
// Follows the same loading, refresh-event and error pattern as cancel, but shows the toast before
// posting the event.
TTCBApi.requestOrderDel(bridge.context(),id,object :OnCommonCallBack<Any?>(){
    override fun onSuccess(statusCode: Int, `object`: Any?) {
        bridge.activity().dismissLoading()
        ToastUtil.show(bridge.context(),"订单删除成功!")
        EventBusManager.getInstance().post(RefreshOrder())

    }

    override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
        bridge.activity().dismissLoading()
        HttpRsp.showRspTip(bridge.activity() as Activity, httpCode, statusCode, msg)
    }

})
    }

    /**
     * The uni argument is the order id from the back callback. Only the confirm button calls
     * ServiceApi.refund; the cancel lambda does nothing. No loading indicator is shown while the
     * refund runs.
     */
    fun showRefundDialog(context: Context,uni:String) {
        XPopup.Builder(context).asConfirm("退款", "确认要退款?", {
            ServiceApi.refund(uni,object :OnCommonCallBack<Any>(){
                override fun onSuccess(statusCode: Int, data: Any?) {
                    // Unlike cancel and delete, a successful refund reloads only this list. A
                    // failed refund shows its message, as they do.
                    getData()
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    HttpRsp.showRspTip(bridge.activity() as Activity, httpCode, statusCode, msg)
                }

            })
        }, { }).show()
    }
    fun loadRefresh(){
        // Fresh parameters are built on every call, with shippingType fixed at 2 and type taken
        // from mType, so any change to mType applies from the next request.
        viewModel.getOrderList(GetOrderListParams().also {it.shippingType=2;it.type=mType },false)

    }
    fun loadMore(){
        viewModel.getOrderList(GetOrderListParams().also {it.shippingType=2;it.type=mType },true)

    }
}
