/*
 * Shows the detail of one service order and turns its state into the actions the user can take.
 * The controller gets its ViewModel and asks it to load the order by id. It then renders each
 * detail the ViewModel publishes into the service, car and order-info areas and a state-driven
 * bottom bar. Cancel, delete and refund go straight to the network APIs, and a reload follows:
 * refund calls getData directly, while cancel and delete post RefreshOrder, which
 * onEventMainThread handles. The only mutable state is countDownJob, the unpaid-order countdown,
 * which is cancelled before each bottom-bar rebuild and on destroy.
 */
package cn.com.telraro.mod.mid.service.now.serviceordedetail

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import cn.com.dk.DKIntentFactory
import cn.com.dk.app.HttpRsp
import cn.com.dk.dialog.DKDialog
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.lib.mvvm.utils.ToolStatusBar
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.new_.LoginTypeManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.telraro.mod.mid.api.bean.ReqCartAdd
import cn.com.telraro.mod.mid.databinding.ActivityServiceOrderDetailBinding
import cn.com.telraro.mod.mid.service.ServiceApi
import cn.com.telraro.mod.mid.service.now.hx.HXActivity
import cn.com.telraro.mod.mid.service.now.order.RefreshOrder
import cn.com.telraro.mod.mid.service.now.servicerdetail.ServiceDetailsActivity
import cn.com.telraro.mod.mid.service.order.SureServiceOrderActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * The id given here is passed unchanged to the ViewModel on every load and reload.
 */
class ServiceOrderDetailViewController(
    var id: String?,
    bridge: VCBridge) : BaseViewController<ActivityServiceOrderDetailBinding>(bridge) {

    /**
     * Built in the property initializer from the constructor's bridge, so it exists before any
     * lifecycle callback runs. NewInstanceFactory needs ServiceOrderDetailViewModel to have a
     * no-argument constructor.
     */
    private val viewModel = getViewModel(bridge)

    /**
     * Runs in GlobalScope, so the page lifecycle does not stop it. Only the explicit cancels in
     * makBottomView and onDestroy do.
     */
    private var countDownJob: Job? = null


    private fun getViewModel(bridge: VCBridge): ServiceOrderDetailViewModel {
        return ViewModelProvider(
            bridge.viewModelStore(),
            ViewModelProvider.NewInstanceFactory()
        ).get(ServiceOrderDetailViewModel::class.java)
    }

    /**
     * The initial load, the RefreshOrder handler and a successful refund all call this, so each
     * one fetches the same order again.
     */
    override var getData: () -> Unit = {
        Log.d("订单详情","ServiceOrderDetailActivity: $id")
        viewModel.getOrderDetail(id)
    }

    override var initView: ActivityServiceOrderDetailBinding.() -> Unit = {

        ToolStatusBar.immersive(bridge.activity().getWindow(), true);



        viewScope(binding.ivBack) {
                setOnClickListener { bridge.finish() }
        }


        viewScope(llService) {
            setOnClickListener {
                // The extras read the current LiveData value. A tap before the first detail
                // arrives puts null for both id and name.
                val intent = Intent(bridge.context(), ServiceDetailsActivity::class.java)
                intent.putExtra("id",viewModel.serviceOrderDetailLd.value?.serviceId)
                intent.putExtra("name",viewModel.serviceOrderDetailLd.value?.serviceName)
                bridge.context().startActivity(intent)
            }
        }

    }

    override var bindData: () -> Unit = {

        bind(viewModel.serviceOrderDetailLd) {
            refreshView(it)
        }

        bind(viewModel.stateLd) {
            when(it){
                is NormalUiStateData.Begin -> {
                    binding.statusView.setState(LayoutState.Loading)
                }
                is NormalUiStateData.FinishSuccess ->{
                    // A success message is optional. Without one, only the status view changes.
                    it.msg.ifNotNUllOrEmpty {
                        ToastUtils.showShort(it)
                    }
                    binding.statusView.setState(LayoutState.Success())
                }
                is NormalUiStateData.FinishFailure -> {
                    if(it.msg.isNotEmpty()){
                        ToastUtils.showShort(it.msg)
                    }
                    binding.statusView.setState(LayoutState.Error)
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registration here is paired with unregister in onDestroy, so no events reach the
        // controller after it is destroyed.
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.getInstance().unregister(this)
        // Without this cancel the GlobalScope countdown would keep ticking and writing to views
        // after the page is gone.
        countDownJob?.cancel()
    }

    /**
     * Receives RefreshOrder events and reloads the order so the screen follows the server state.
     */
    fun onEventMainThread(bean: RefreshOrder) {
        getData.invoke()
    }

    //购物车添加之后跳转到去下单
    private fun toOrderConfirm(cardId: Int) {
        val intent = Intent(bridge.context(), SureServiceOrderActivity::class.java)
        intent.putExtra("DKIntentFactory.EXTRANS_KEY1", cardId)
        intent.putExtra("DKIntentFactory.EXTRANS_KEY2", 1)
        bridge.context().startActivity(intent)
    }

    //取消订单
    fun requestOrderCancel(id: String) {
        // The loading indicator is dismissed in both callbacks. A failed cancel shows the message,
        // as a failed delete does.
        bridge.activity().showLoading(false)
        // On success no local state is changed. The reload comes from the RefreshOrder post.
        TTCBApi.requestOrderCancel(bridge.context(), id.toString(),
            object : OnCommonCallBack<Any?>() {
                override fun onSuccess(statusCode: Int, `object`: Any?) {
                    bridge.activity().dismissLoading()
                    EventBusManager.getInstance().post(RefreshOrder())
                    ToastUtil.show(bridge.context(), "订单取消成功!")
                }
                override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                    bridge.activity().dismissLoading()
                    ToastUtil.show(bridge.context(), msg)
                }
            })
    }

    //删除订单
    private fun requestOrderDel(id: String) {
        bridge.activity().showLoading(false)
        // Same flow as cancel: loading shown first, dismissed in both callbacks, and a reload
        // triggered by RefreshOrder on success.
        TTCBApi.requestOrderDel(bridge.context(), id, object : OnCommonCallBack<Any?>() {
            override fun onSuccess(statusCode: Int, `object`: Any?) {
                bridge.activity().dismissLoading()
                ToastUtil.show(bridge.context(), "订单删除成功!")
                EventBusManager.getInstance().post(RefreshOrder())
            }
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                bridge.activity().dismissLoading()
                ToastUtil.show(bridge.context(), msg)
            }
        })
    }

    private fun refreshView(detailData: ServiceOrderDetailViewData) {
        refreshServiceData(detailData)
        refreshCarView(detailData)
        refreshOrderInfo(detailData)
        makBottomView(detailData)
        // Only a positive amount shows the deduction row, as a negative figure. For example, 5
        // shows "-5". Zero or less hides the row.
        if (detailData.userInputNowMoney > 0){
            binding.llHJL.visibility = View.VISIBLE
            binding.hjl.text = "-" + detailData.userInputNowMoney
        }else{
            binding.llHJL.visibility = View.GONE
        }
    }

    private fun refreshCarView(detailData: ServiceOrderDetailViewData){
        // A carNum that is null or the literal text "null" means the order has no car, and the car
        // block is hidden.
        if (detailData.carNum == null || detailData.carNum == "null") {
            binding.rlCarInfo.visibility = View.GONE
        } else {
            DKGlide.with(bridge.context()).load(detailData.carImage)
                .into(binding.carImage)
            binding.carName.text = detailData.carName
            binding.carNum.text = detailData.carNum
        }
    }

    private fun refreshServiceData(detailData: ServiceOrderDetailViewData) {
        DKGlide.with(bridge.context()).load(detailData.serviceImage)
            .into(binding.serviceImage)
        binding.serviceName.text = detailData.serviceName
        binding.tvSolder.text = detailData.solder.toString()
        binding.tvServicePrice.text = detailData.servicePrice
    }

    private fun refreshOrderInfo(detailData: ServiceOrderDetailViewData) {
        // The listener is set again on each refresh, so the copy button always copies the latest
        // order number.
        binding.tvCopy.setOnClickListener {
            ClipboardUtils.copyText(detailData.orderNum)
            ToastUtil.show(bridge.context(), "已复制!")
        }
        // Only state 0 (awaiting payment) labels the amount as still to pay. Every other state
        // labels it as paid.
        binding.needOrRealPayText.text =
            if (detailData.orderState == 0) "需付款" else "实付款"
        binding.payPrice.text = detailData.payPrice.toString()
        binding.orderNum.text = detailData.orderNum
        binding.time.text = detailData.orderTime
        binding.payType.text = detailData.paType
        binding.payState.text = detailData.payState
        // Order types outside 1 to 6 show an empty label.
        binding.orderType.text = when (detailData.orderType) {
            1 -> "服务订单"
            2 -> "虚拟充值订单"
            3 -> "积分兑换订单"
            4 -> "秒杀订单"
            5 -> "砍价订单"
            6 -> "拼团订单"
            else -> ""
        }
        binding.tvTop.text = getTopText(detailData)
    }

    private fun getTopText(detailData: ServiceOrderDetailViewData): String {
        // Refund states put the paid amount into the title. For example, state -1 with payPrice 99
        // gives "退款中￥99". Unlisted states give an empty title.
        return when (detailData.orderState) {
            0 -> "待付款"
            -1 -> "退款中￥${detailData.payPrice}"
            -2 -> "退款成功￥${detailData.payPrice}"
            1, 2 -> "待使用"
            3 -> "待评价"
            4 -> "已完成"
            8 -> "已取消"
            else -> ""
        }
    }

    private fun makBottomView(detailData: ServiceOrderDetailViewData){

        // The previous countdown is cancelled first, so a reload of an unpaid order never leaves
        // two jobs writing to tvSecond.
        countDownJob?.cancel()
        // The bar is made visible before the when. Only states -1 and 3 hide it. An unmatched
        // state keeps whatever text and listeners the buttons held before.
        binding.bottomView.visibility = View.VISIBLE
        when (detailData.orderState) {
            -2 -> {
                binding.tvBottomLeft.visibility = View.VISIBLE
                binding.tvBottomLeft.text = "删除订单"
                binding.tvBottomLeft.setOnClickListener { deleteOrder(detailData) }
                binding.tvBottomRight.visibility = View.VISIBLE
                binding.tvBottomRight.text = "再次购买"
                binding.tvBottomRight.setOnClickListener{ buyAgain(detailData) }
            }
            -1 -> {
                binding.bottomView.visibility = View.GONE
            }
            0 -> {
                binding.tvBottomLeft.visibility = View.VISIBLE
                binding.tvBottomLeft.text = "取消订单"
                binding.tvBottomLeft.setOnClickListener { cancelOrder(detailData) }
                binding.tvBottomRight.text = "立即支付"
                binding.tvBottomRight.setOnClickListener{ pay(detailData) }

                binding.tvSecond.visibility = View.VISIBLE
                // The countdown starts from the seconds left until orderTime plus 30 minutes, and
                // each tick shows the seconds still left. "已超时" fires at that deadline.
                // Example: orderTime 10:00:00 and now 10:12:30 give a deadline
                // of 10:30:00 and 17m30s left.
                val totalTime = (TimeUtils.string2Millis(detailData.orderTime) + 30 * 60 * 1000)
                // The remaining seconds are floored at 0. An order already past its deadline emits
                // a single 0 tick, then shows "已超时" after one second.
                countDownJob = countDownCoroutines (
                    ((totalTime - TimeUtils.getNowMills()) / 1000).toInt().coerceAtLeast(0),
                    onTick = {
                         //剩余时间
                         val currentTime =TimeUtils.getFitTimeSpan(it * 1000L, 0L, 4)
                         binding.tvSecond.text = "剩余支付时间 "+currentTime
                },
                    onFinish = {
                        binding.tvSecond.text = "已超时"
                    })
            }
            // States 1 and 2 both mean the order is ready to use. They offer a refund or the use
            // screen.
            1, 2 -> {
                binding.tvBottomLeft.visibility = View.VISIBLE
                val text = "退款"
                binding.tvBottomLeft.setText(text)
                binding.tvBottomLeft.setOnClickListener{
                    back(detailData, binding.tvBottomLeft.context)
                }

                binding.tvBottomRight.visibility = View.VISIBLE
                binding.tvBottomRight.text = "去使用"
                binding.tvBottomRight.setOnClickListener{ toUse(detailData) }

            }
            3 -> {
                binding.bottomView.visibility = View.GONE
            }
            4 -> {
                binding.tvBottomLeft.visibility = View.VISIBLE
                binding.tvBottomLeft.text = "删除订单"
                binding.tvBottomLeft.setOnClickListener { deleteOrder(detailData) }
                binding.tvBottomRight.visibility = View.VISIBLE
                binding.tvBottomRight.text = "再次购买"
                binding.tvBottomRight.setOnClickListener{ buyAgain(detailData) }
            }
            8 -> {
                binding.tvBottomLeft.visibility = View.VISIBLE
                binding.tvBottomLeft.text = "删除订单"
                binding.tvBottomLeft.setOnClickListener { deleteOrder(detailData) }
                binding.tvBottomRight.visibility = View.VISIBLE
                binding.tvBottomRight.text = "再次购买"
                binding.tvBottomRight.setOnClickListener{ buyAgain(detailData) }
            }
        }

    }

    /**
     * Emits every value from total down to 0, so 1800 gives 1801 ticks about a second apart,
     * roughly 30 minutes. onCompletion runs onFinish only on normal completion, not on cancellation
     * of the returned Job. The first flowOn moves only the emitting loop and delay to Default. The
     * second runs onCompletion and onEach on Main, which the callbacks need because they write to
     * views.
     */
    private fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope
    ): Job {

        // emit suspends until the downstream onEach has run on Main. Each tick's wait is therefore
        // the view update plus the one-second delay.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion { if (it == null) onFinish.invoke() }
            .onEach { onTick.invoke(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)

    }

    /**
     * Cancels using the order's orderId, not the controller's id.
     */
    private fun cancelOrder(detailData: ServiceOrderDetailViewData) = requestOrderCancel(detailData.orderId)

    private fun buyAgain(detailData: ServiceOrderDetailViewData) {
        // Adds one unit of the same service, with its serviceUni, to the cart. The returned cartId
        // then opens the order confirmation screen.
        TTCBApi.requestCartAdd(bridge.context(),""+detailData.serviceId,1 ,detailData.serviceUni,object : OnCommonCallBack<ReqCartAdd?>() {
            override fun onSuccess(statusCode: Int, rsp: ReqCartAdd?) {
                DKDialog.dismissWaitDialog()
                // A successful call with no body is treated as an error, and no navigation
                // happens.
                if (rsp == null) {
                    ToastUtil.show(bridge.context(), "获取信息错误!")
                    return
                }
                toOrderConfirm(rsp.cartId)
            }
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                DKDialog.dismissWaitDialog()
                // HttpRsp turns the HTTP and status codes into the message shown to the user.
                HttpRsp.showRspTip(bridge.activity(), httpCode, statusCode, msg)
            }
        })
    }

    private fun checkLogin(): Boolean {
        // When the user is not logged in, the login screen is opened and false is returned, so the
        // caller skips its action.
        if (!DKUserManager.getInstances().isLogin){
            LoginTypeManager.showYYSLogin(bridge.context())
            return false
        }
        return true
    }

    private fun pay(detailData: ServiceOrderDetailViewData){
        // The payment intent carries the order id and the amount as text. The detail page then
        // closes.
        bridge.context().startActivity(
            DKIntentFactory.obtainPayOrder(detailData.orderId,detailData.payPrice.toString())
        )
        bridge.finish()
    }

    private fun back(detailData: ServiceOrderDetailViewData, context: Context) {
        // The refund request is sent only from the confirm button. The second lambda, for
        // dismissing the dialog, does nothing.
        XPopup.Builder(context)
            .asConfirm("退款", "确认要退款?",
                {
                    // On success the order is reloaded so the new state drives the title and
                    // bottom bar. Failure shows the message.
                    ServiceApi.refund(detailData.orderId, object : OnCommonCallBack<Any>(){
                        override fun onSuccess(statusCode: Int, data: Any?) {
                            getData()
                        }
                        override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                            ToastUtil.show(bridge.context(), msg)
                        }
                    })
                }) {

            }.show()
    }

    private fun toUse(detailData: ServiceOrderDetailViewData){

        // The verify code is passed as text under "code" to HXActivity. The detail page finishes
        // after this block whether or not the user was logged in.
        if (checkLogin()) {
            bridge.context().startActivity(
                Intent(bridge.context(), HXActivity::class.java).apply {
                    putExtra("code", detailData.verifyCode.toString())
                }
            )
        }
        bridge.finish()
    }

    /**
     * Like cancelOrder, this uses the orderId from the loaded detail.
     */
    private fun deleteOrder(detailData: ServiceOrderDetailViewData) = requestOrderDel(detailData.orderId)



}
