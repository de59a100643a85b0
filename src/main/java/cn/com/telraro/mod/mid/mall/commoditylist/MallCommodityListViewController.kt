/*
 * Shows one category's goods in a two-column grid, driven by a view model taken from the bridge's
 * store. getData sends a new params object with the current type. The view model's list LiveData
 * refills the adapter, and its state LiveData moves the status view between loading, success and
 * error. Tapping a row opens that item's detail screen.
 */
package cn.com.telraro.mod.mid.mall.commoditylist

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import cn.com.dk.DKIntentFactory
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.telraro.mod.mid.databinding.StoreServiceFragmentListBinding
import cn.com.telraro.mod.mid.mall.event.MallMainRefreshFinish

/**
 * Goods of one mall category tab, two per row. type is the category id sent as "sid". Pulling is
 * done by the mall home around it, so a load only ends by posting MallMainRefreshFinish.
 */
class MallCommodityListViewController(var type: String, bridge: VCBridge) :
    BaseViewController<StoreServiceFragmentListBinding>(bridge) {

    /**
     * ViewModelProvider keys the instance by class, so every controller built on the same store
     * shares this view model and its LiveData.
     */
    private val viewModel = ViewModelProvider(
        bridge.viewModelStore(),
        ViewModelProvider.NewInstanceFactory()
    ).get(MallCommodityListViewModel::class.java)

    private val mAdapter = MallCommodityListAdapter().apply {
        onClick = {
            bridge.context().startActivity(DKIntentFactory.obtainWareDetails(it.id, false))
        }
    }

    /**
     * A fresh params object is built per call, so a changed type is sent on the next load.
     */
    override var getData: () -> Unit = {
        viewModel.getCommodityList(GetCommodityListParams().also { it.type = type }, false)
    }

    override var initView: StoreServiceFragmentListBinding.() -> Unit = {
        viewScope(rl) {
            layoutManager = GridLayoutManager(bridge.context(), 2)
            adapter = mAdapter
        }
        viewScope(statusView) {
            // Retry from the error page reruns the same load for the current type.
            reLoadListener = { getData() }
        }
    }

    override var bindData: () -> Unit = {
        bind(viewModel.listCommodityLd) {
            mAdapter.setNewData(it)
        }
        bind(viewModel.stateLd) {
            when (it) {
                is ListUiStateData.Begin -> binding.statusView.state = LayoutState.Loading
                is ListUiStateData.FinishSuccess -> {
                    EventBusManager.getInstance().post(MallMainRefreshFinish())
                    binding.statusView.state = LayoutState.Success(it.dataSize)
                }
                is ListUiStateData.FinishFailure -> {
                    // Posted on failure too, so the outer refresh stops whether or not the load
                    // worked.
                    EventBusManager.getInstance().post(MallMainRefreshFinish())
                    // Rows already shown stay; the error page only replaces an empty list.
                    binding.statusView.state =
                        if (it.dataSize == 0) LayoutState.Error else LayoutState.Success(it.dataSize)
                }
            }
        }
    }
}
