/*
 * Drives a VIP purchase screen. It loads a product description into a web view, wires a back
 * button and two buy buttons, and runs a chained purchase flow that ends by opening a payment
 * screen. Each network step is a TTCBApi callback nested inside the previous step's success
 * handler, so steps run strictly in order. Branches that end the chain dismiss the activity's
 * loading indicator. Separately, the view model's state stream drives loading and toasts, and an
 * event-bus subscription held between onCreate and onDestroy reacts to a successful VIP purchase.
 */
package cn.com.telraro.mod.mid.service.vip.vipbuy

import android.content.Intent
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import cn.com.dk.DKIntentFactory
import cn.com.dk.app.APPSetting
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.even.VipBuySuccessEvent
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.utils.FitStateUI
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.telraro.mod.mid.api.bean.ReqCartAdd
import cn.com.telraro.mod.mid.api.bean.ReqOrderAppCreate
import cn.com.telraro.mod.mid.api.bean.RspDetailInfo
import cn.com.telraro.mod.mid.api.bean.RspOrderConfirm
import cn.com.telraro.mod.mid.databinding.ServiceActivityVipBuyBinding
import cn.com.telraro.mod.mid.service.vip.vipcominfo.ServiceVipComInfoActivity

class VipBuyViewController(bridge: VCBridge) :
    BaseViewController<ServiceActivityVipBuyBinding>(bridge) {

    /**
     * Obtained through the bridge's ViewModelStore, so repeated lookups for the same store return
     * one shared VipBuyViewModel. NewInstanceFactory builds it with its no-argument constructor.
     */
    private val viewModel =
        ViewModelProvider(bridge.viewModelStore(), ViewModelProvider.NewInstanceFactory()).get(
            VipBuyViewModel::class.java
        )

    /**
     * Loading here goes through the view model, whose progress is reported back through
     * stateUiModel in bindData.
     */
    override var getData: () -> Unit = {
        viewModel.getData()
    }

    override var initVarious: () -> Unit = {
        FitStateUI.setImmersionStateMode(bridge.activity())
    }

    /**
     * Requests the product details for APPSetting.get699Id() and wires the click handlers. The web
     * view content arrives asynchronously in the nested callback, after this block has returned.
     */
    override var initView: ServiceActivityVipBuyBinding.() -> Unit = {
        // Fetch the product details first, then load the description into the web view
        TTCBApi.requestPdcDetails(
            bridge.context(), APPSetting.get699Id(),
            object : OnCommonCallBack<RspDetailInfo>() {
                override fun onSuccess(
                    statusCode: Int,
                    bean: RspDetailInfo?
                ) {
                    // The outer response is only checked for null. The description shown comes
                    // from a second request for the same id.
                    if (bean == null) {
                        bridge.activity().dismissLoading()
                        return
                    }

                    TTCBApi.requestPdcDetails(
                        bridge.context(), APPSetting.get699Id(),
                        object : OnCommonCallBack<RspDetailInfo>() {
                            override fun onSuccess(
                                statusCode: Int,
                                rsp: RspDetailInfo?
                            ) {
                                Log.d("VipBuyActivity", "onSuccess: ${rsp?.description}")
                                rsp?.description?.let {
                                    // With a null base URL, relative links or image paths inside
                                    // the description have no base to resolve against. The
                                    // description is wrapped first so that images and tables fit
                                    // the screen width.
                                    binding.webView.loadDataWithBaseURL(
                                        null, setWebVIewImage(it), "text/html", "utf-8", null
                                    )

                                }
                            }

                            override fun onFailure(
                                httpCode: Int,
                                statusCode: Int,
                                msg: String
                            ) {
                                // This failure is only logged, so the web view keeps whatever it
                                // showed before.
                                Log.d("VipBuyActivity", "onFailure: ")
                            }
                        })
                }

                override fun onFailure(
                    httpCode: Int,
                    statusCodfe: Int,
                    msg: String
                ) {
                    // A failure of the first request hides the loading indicator without showing a
                    // toast.
                    bridge.activity().dismissLoading()
                }
            })

        viewScope(binding.webView){
        }
        viewScope(binding.ivBack) {
            setOnClickListener { bridge.finish() }
        }
        viewScope(binding.tvToBuyBottom) {
            setOnClickListener { toBuy() }
        }
        viewScope(binding.ivToBy) {
            setOnClickListener { toBuy() }
        }
    }

    /**
     * Translates view model states into UI: Begin shows a non-cancelable-style loading call, while
     * both finish states hide it.
     */
    override var bindData: () -> Unit = {
        bind(viewModel.stateUiModel) {
            when (it) {
                is NormalUiStateData.Begin -> {
                    bridge.activity().showLoading(false)
                }
                is NormalUiStateData.FinishSuccess -> {
                    bridge.activity().dismissLoading()
                    // A toast appears only when the message is non-null and non-empty, so an empty
                    // success or failure message ends loading silently.
                    it.msg?.let { m ->
                        if (m.isNotEmpty())
                            ToastUtils.showShort(it.msg)
                    }
                }
                is NormalUiStateData.FinishFailure -> {
                    bridge.activity().dismissLoading()
                    it.msg?.let { m ->
                        if (m.isNotEmpty())
                            ToastUtils.showShort(it.msg)
                    }
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registration must be paired with the unregister in onDestroy, otherwise the event bus
        // keeps a reference to this controller after the screen is gone.
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.getInstance().unregister(this)
    }


    /**
     * Runs when a VipBuySuccessEvent is delivered through the bus this controller registered with.
     * It opens ServiceVipComInfoActivity with false stored under the literal extra key shown, then
     * finishes this screen.
     */
    fun onEventMainThread(vipBuySuccessEvent: VipBuySuccessEvent) {
        Log.d("VipBuyActivity", "VipBuySuccessEvent: ")
        bridge.context().startActivity(
                Intent(bridge.context(), ServiceVipComInfoActivity::class.java).apply {
                    putExtra(
                        "DKIntentFactory.EXTRANS_KEY1",
                        false
                    )
                }
            )
        bridge.finish()
    }
    /**
     * Wraps an HTML fragment in a full page with a device-width viewport and CSS limiting img and
     * table widths to 100%. A null content becomes the text "null" through Kotlin string
     * concatenation.
     */
    fun setWebVIewImage(content: String?): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>table{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>" +
                content +
                "</body></html>"
    }

    /**
     * Runs the purchase chain. The steps are details, then add to cart, then confirm order, then
     * create the pay order, then open payment. Each step starts only inside the previous step's
     * success callback. It returns immediately when checkLoginStatus reports the user is not
     * logged in.
     */
    fun toBuy() {
        if (!DKUserManager.getInstances().checkLoginStatus(bridge.activity())) {
            return
        }

        // The same id is used for the detail lookup and, as a string, for the cart request.
        val productId = APPSetting.get699Id()
        bridge.activity().showLoading(false)
        // Chain: product details -> add to cart -> confirm order -> create pay order
        TTCBApi.requestPdcDetails(
            bridge.context(), productId,
            object : OnCommonCallBack<RspDetailInfo>() {
                override fun onSuccess(
                    statusCode: Int,
                    bean: RspDetailInfo?
                ) {
                    // A null detail response ends the chain with loading hidden but no toast,
                    // unlike the failure callback.
                    if (bean == null) {
                        bridge.activity().dismissLoading()
                        return
                    }
                    // Read from the detail response and passed unchanged to the cart request.
                    val unique: String = bean.unique

                    // Adds exactly one unit of the product.
                    TTCBApi.requestCartAdd(
                        bridge.context(),
                        productId.toString(),
                        1,
                        unique,
                        object : OnCommonCallBack<ReqCartAdd>() {
                            override fun onSuccess(statusCode: Int, rsp: ReqCartAdd?) {
                                // A null cart response is handled like a failed request: a toast
                                // and hidden loading.
                                rsp?.let { r ->

                                    val cartId = r.cartId
                                    // The cart id is sent as a string together with the fixed
                                    // argument "4".
                                    TTCBApi.requestOrderConfirm(
                                        bridge.context(),
                                        cartId.toString(), "4",
                                        object : OnCommonCallBack<RspOrderConfirm>() {
                                            override fun onSuccess(
                                                statusCode: Int,
                                                bean: RspOrderConfirm?
                                            ) {
                                                bean?.let { b ->

                                                    val payPrice = b.payPrice
                                                    val orderKey = b.orderKey

                                                    // Only the order key from the confirmation is sent.
                                                    TTCBApi.requestOrderAppCreateForVipService(
                                                        bridge.context(),
                                                        orderKey, object :
                                                            OnCommonCallBack<ReqOrderAppCreate>() {
                                                            override fun onSuccess(
                                                                statusCode: Int,
                                                                rsp: ReqOrderAppCreate?
                                                            ) {
                                                                rsp?.let {
                                                                    // Loading is hidden before navigating, so the
                                                                    // indicator does not remain on this screen behind
                                                                    // the payment screen.
                                                                    bridge.activity().dismissLoading()

                                                                    // For example, if confirmation returned payPrice P
                                                                    // and creation returned orderId O, the payment
                                                                    // intent is built from (O, P).
                                                                    bridge.context().startActivity(
                                                                        DKIntentFactory.obtainPayOrder(
                                                                            it.result.orderId, payPrice
                                                                        )
                                                                    )
                                                                } ?: run {
                                                                    // Reached when the create call succeeds with a null
                                                                    // body, and it behaves the same as the failure
                                                                    // callback below.
                                                                    ToastUtils.showShort(
                                                                        "支付订单创建失败"
                                                                    )
                                                                    bridge.activity()
                                                                        .dismissLoading()

                                                                }
                                                            }

                                                            override fun onFailure(
                                                                httpCode: Int,
                                                                statusCode: Int,
                                                                msg: String
                                                            ) {
                                                                ToastUtils.showShort("支付订单创建失败")
                                                                bridge.activity().dismissLoading()
                                                            }
                                                        })
                                                } ?: run {
                                                    // A null confirmation body shows the same toast as a
                                                    // confirmation failure.
                                                    ToastUtils.showShort("确认订单失败")
                                                    bridge.activity().dismissLoading()
                                                }
                                            }

                                            override fun onFailure(
                                                httpCode: Int,
                                                statusCode: Int,
                                                msg: String
                                            ) {
                                                ToastUtils.showShort("确认订单失败")
                                                bridge.activity().dismissLoading()
                                            }
                                        })
                                } ?: run {
                                    ToastUtils.showShort("添加购物车失败"
                                    )
                                    bridge.activity().dismissLoading()

                                }
                            }

                            override fun onFailure(
                                httpCode: Int,
                                statusCode: Int,
                                msg: String
                            ) {
                                // Loading is hidden before the toast here, the reverse of the
                                // other branches, which has no effect on the outcome.
                                bridge.activity().dismissLoading()
                                ToastUtils.showShort("添加购物车失败")
                            }
                        })

                }

                override fun onFailure(
                    httpCode: Int,
                    statusCode: Int,
                    msg: String
                ) {
                    // Failure of the first step shows a toast, which the null-response branch
                    // above does not.
                    ToastUtils.showShort("获取商品详情失败")
                    bridge.activity().dismissLoading()
                }
            })
        // This runs right after the first request is sent, before any callback, so it does not
        // follow the chain's completion.
        bridge.activity().showLoading(false)


    }
}
