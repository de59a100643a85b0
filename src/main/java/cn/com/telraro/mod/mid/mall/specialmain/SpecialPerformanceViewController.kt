/*
 * Builds the special-performance screen on top of SpecialPerformanceViewModel, which it obtains
 * from the bridge's ViewModelStore. The hook lambdas set up immersive mode, request the data, wire
 * the views and subscribe to the view model's LiveData. The header image is made square from the
 * screen width and filled by Glide, falling back to a local image when loading fails. Tapping a
 * row in the list opens the commodity list for that venue, and a failed load closes the screen
 * with a toast.
 */
package cn.com.telraro.mod.mid.mall.specialmain

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.lib.utils.ScreenUtils
import cn.com.dk.utils.FitStateUI
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.MallActivitySpecialPerformanceBinding
import cn.com.telraro.mod.mid.mall.speciallist.MallSpecialCommodityListActivity

class SpecialPerformanceViewController(bridge: VCBridge) :
    BaseViewController<MallActivitySpecialPerformanceBinding>(bridge) {
    /**
     * Scoped to the bridge's ViewModelStore, so the instance lives as long as that store;
     * NewInstanceFactory requires the view model to keep a no-argument constructor.
     */
    private val viewModel =
        ViewModelProvider(
            bridge.viewModelStore(),
            ViewModelProvider.NewInstanceFactory()
        ).get(SpecialPerformanceViewModel::class.java)

    override var initVarious: () -> Unit = {
        FitStateUI.setImmersionStateMode(bridge.activity())//设置沉浸式
    }
    override var getData: () -> Unit = {
        viewModel.getData()
    }

    override var initView: MallActivitySpecialPerformanceBinding.() -> Unit = {
        viewScope(binding.iVBack) {
            setOnClickListener { bridge.finish() }
        }

        viewScope(binding.iv) {
            val width = ScreenUtils.getScreenWidth(bridge.context())
            // square image: height follows the screen width
            val param = iv.layoutParams
            param.height = width
            iv.layoutParams = param
        }
        viewScope(binding.rl) {
            val adapter = MallSpecialAdapter()
            // The row callback hands back the venue id, which becomes the "id" extra read by the
            // commodity list screen.
            adapter.onItemClick = { id ->
                bridge.context().startActivity(
                    Intent(
                        bridge.context(),
                        MallSpecialCommodityListActivity::class.java
                    ).apply {
                        putExtra("id", id)
                    }
                )
            }
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(bridge.context(), RecyclerView.VERTICAL, false)
            // Each emission replaces the whole adapter content rather than appending to it.
            bind(viewModel.listViewData) { data ->
                adapter.setNewData(data)
            }
        }
    }
    override var bindData: () -> Unit = {
        bind(viewModel.imageLD) {
            DKGlide.with(binding.iv)
                .load(it)
                .error(R.mipmap.common_image)
                .into(binding.iv)
        }
        bind(viewModel.stateUiModel) {
            // Only FinishFailure is handled here: the screen finishes and a short toast is shown,
            // and any other state is ignored.
            if (it is NormalUiStateData.FinishFailure) {
                bridge.finish()
                ToastUtils.showShort("暂无活动")
            }
        }
    }
}
