/*
 * Shows a list that can be refreshed and paged. The fragment supplies a lazily created
 * HomeViewControl: initView sets up the RecyclerView and the refresh layout, bindData observes the
 * view model's list and UI state, and getData starts the first load. Refresh and load-more
 * gestures call loadRefresh or loadMore. The ListUiStateData that results drives the status view,
 * the toasts and the refresh layout.
 */
package cn.com.ralbevo.mod.home.now

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXFragment
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.ralbevo.mod.home.databinding.HomeFragmentBinding
import androidx.viewbinding.ViewBinding

/**
 *
 * 首页下面的信息fragment
 */
class HomeInfoFragment : BaseWXFragment() {
    companion object {
        private const val tabTypeKey = "tabType"
        private const val tabIdKey = "tabId"
        /**
         * Stores both values in the arguments Bundle, so onCreate can read them back, even after
         * the system recreates the fragment.
         */
        fun instance(tabType: String, tabId: String): HomeInfoFragment {
            val fragment = HomeInfoFragment()
            val args = Bundle()
            args.putString(tabTypeKey, tabType)
            args.putString(tabIdKey, tabId)
            fragment.arguments = args
            return fragment
        }
    }

    var tabType: String = ""
    var tabId: String = ""

    /**
     * by lazy delays construction until getController is first called, so bridge is read at that
     * point rather than when the field is initialized.
     */
    private val controller by lazy { HomeViewControl(bridge) }
    override fun getController(): BaseViewController<out ViewBinding> = controller

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing key returns null, which falls back to an empty string.
            tabType = arguments!!.getString(tabTypeKey) ?: ""
            tabId = arguments!!.getString(tabIdKey) ?: ""
        }
    }

    class HomeViewControl(bridge: VCBridge) : BaseViewController<HomeFragmentBinding>(bridge) {
        /**
         * NewInstanceFactory builds HomeViewMode through its no-argument constructor, and the
         * bridge's store decides how long that instance lives.
         */
        private val viewModel =
            ViewModelProvider(bridge.viewModelStore(), ViewModelProvider.NewInstanceFactory())[HomeViewMode::class.java]

        override var initView: HomeFragmentBinding.() -> Unit = {
            rl.viewScope {
                layoutManager = LinearLayoutManager(context)
                adapter = HomeCommodityListAdapter()
            }

            sl.viewScope {
                setOnRefreshListener { loadRefresh() }
                setOnLoadMoreListener { loadMore() }
            }
        }


        override var bindData: () -> Unit = {
            viewModel.listDataLD.bind {
                (binding.rl.adapter as HomeCommodityListAdapter).setNewData(it)
            }

            viewModel.stateUiModel.bind {
                when (it) {
                    is ListUiStateData.Begin -> {
                        binding.statusView.state = LayoutState.Loading
                    }
                    is ListUiStateData.FinishSuccess -> {
                        ifNotNUllOrEmpty(it.msg) {
                            ToastUtils.showShort(it)
                        }
                        // The two finish calls stop whichever refresh or load-more animation is
                        // running. Load-more then stays enabled only while the state reports
                        // canLoadMore.
                        binding.statusView.state = LayoutState.Success(it.dataSize)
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
                        // A failure with no items shows the error layout. If items are already
                        // loaded, the list stays visible: a failed load over 20 rows keeps
                        // Success(20).
                        if (it.dataSize == 0) {
                            binding.statusView.state = LayoutState.Error
                        } else {
                            binding.statusView.state = LayoutState.Success(it.dataSize)
                        }
                    }
                }
            }
        }

        override var getData: () -> Unit = {
            loadRefresh()
        }


        fun loadRefresh() {
            // The loadMore flag is the only difference between loadRefresh and loadMore, and
            // HomeViewMode.getData is the one that acts on it.
            viewModel.getData(HomeViewMode.GetDataParams().also { it.loadMore = false })
        }


        fun loadMore() {
            viewModel.getData(HomeViewMode.GetDataParams().also { it.loadMore = true })
        }
    }
}
