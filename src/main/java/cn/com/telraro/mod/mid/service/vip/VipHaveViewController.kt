/*
 * Drives a VIP screen that lists VIP items, shows the expiry time and lets the user buy or use
 * items. getData first reloads the user info and stores it in DKUserManager. If isVipCommit is
 * false it opens ServiceVipComInfoActivity and closes this screen; otherwise it asks
 * VipHaveViewModel to load. bindData feeds the expiry text and the status view from that view
 * model, and initView feeds the list adapter. The buy callback chains cart add, order confirm,
 * price compute and order create, each started only from the previous success, and ends on the
 * pay-order screen.
 */
package cn.com.telraro.mod.mid.service.vip

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.DKIntentFactory
import cn.com.dk.dialog.DKDialog
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.utils.FitStateUI
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.telraro.mod.mid.api.bean.ReqCartAdd
import cn.com.telraro.mod.mid.api.bean.ReqOrderAppComputed
import cn.com.telraro.mod.mid.api.bean.ReqOrderAppCreate
import cn.com.telraro.mod.mid.api.bean.RspOrderConfirm
import cn.com.telraro.mod.mid.databinding.ServiceActivityVipBinding
import cn.com.telraro.mod.mid.mall.speciallist.MallSpecialCommodityListActivity
import cn.com.telraro.mod.mid.service.now.hx.HXActivity
import cn.com.telraro.mod.mid.service.vip.vipcominfo.ServiceVipComInfoActivity

class VipHaveViewController(bridge: VCBridge) : BaseViewController<ServiceActivityVipBinding>(bridge) {

    /**
     * The view model is scoped to the bridge's ViewModelStore, so it is created through
     * NewInstanceFactory, which needs a no-argument constructor.
     */
    private val viewModel: VipHaveViewModel = ViewModelProvider(bridge.viewModelStore() ,
        ViewModelProvider.NewInstanceFactory()).get(VipHaveViewModel::class.java)



    /**
     * Makes the status bar immersive; this relies on bridge.activity() really being an Activity,
     * or the cast throws.
     */
    override var initVarious: () -> Unit = {
        FitStateUI.setImmersionStateMode(bridge.activity() as Activity)

    }

    override var initView: ServiceActivityVipBinding.() -> Unit = {

        viewScope(binding.ivBack) {
            this.setOnClickListener { bridge.finish() }
        }


        viewScope(binding.rl) {
            val adapter = VipHaveAdapter()
            //点击购买
            adapter.onBuyTypeClick = { title, price ->

            }
            adapter.onFreeTakeClick = {
                //去领取
                bridge.context().startActivity(Intent(bridge.context(), MallSpecialCommodityListActivity::class.java))
            }
            // Captured by the buy lambda below, so a single value is shared across clicks and each
            // successful cart add overwrites it.
            var mFreeOrderKey = ""
            // Shows loading once, then every exit path of the request chain below, success or
            // failure at any step, calls dismissLoading so the indicator cannot stay on.
            adapter.toBuyTypetoBuy = {
                //点击购买
                Log.d("requestCartAdd" ,": ${it.id}")
                bridge.activity().showLoading(false)
                TTCBApi.requestCartAdd(this.context , it.id.toString() , 1 ,
                    it.uniqueId , object : OnCommonCallBack<ReqCartAdd?>() {
                        override fun onSuccess(code: Int, bean: ReqCartAdd?) {
                            // A null bean or null cartId is turned into a string here rather than
                            // stopping the chain, and that string is sent as the cart key to order
                            // confirm.
                            mFreeOrderKey = bean?.cartId.toString()
                            TTCBApi.requestOrderConfirm(this@viewScope.context, mFreeOrderKey, "4", object : OnCommonCallBack<RspOrderConfirm?>() {
                                override fun onSuccess(code: Int, bean: RspOrderConfirm?) {
                                    // A successful call with an empty body is treated the same as
                                    // a failure: toast, hide loading, stop.
                                    if (null == bean) {
                                        ToastUtils.showShort("确认订单失败")
                                        bridge.activity().dismissLoading()
                                        return
                                    }
                                    // Prices the order created by the confirm step, identified by
                                    // bean.orderKey; the call only proceeds when the computed
                                    // response carries a result.
                                    TTCBApi.requestServiceOrderAppComputedInVip(bridge.context(), bean.orderKey, 0, 0, "", 0, object : OnCommonCallBack<ReqOrderAppComputed?>() {
                                        override fun onSuccess(code: Int, t: ReqOrderAppComputed?) {
                                            DKDialog.dismissWaitDialog()
                                            if (t?.result == null) {
                                                bridge.activity().dismissLoading()
                                                ToastUtils.showShort("获取商品价格失败")
                                                return
                                            }
                                            // The amount shown on the pay screen comes from the
                                            // confirm response, not from the computed one, and is
                                            // captured here so the inner callback can still use
                                            // it.
                                            val payPrice = bean.payPrice
                                            TTCBApi.requestServiceOrderAppInVip(
                                                bridge.context(),
                                                bean.orderKey,
                                                object : OnCommonCallBack<ReqOrderAppCreate?>() {
                                                    override fun onSuccess(code: Int, t: ReqOrderAppCreate?) {
                                                        if (t == null) {
                                                            ToastUtils.showShort("支付订单创建失败")
                                                            bridge.activity().dismissLoading()
                                                            return
                                                        }
                                                        bridge.activity().dismissLoading()
                                                        // Opens the payment screen with the new order id and
                                                        // the captured price; hiding loading first keeps it
                                                        // from staying up behind the new screen.
                                                        bridge.context().startActivity(DKIntentFactory.obtainPayOrder(t.result.orderId, payPrice))
                                                    }

                                                    override fun onFailure(httpCode: Int, code: Int, msg: String) {
                                                        ToastUtils.showShort("支付订单创建失败")
                                                        bridge.activity().dismissLoading()
                                                    }
                                                })
                                        }

                                        override fun onFailure(httpCode: Int, code: Int, msg: String) {
                                            bridge.activity().dismissLoading()
                                            ToastUtils.showShort("获取商品价格失败")
                                        }
                                    })
                                }

                                override fun onFailure(httpCode: Int, code: Int, msg: String) {
                                    ToastUtils.showShort("确认订单失败")
                                    bridge.activity().dismissLoading()
                                }
                            })
                        }

                        override fun onFailure(httpCode: Int, code: Int, msg: String?) {
                            Log.d("requestCartAdd" , "onFailure·: ")
                            bridge.activity().dismissLoading()
                        }
                    })
            }
            // Both "use" handlers open HXActivity with the item's verifyCode under the "code"
            // extra, so the free and paid cases lead to the same redemption screen.
            adapter.freeTakToUse = {
                // 去使用
                bridge.context().startActivity(Intent(bridge.context() , HXActivity::class.java).apply {
                    this.putExtra("code", it.verifyCode)
                })
            }
            adapter.toBuyTypetoUse = {
                // 去使用
                bridge.context().startActivity(Intent(bridge.context() , HXActivity::class.java).apply {
                    this.putExtra("code", it.verifyCode)
                })
            }
            this.adapter = adapter
            // Vertical, not reversed: items show top to bottom in list order.
            this.layoutManager =
                LinearLayoutManager(bridge.context(), RecyclerView.VERTICAL, false)
            // Each emission replaces the whole adapter data rather than appending, so the view
            // model must post the full list every time.
            bind(viewModel.listViewData) {

                adapter.setNewData(it)
            }

        }

    }

    override var bindData: () -> Unit = {

        bind(viewModel.vipServiceTimeLD){
            // Shows the value with a fixed suffix after it, e.g. a date value followed by the
            // suffix text.
            binding.tvTime.text = "$it" + "到期"
        }
        bind(viewModel.stateUiModel) {
            // Three separate checks: a Begin state shows the loading layout, a success state shows
            // content, a failure state shows the error layout; any other state leaves the status
            // view as it is.
            if (it is NormalUiStateData.Begin) {
                binding.statusView.state = LayoutState.Loading
            }
            if (it is NormalUiStateData.FinishSuccess) {
                binding.statusView.state = LayoutState.Success()
                //提示消息
                if (!it.msg.isNullOrEmpty()) {
                    ToastUtils.showShort(it.msg)
                }
            }
            if (it is NormalUiStateData.FinishFailure) {
                binding.statusView.state = LayoutState.Error
            }
        }
    }

    override var getData: () -> Unit = {
        //判断是否已经填写了isVipCommit
        TTCBApi.getUserInfo(
            bridge.context(),
            object : OnCommonCallBack<RspUserInfo.UserInfo>() {
                override fun onSuccess(httpCode: Int, bean: RspUserInfo.UserInfo) {
                    DKUserManager.getInstances()
                        .setUserInfo(bridge.context(), bean)
                    // With no VIP info committed, the list is never requested; the user is sent to
                    // the info form and this screen finishes, so returning does not land here
                    // again.
                    if (!bean.isVipCommit) {
                        bridge.context().startActivity(Intent(bridge.context() , ServiceVipComInfoActivity::class.java))
                        bridge.finish()
                    }else{
                        viewModel.getData()
                    }
                }

                // Failure is only logged: the view model is not asked to load, so the list and
                // status view keep whatever state they already had.
                override fun onFailure(httpCode: Int, statusCode: Int, message: String) {
                    Log.d("VipBuySuccessEvent", "getUserInfo_onFailure")
                }
            })
    }


}
