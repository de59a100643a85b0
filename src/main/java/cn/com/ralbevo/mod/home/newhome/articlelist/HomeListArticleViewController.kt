package cn.com.ralbevo.mod.home.newhome.articlelist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.ralbevo.mod.home.databinding.HomeArticleListFragmentBinding
import cn.com.ralbevo.mod.home.newhome.homemain.HomeFragmentRefreshEvent
import cn.com.ralbevo.mod.home.newhome.homemain.HomeRefreshFinish
import cn.com.telraro.mod.mid.TTCBCfg

/**
 * Controller of one home feed tab (HomeArticleListFragment): a two-column waterfall of articles of
 * one type, paged with load-more, refreshed by its own pull or by the home page's pull
 * (HomeFragmentRefreshEvent), after which HomeRefreshFinish stops the home spinner.
 */
class HomeListArticleViewController(var mType: Int, bridge: VCBridge) :
    BaseViewController<HomeArticleListFragmentBinding>(bridge) {

    /**
     * Keyed to the fragment's store, so each tab keeps its own list.
     */
    private val viewModel = ViewModelProvider(
        bridge.viewModelStore(),
        ViewModelProvider.NewInstanceFactory()
    ).get(HomeArticleListViewModel::class.java)

    private val articleAdapter = HomeArticleListAdapter()

    /**
     * The params of the list on screen. Load-more hands the same object back to the view model,
     * which advances its page; a refresh starts again from a new object at page 1.
     */
    private var params = newParams()

    override var initView: HomeArticleListFragmentBinding.() -> Unit = {
        rl.viewScope {
            adapter = articleAdapter.apply {
                onCLick = { data -> openArticle(data) }
            }
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        sl.viewScope {
            setOnRefreshListener {
                loadRefresh()
            }
            setOnLoadMoreListener {
                loadMore()
            }
        }
        statusView.viewScope {
            reLoadListener = {
                getData()
            }
        }
    }

    override var bindData: () -> Unit = {
        bind(viewModel.listArticleListLd) {
            articleAdapter.setNewData(it)
        }
        bind(viewModel.stateLd) {
            when (it) {
                is ListUiStateData.Begin -> {
                    // Only an empty list shows the loading page; a load-more keeps the rows.
                    if (articleAdapter.itemCount == 0) binding.statusView.state = LayoutState.Loading
                }
                is ListUiStateData.FinishSuccess -> {
                    it.msg.ifNotNUllOrEmpty { msg -> ToastUtils.showShort(msg) }
                    binding.statusView.state = LayoutState.Success(it.dataSize)
                    binding.sl.finishLoadMore()
                    binding.sl.finishRefresh()
                    binding.sl.setEnableLoadMore(it.canLoadMore)
                    EventBusManager.getInstance().post(HomeRefreshFinish())
                }
                is ListUiStateData.FinishFailure -> {
                    ToastUtils.showShort(if (it.msg.isNotEmpty()) it.msg else "请求失败")
                    binding.sl.finishLoadMore()
                    binding.sl.finishRefresh()
                    // The rows already shown stay; the error page only replaces an empty list.
                    binding.statusView.state =
                        if (it.dataSize == 0) LayoutState.Error else LayoutState.Success(it.dataSize)
                    EventBusManager.getInstance().post(HomeRefreshFinish())
                }
            }
        }
    }

    override var getData: () -> Unit = {
        loadRefresh()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * The home page was pulled down: reload the first page of this tab.
     */
    fun onEventMainThread(event: HomeFragmentRefreshEvent) {
        getData()
    }

    private fun newParams(): GetArticleListParams = GetArticleListParams().apply { type = mType }

    private fun loadRefresh() {
        params = newParams()
        viewModel.getArticleList(params, false)
    }

    private fun loadMore() {
        viewModel.getArticleList(params, true)
    }

    /**
     * A web address opens in the in-app browser with the title; any other non-empty value is an
     * app jump (intent action), as jump_android_url means elsewhere in the app.
     */
    private fun openArticle(data: ArticleListViewData) {
        val url = data.jump_android_url.trim()
        if (url.isEmpty()) return
        val jumpType = if (url.startsWith("http://") || url.startsWith("https://")) {
            TTCBCfg.JUMP_TYPE_H5
        } else {
            TTCBCfg.JUMP_TYPE_APP
        }
        TTCBCfg.jumpToX(bridge.context(), jumpType, url, null, null, data.title)
    }
}
