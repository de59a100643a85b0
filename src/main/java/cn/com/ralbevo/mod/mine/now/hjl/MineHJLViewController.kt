/*
 * Runs a screen that shows the user's balance and share code, plus a paged list of records loaded
 * through MyHJLViewModel and filtered by three tabs. initView wires the tabs, which set nowType
 * and reload, along with the refresh and load-more gestures and a retry hook on the status view.
 * bindData maps the view model's list state onto the status view and refresh layout, and pushes
 * each new item list into the HJLUseAdapter. getData starts the first list load and also refetches
 * user info to update the balance. Every list request reads nowType when it is built, so a tab
 * must set nowType before it reloads.
 */
package cn.com.ralbevo.mod.mine.now.hjl

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.lib.mvvm.utils.ToolStatusBar
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.ralbevo.mod.mine.R
import cn.com.ralbevo.mod.mine.databinding.ActivityMyHjlBinding
import com.blankj.utilcode.util.ClipboardUtils

class MineHJLViewController(bridge: VCBridge) : BaseViewController<ActivityMyHjlBinding>(bridge) {

    /**
     * Current filter, one of typeAll, typeIn or typeOut; loadRefresh and loadMore both read it
     * when they build a request.
     */
    var nowType = typeAll

    private val viewModel: MyHJLViewModel

    init {
        // NewInstanceFactory builds the view model through its no-argument constructor, and the
        // instance is kept in the bridge's ViewModelStore.
        viewModel = ViewModelProvider(bridge.viewModelStore(), ViewModelProvider.NewInstanceFactory())[MyHJLViewModel::class.java]
    }
    /**
     * The status view's retry listener also calls this, so a retry reloads the list and refetches
     * the user info.
     */
    override var getData: () -> Unit = {
        loadRefresh()
        TTCBApi.getUserInfo(bridge.context(), object : OnCommonCallBack<RspUserInfo.UserInfo>() {
            public override fun onSuccess(statusCode: Int, userInfo: RspUserInfo.UserInfo) { //保存用户数据到本地
                // The user info is stored before the balance label reads it back, so the label
                // shows the new value.
                DKUserManager.getInstances().setUserInfo(bridge.context(), userInfo)
                binding.hjlHave.viewScope { text = DKUserManager.getInstances().getUserInfo(bridge.context()).nowMoney.toString() }
            }

            // Failures are ignored, so the balance keeps the value initView set from the stored
            // user info.
            public override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {}
        })
    }

    protected override var initView: ActivityMyHjlBinding.() -> Unit = {
        ToolStatusBar.immersive(bridge.activity().getWindow(), true)
        binding.ivBack.viewScope {
            setOnClickListener {
                bridge.finish()
            }
        }

        binding.tvCopy.viewScope {
            setOnClickListener {
                // The share code is read from the stored user info, which may predate the
                // getUserInfo response.
                ClipboardUtils.copyText(DKUserManager.getInstances().getUserInfo(bridge.context()).shareCode)
                ToastUtil.show(bridge.context(), "已复制!")
            }
        }

        binding.hjlHave.viewScope {
            text = DKUserManager.getInstances().getUserInfo(bridge.context()).nowMoney.toString()
        }

        binding.recommendCode.viewScope { text = DKUserManager.getInstances().getUserInfo(bridge.context()).shareCode }

        binding.tvAll.viewScope {
            setOnClickListener {
                // Tapping the tab that is already selected only restyles the tabs and sends no
                // request; for example, tapping tvIn while nowType is 1 issues nothing.
                if (nowType != typeAll) {
                    nowType = typeAll
                    loadRefresh()
                }
                // Each tab uses the same pattern: the selected tab gets white text and the theme
                // background, and the other two get grey text and the plain background.
                binding.tvAll.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvIn.setTextColor(Color.parseColor("#545C65"))
                binding.tvOut.setTextColor(Color.parseColor("#545C65"))

                binding.tvAll.setBackgroundResource(R.drawable.common_bg_inner_theme)
                binding.tvIn.setBackgroundResource(R.drawable.common_bg_inner_write_10)
                binding.tvOut.setBackgroundResource(R.drawable.common_bg_inner_write_10)
            }
        }

        binding.tvIn.viewScope {
            setOnClickListener {
                if (nowType != typeIn) {
                    nowType = typeIn
                    loadRefresh()
                }
                binding.tvAll.setTextColor(Color.parseColor("#545C65"))
                binding.tvIn.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvOut.setTextColor(Color.parseColor("#545C65"))

                binding.tvAll.setBackgroundResource(R.drawable.common_bg_inner_write_10)
                binding.tvIn.setBackgroundResource(R.drawable.common_bg_inner_theme)
                binding.tvOut.setBackgroundResource(R.drawable.common_bg_inner_write_10)
            }
        }

        binding.tvOut.viewScope {
            setOnClickListener {
                if (nowType != typeOut) {
                    nowType = typeOut
                    loadRefresh()
                }
                binding.tvAll.setTextColor(Color.parseColor("#545C65"))
                binding.tvIn.setTextColor(Color.parseColor("#545C65"))
                binding.tvOut.setTextColor(Color.parseColor("#FFFFFF"))

                binding.tvAll.setBackgroundResource(R.drawable.common_bg_inner_write_10)
                binding.tvIn.setBackgroundResource(R.drawable.common_bg_inner_write_10)
                binding.tvOut.setBackgroundResource(R.drawable.common_bg_inner_theme)
            }
        }

        rl.viewScope {
            adapter = HJLUseAdapter()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        binding.sl.viewScope {
            setOnRefreshListener {
            }
        }

        sl.viewScope {
            // A pull-to-refresh reloads the first page for the current filter, and load-more asks
            // for the next page with that same filter.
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

    protected override var bindData: () -> Unit = {
        bind(viewModel.stateLd) {
            // Begin only shows the loading state; the refresh and load-more indicators are stopped
            // in the two finish branches.
            when (val data = it) {
                is ListUiStateData.Begin -> {
                    binding.statusView.state = LayoutState.Loading
                }
                is ListUiStateData.FinishSuccess -> {
                    data.msg.ifNotNUllOrEmpty { it1 -> ToastUtils.showShort(it1) }
                    binding.statusView.state = LayoutState.Success(data.dataSize)
                    binding.sl.finishLoadMore()
                    binding.sl.finishRefresh()
                    // Load-more stays enabled only while the view model reports that more pages
                    // remain.
                    binding.sl.setEnableLoadMore(data.canLoadMore)
                }
                is ListUiStateData.FinishFailure -> {
                    if (data.msg.length > 0) {
                        ToastUtils.showShort(data.msg)
                    }
                    binding.sl.finishLoadMore()
                    binding.sl.finishRefresh()

                    // After a failure, the error page replaces the list only when nothing has
                    // loaded. With 20 rows already shown, a failed load-more keeps those rows and
                    // only shows the toast.
                    if (data.dataSize == 0) {
                        binding.statusView.state = LayoutState.Error
                    } else {
                        binding.statusView.state = LayoutState.Success(data.dataSize)
                    }
                }
            }
        }
        bind(viewModel.listHJLUseViewDataLD) {
            (binding.rl.adapter as HJLUseAdapter).setNewData(it)
        }
    }

    /**
     * Passes false, where loadMore passes true, and builds fresh params that carry the current
     * nowType.
     */
    private fun loadRefresh() {
        viewModel.getHJLUseList(GetHJLListParams().apply { setType(nowType) }, false)
    }

    private fun loadMore() {
        viewModel.getHJLUseList(GetHJLListParams().apply { setType(nowType) }, true)
    }

    companion object {
        /**
         * The filter values are sent to the server through setType on GetHJLListParams.
         */
        const val typeAll = 0
        const val typeIn = 1
        const val typeOut = 2
    }
}
