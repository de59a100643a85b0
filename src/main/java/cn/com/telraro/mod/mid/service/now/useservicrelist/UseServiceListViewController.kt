/*
 * Drives a list screen of usable service items for one id, with a view model taken from the
 * bridge's store. initView sets up the adapter callbacks: using an item opens HXActivity with its
 * code, and the back action asks to confirm a refund. It also sets pull-to-refresh and the status
 * view's reload. bindData feeds list data to the adapter and maps list states onto the status view
 * and the refresh layout. A successful refund fetches the list again through getData.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider

import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.databinding.ServiceOrderListFragmentBinding
import cn.com.telraro.mod.mid.service.ServiceApi
import cn.com.telraro.mod.mid.service.now.hx.HXActivity

import com.lxj.xpopup.XPopup

class UseServiceListViewController(var id:Int,bridge: VCBridge) :
    BaseViewController<ServiceOrderListFragmentBinding>(bridge) {
    /**
     * ViewModelProvider returns one instance per store and class, so controllers sharing this
     * bridge's store share this view model and its LiveData.
     */
    private val viewModel = ViewModelProvider(
        bridge.viewModelStore(), ViewModelProvider.NewInstanceFactory()
    ).get(UseServiceListViewModel::class.java)

    /**
     * The false flag matches loadRefresh, so the status view's reload, a refund success and
     * pull-to-refresh all request the list the same way.
     */
    override var getData: () -> Unit = {
        viewModel.getUseServiceList(id,false)
    }
    override var initView: ServiceOrderListFragmentBinding.() -> Unit = {
        viewScope(rl) {
            val adapter = UseServiceListAdapter()
            adapter.onItemCLick = {
            }
            adapter.toUse = {it:UseServiceListViewData->
                //点击使用
                bridge.context().startActivity(Intent(bridge.context(), HXActivity::class.java).apply {
                    // The item's code is passed under the "code" extra, and the opened activity
                    // must read that same key.
                    putExtra("code", it.code)
                })
                Log.d("UseServiceListFragment", ": "+it.code)
            }
            // Refund is keyed by the item's uni, not its code.
            adapter.back = {
                showRefundDialog(this.context,it.uni)
            }
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(bridge.context())
        }
        viewScope(sl) {
            setOnLoadMoreListener {
            }
            setOnRefreshListener {
                loadRefresh()
            }
        }

        viewScope(statusView) {
            setReLoadListener { getData() }
        }
    }

    override var bindData: () -> Unit = {

        bind(viewModel.useServiceListLd) { pageData ->
            (binding.rl.adapter as UseServiceListAdapter).setNewData(pageData)
        }

        bind(viewModel.stateLd) {
            when (it) {
                is ListUiStateData.Begin -> {
                    binding.statusView.setState(LayoutState.Loading)
                }

                is ListUiStateData.FinishSuccess -> {
                    it.msg.ifNotNUllOrEmpty {
                        ToastUtils.showShort(it)
                    }
                    // The three sl calls stop whichever indicator (refresh or load-more) is
                    // running, then enable load-more only while canLoadMore is true.
                    binding.statusView.setState(LayoutState.Success(it.dataSize))
                    binding.sl.finishLoadMore()
                    binding.sl.finishRefresh()
                    binding.sl.setEnableLoadMore(it.canLoadMore)
                }

                is ListUiStateData.FinishFailure -> {
                    if (it.msg.isNotEmpty()) {
                        ToastUtils.showShort(it.msg)
                    }
                    binding.sl.finishLoadMore()
                    binding.sl.finishRefresh()
                    // A failure with nothing loaded shows the error page, whose reload calls
                    // getData. With items present, for example dataSize 20, the list stays shown
                    // as Success(20) and only the toast reports the failure.
                    if (it.dataSize == 0) {
                        binding.statusView.setState(LayoutState.Error)
                    } else {
                        binding.statusView.setState(LayoutState.Success(it.dataSize))
                    }

                }
            }
        }
    }

    /**
     * 退款
     */
    fun showRefundDialog(context: Context,uni:String) {
        // The first lambda runs on confirm and sends the refund request. The second, empty one
        // leaves cancel with no effect.
        XPopup.Builder(context)
            .asConfirm(
                "退款",
                "确认要退款?",
                {
                    ServiceApi.refund(uni,object : OnCommonCallBack<Any>() {
                        override fun onSuccess(statusCode: Int, data: Any?) {
                            getData()
                        }

                        override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                            // Falls back to the fixed refund-failed text when the server message
                            // is null or empty.
                            ToastUtils.showShort(if (msg.isNullOrEmpty()) "退款失败" else msg)
                        }
                    })
                },
                {

                })
            .show()
    }
    fun loadRefresh() {
        viewModel.getUseServiceList(id,false)
    }
    private fun loadMore() {
        viewModel.getUseServiceList(id,true)
    }

}
