/*
 * Runs the special commodity list screen. At setup it switches the status bar to immersive mode,
 * sets the header image height to half the screen width, and builds a vertical list whose item
 * taps open the ware detail page. The constructor id goes to the view model's getData, and this
 * controller observes the resulting header image and item list LiveData. Each new list replaces
 * the adapter contents, and the image is loaded with a fallback drawable on error.
 */
package cn.com.telraro.mod.mid.mall.speciallist

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.DKIntentFactory
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.utils.ScreenUtils
import cn.com.dk.utils.FitStateUI
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.MallActivitySpecialCommodityListBinding
import kotlin.math.roundToInt

class MallSpecialCommodityListViewController(var id: Int,bridge: VCBridge) :
    BaseViewController<MallActivitySpecialCommodityListBinding>(bridge) {

    override var initVarious: () -> Unit = {
        FitStateUI.setImmersionStateMode(bridge.activity())
    }

    /**
     * The request uses the id given to the constructor, so changing `id` later only affects calls
     * made after the change.
     */
    override var getData: () -> Unit = {
        viewModel.getData(this.id)
    }

    override var initView: (viewBinding: MallActivitySpecialCommodityListBinding) -> Unit = {
        viewScope(binding.iVBack) {
            setOnClickListener {
                bridge.finish()
            }
        }
        viewScope(binding.iv) {
            // Height is half the screen width, so a 1080 px wide screen gives a 540 px tall header
            // image.
            val w: Double = (ScreenUtils.getScreenWidth(bridge.context())*0.5)
            it.iv.layoutParams =it.iv.layoutParams.apply {
                height =w.roundToInt()
            }
        }
        viewScope(binding.rl) {
            val mAdapter=MallSpecialCommodityListAdapter().apply {
                // A tap opens the detail page for that row's id, passing false as the second
                // argument.
                setOnItemClick { i: View, commodityListItemViewData: MallSpecialListItemViewData ->
                    bridge.activity()
                        .startActivity(DKIntentFactory.obtainWareDetails(commodityListItemViewData.id,false))
                }
            }
            adapter=mAdapter
            layoutManager=LinearLayoutManager(bridge.context(),RecyclerView.VERTICAL,false)
            // Each emission hands the whole list to the adapter, replacing the old rows rather
            // than adding to them.
            bind(viewModel.listDataLD) {
                mAdapter.setNewData(it)
            }
        }
    }

    private val viewModel = ViewModelProvider(
        this.bridge.viewModelStore(),
        ViewModelProvider.NewInstanceFactory()
    ).get(SpecialCommodityListViewMode::class.java)

    override var bindData: () -> Unit = {

        bind(viewModel.imageDataLD) {
            // If the URL is empty or fails to load, the common_image placeholder is shown.
            DKGlide.with(binding.iv)
                .load(it)
                .error(R.mipmap.common_image)
                .into(binding.iv)
        }

        bind(viewModel.stateUiModel) {
        }
    }
}
