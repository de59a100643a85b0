/*
 * Drives a car-brand picker screen: the brand list is loaded through the view model, and tapping a
 * brand fills a right-side drawer header and requests that brand's series. Tapping a series closes
 * the drawer and opens the engine-choice screen with the series id, brand logo and combined name.
 * Two state streams drive two status views, one for the brand list and one for the series list.
 * The controller is registered on the event bus from create to destroy and finishes its activity
 * when a car-chosen event arrives.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand

import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.exlib.dp
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.mvvm.compontLib.image
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.lib.mvvm.utils.ToolStatusBar
import cn.com.dk.lib.utils.ScreenUtil
import cn.com.telraro.mod.mid.databinding.CarBrandListActivityBinding
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.carseries.CarSerAdapter
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype.ChooseCarSuccessEvent
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseengine.ChooseEngineActivity
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.searchcar.SearchSerActivity

/**
 * 品牌列表
 */
class CarBrandListViewController(bridge: VCBridge) : BaseViewController<CarBrandListActivityBinding>(bridge) {
    /**
     * Obtained from the bridge's view-model store with the no-argument factory, so later lookups
     * against the same store return this same instance.
     */
    private val viewModel = ViewModelProvider(
        this.bridge.viewModelStore(),
        ViewModelProvider.NewInstanceFactory()
    ).get(CarBrandListViewModel::class.java)
    /**
     * Assigned only in the brand click handler; reading it before any brand was tapped throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nowChooseBrand: CarBrandViewData

    /**
     * Also invoked by the status view's reload listener, so a retry repeats the full brand-list
     * request.
     */
    override var getData: () -> Unit = { loadRefresh() }
    override var initView: (vb: CarBrandListActivityBinding) -> Unit = {
        ToolStatusBar.immersive(bridge.activity().window, false)
        it.rl.viewScope {
            val carMoDelAdapter = CarBrandListAdapter().apply {
                // The header is filled and the series request is sent before the drawer opens, so
                // the drawer is already showing the new brand when it slides in.
                onItemClick = {
                    nowChooseBrand = it
                    binding.logo.viewScope { image().load(this) { url = nowChooseBrand.logo } }
                    binding.brandName.viewScope { text = nowChooseBrand.name }
                    viewModel.getCarSeries(it.id)
                    binding.dl.openDrawer(Gravity.RIGHT)
                }
            }
            adapter = carMoDelAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        it.rlSer.viewScope {
            val carSerAdapter = CarSerAdapter().apply {
                // The third extra joins brand and series names with one space, so brand "A" with
                // series "B" sends "A B".
                onItemClick = {
                    binding.dl.closeDrawer(Gravity.RIGHT)
                    val intent = Intent(bridge.context(), ChooseEngineActivity::class.java)
                    intent.putExtra("DKIntentFactory.EXTRANS_KEY1", it.seriesId)
                    intent.putExtra("DKIntentFactory.EXTRANS_KEY2", nowChooseBrand.logo)
                    intent.putExtra("DKIntentFactory.EXTRANS_KEY3", nowChooseBrand.name + " " + it.name)
                    bridge.context().startActivity(intent)
                }
            }
            adapter = carSerAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        it.statusView.viewScope {
            setReLoadListener { getData() }
        }
        binding.ivBack.viewScope { setOnClickListener { bridge.finish() } }
        binding.sidrbar.viewScope {
            // Touching an index letter only shows that letter in a toast; the brand list is not
            // scrolled.
            setOnTouchingLetterChangedListener {
                ToastUtils.showShort(it)
            }
        }
        binding.llSide.viewScope {
            // The drawer panel width becomes the screen width minus 60dp; reassigning layoutParams
            // makes the view apply the changed width.
            val params = layoutParams
            layoutParams.width = ScreenUtil.getScreenWidth() - 60.dp
            layoutParams = params
        }
        binding.llSearch.viewScope {
            setOnClickListener { bridge.context().startActivity(Intent(bridge.context(), SearchSerActivity::class.java)) }
        }
    }

    /**
     * The adapter casts depend on initView having installed these adapters, so this block must run
     * after initView.
     */
    override var bindData: () -> Unit = {
        bind(viewModel.listCarViewDataLD) {
            (binding.rl.adapter as CarBrandListAdapter).setNewData(it)
        }
        bind(viewModel.listCarSeriesViewDataLD) {
            (binding.rlSer.adapter as CarSerAdapter).setNewData(it)
        }

        bind(viewModel.stateLd) {
            // Brand-list states map onto the main status view: loading on Begin, success with the
            // row count on finish, and a toast when a message is present.
            when (it) {
                is ListUiStateData.Begin -> {
                    binding.statusView.setState(LayoutState.Loading)
                }
                is ListUiStateData.FinishSuccess -> {
                    it.msg.ifNotNUllOrEmpty { ToastUtils.showShort(it) }
                    binding.statusView.setState(LayoutState.Success(it.dataSize))
                }
                is ListUiStateData.FinishFailure -> {
                    if (it.msg.isNotEmpty()) {
                        com.blankj.utilcode.util.ToastUtils.showLong(it.msg)
                    }
                    // A failure shows the error state only when the list is empty; with existing
                    // rows, those rows stay visible as a success state.
                    if (it.dataSize == 0) {
                        binding.statusView.setState(LayoutState.Error)
                    } else {
                        binding.statusView.setState(LayoutState.Success(it.dataSize))
                    }
                }
            }
        }

        bind(viewModel.serStateLd) {
            // Same mapping as the brand list, but for the status view inside the series drawer.
            when (it) {
                is ListUiStateData.Begin -> {
                    binding.stSer.setState(LayoutState.Loading)
                }
                is ListUiStateData.FinishSuccess -> {
                    it.msg.ifNotNUllOrEmpty { ToastUtils.showShort(it) }
                    binding.stSer.setState(LayoutState.Success(it.dataSize))
                }
                is ListUiStateData.FinishFailure -> {
                    if (it.msg.isNotEmpty()) {
                        com.blankj.utilcode.util.ToastUtils.showLong(it.msg)
                    }
                    if (it.dataSize == 0) {
                        binding.stSer.setState(LayoutState.Error)
                    } else {
                        binding.stSer.setState(LayoutState.Success(it.dataSize))
                    }
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registration is what lets the event bus deliver ChooseCarSuccessEvent to
        // onEventMainThread; it is undone in onDestroy.
        EventBusManager.getInstance().register(this)
    }


    fun loadRefresh() {
        viewModel.getCarBrandList()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * Closes this picker once a later step in the flow reports that a car was chosen.
     */
    fun onEventMainThread(bean: ChooseCarSuccessEvent) {
        bridge.activity().finish()
    }
}
