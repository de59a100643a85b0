/*
 * Shows the car types of one series, filtered by engine and year, and returns the user's pick over
 * the event bus. initView builds the list, reload action, back button and header fields from the
 * constructor values. bindData observes the view model's list and load state, and getData starts a
 * load through loadRefresh. Tapping an item posts ChooseCarSuccessEvent with that item's id and
 * name, then closes the activity.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.mvvm.compontLib.image
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.lib.mvvm.utils.ToolStatusBar
import cn.com.telraro.mod.mid.databinding.CarChooseTypeActivityBinding
import com.blankj.utilcode.util.ToastUtils as BlankjToastUtils

class ChooseCarTypeViewController(
    var serId: Int,
    var logoUrl: String,
    internal var nameText: String,
    var carEngine: String,//发动机
    var carYear: String,//年份
    bridge: VCBridge
) : BaseViewController<CarChooseTypeActivityBinding>(bridge) {
    /**
     * Taken from the bridge's ViewModelStore, so every lookup against that store returns the same
     * view model instance.
     */
    private val viewModel: ChooseCarTypeViewModel = ViewModelProvider(
        bridge.viewModelStore(),
        ViewModelProvider.NewInstanceFactory()
    ).get(ChooseCarTypeViewModel::class.java)


    override var getData: () -> Unit = {
        loadRefresh()
    }

    override var initView: CarChooseTypeActivityBinding.() -> Unit = {
        ToolStatusBar.immersive(bridge.activity().window, false)
        rl.viewScope {
            adapter = ChooseCarTypeAdapter().apply {
                // The event is posted before finish, so listeners get the chosen id and name just
                // as the screen closes.
                onItemClick = {
                    EventBusManager.getInstance().post(ChooseCarSuccessEvent().apply {
                        carId = it.id
                        carName = it.name
                    })
                    bridge.activity().finish()
                }
            }
            layoutManager = LinearLayoutManager(context)
        }
        statusView.viewScope {
            // Reload repeats the same query, since getData only calls loadRefresh.
            setReLoadListener { getData() }
        }
        binding.ivBack.viewScope {
            setOnClickListener { bridge.finish() }
        }
        binding.logo.viewScope {
            image().load(this) { url = logoUrl }
        }
        binding.name.viewScope {
            text = nameText
        }
        binding.tvEngine.viewScope {
            text = carEngine
        }
        binding.tvYear.viewScope {
            text = carYear
        }
    }


    override var bindData: () -> Unit = {
        viewModel.chooseCarTypeListLD.bind {
            (binding.rl.adapter as ChooseCarTypeAdapter).setNewData(it)
        }
        viewModel.stateLd.bind {
            when (it) {
                is ListUiStateData.Begin -> {
                    binding.statusView.setState(LayoutState.Loading)
                }

                is ListUiStateData.FinishFailure -> {
                    if (it.msg.isNotEmpty()) {
                        BlankjToastUtils.showLong(it.msg)
                    }

                    // A failure with nothing loaded shows the error layout; a failure with 5 rows
                    // already shown keeps Success(5), so the old rows stay visible.
                    if (it.dataSize == 0) {
                        binding.statusView.setState(LayoutState.Error)
                    } else {
                        binding.statusView.setState(LayoutState.Success(it.dataSize))
                    }
                }

                is ListUiStateData.FinishSuccess -> {
                    it.msg.ifNotNUllOrEmpty {
                        // Success messages use a short toast, while failures use a long one.
                        ToastUtils.showShort(it)
                    }
                    binding.statusView.setState(LayoutState.Success(it.dataSize))
                }
            }
        }

    }


    private fun loadRefresh() {
        // The constructor fields are vars, so any change to them applies to the next load or
        // reload.
        viewModel.getCarType(serId, carEngine, carYear)
    }

}
