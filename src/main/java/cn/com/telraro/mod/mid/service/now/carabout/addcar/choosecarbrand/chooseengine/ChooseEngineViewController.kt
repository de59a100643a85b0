/*
 * Shows the engine list for one car series, chosen by serId, with the series logo and name in the
 * header. A ViewModel taken from the bridge's store does the loading. bindData feeds the loaded
 * list into the adapter and maps each load state onto the status view. Tapping an engine opens
 * ChooseCarYearActivity and passes along the series id, logo, name and engine type. Between
 * onCreate and onDestroy the controller is registered on the event bus, so a ChooseCarSuccessEvent
 * closes this screen.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseengine

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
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
import cn.com.telraro.mod.mid.databinding.CarChooseEnginActivityBinding
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype.ChooseCarSuccessEvent
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseyear.ChooseCarYearActivity

class ChooseEngineViewController(var serId: Int, var logoUrl: String, var nameText: String, bridge: VCBridge) :
    BaseViewController<CarChooseEnginActivityBinding>(bridge) {
    private val viewModel: ChooseEngineViewModel

    /**
     * NewInstanceFactory builds ChooseEngineViewModel through its no-argument constructor. If the
     * bridge's store already holds an instance of this class, get returns that instance instead.
     */
    init {
        viewModel = ViewModelProvider(bridge.viewModelStore(), ViewModelProvider.NewInstanceFactory())
            .get(ChooseEngineViewModel::class.java)
    }

    override var initView: (CarChooseEnginActivityBinding) -> Unit = {
        val window = bridge.activity().window
        ToolStatusBar.immersive(window, false)
        it.rl.viewScope {
            val adapter = ChooseEngineAdapter()
            // The extra keys are literal strings, so the receiving activity must read exactly
            // these same strings.
            adapter.onItemClick = { data ->
                val intent = Intent(bridge.context(), ChooseCarYearActivity::class.java)
                intent.putExtra("DKIntentFactory.EXTRANS_KEY1", serId)
                intent.putExtra("DKIntentFactory.EXTRANS_KEY2", logoUrl)
                intent.putExtra("DKIntentFactory.EXTRANS_KEY3", nameText)
                intent.putExtra("DKIntentFactory.EXTRANS_KEY4", data.type)
                bridge.context().startActivity(intent)
            }
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        it.statusView.viewScope {
            // Reload goes through getData, which asks for the list of the same serId again.
            setReLoadListener { getData() }
        }
        binding.ivBack.viewScope {
            setOnClickListener { bridge.finish() }
        }
        binding.logo.viewScope {
            image().load(this) {
                url = logoUrl
            }
        }
        binding.name.viewScope{
            text = nameText
        }
    }
    /**
     * getData is also the reload hook, so both the first load and each retry go through
     * loadRefresh.
     */
    override var getData: () -> Unit = { loadRefresh() }

    /**
     * The adapter cast below depends on initView having already set a ChooseEngineAdapter on rl.
     */
    override var bindData: () -> Unit = {
        bind(viewModel.engineListLD) {
            (binding.rl.adapter as ChooseEngineAdapter).setNewData(it)
        }

        bind(viewModel.stateLd) { stateData ->
            when (stateData) {
                is ListUiStateData.Begin -> {
                    binding.statusView.setState(LayoutState.Loading)
                }

                is ListUiStateData.FinishSuccess -> {
                    ifNotNUllOrEmpty(stateData.msg) {
                        ToastUtils.showShort(it)
                    }
                    binding.statusView.setState(LayoutState.Success(stateData.dataSize))
                }

                is ListUiStateData.FinishFailure -> {
                    if (stateData.msg.isNotEmpty()) {
                        com.blankj.utilcode.util.ToastUtils.showLong(stateData.msg)
                    }
                    // If a load fails with no rows, the error page is shown. If rows are already
                    // there, the status stays Success so the list that was loaded earlier stays
                    // visible.
                    if (stateData.dataSize == 0) {
                        binding.statusView.setState(LayoutState.Error)
                    } else {
                        binding.statusView.setState(LayoutState.Success(stateData.dataSize))
                    }
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unregistering here matches the register call in onCreate, so the bus drops this
        // controller once its lifecycle ends.
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * The bus picks this handler by its ChooseCarSuccessEvent parameter. It finishes this activity
     * so the engine screen closes once a car has been chosen.
     */
    fun onEventMainThread(bean: ChooseCarSuccessEvent) {
        bridge.activity().finish()
    }

    private fun loadRefresh() {
        viewModel.getCarEngineList(serId)
    }
}
