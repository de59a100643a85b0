/*
 * Shows the model years for one car series and engine, and opens the type-selection screen when a
 * year is tapped. initView sets up the list, header texts, logo and the back and reload handlers.
 * bindData feeds the view model's year list into the adapter and maps its load states onto the
 * status view. getData calls loadRefresh, which asks the view model for years by serId and
 * carEngine. Between onCreate and onDestroy the controller is registered on the event bus, so a
 * ChooseCarSuccessEvent finishes the hosting activity.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseyear

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.mvvm.compontLib.image
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToolStatusBar
import cn.com.telraro.mod.mid.databinding.CarChooseYearActivityBinding
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype.ChooseCarSuccessEvent
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype.ChooseCarTypeActivity
import com.blankj.utilcode.util.ToastUtils
import cn.com.dk.lib.mvvm.utils.ToastUtils as DkToastUtils

class ChooseCarYearViewController(
    var serId: Int,
    var logoUrl: String,
    private var nameText: String,
    var carEngine: String,
    bridge: VCBridge
) : BaseViewController<CarChooseYearActivityBinding>(bridge) {

    /**
     * Fetched from the bridge's ViewModelStore with a no-argument factory, so it lives as long as
     * that store rather than this controller.
     */
    private val viewModel: ChooseCarYearViewModel = ViewModelProvider(bridge.viewModelStore(), ViewModelProvider.NewInstanceFactory()).get(ChooseCarYearViewModel::class.java)

    override var getData: () -> Unit = { loadRefresh() }

    override var initView: CarChooseYearActivityBinding.() -> Unit = {
        ToolStatusBar.immersive(bridge.activity().window, false)
        rl.viewScope {
            val adapter = ChooseCarYearAdapter()
            // Each tap passes the four constructor values plus the tapped item's year under these
            // extra keys, and ChooseCarTypeActivity has to read the same key strings.
            adapter.onItemClick = {
                val intent = Intent(bridge.context(), ChooseCarTypeActivity::class.java)
                intent.putExtra("DKIntentFactory.EXTRANS_KEY1", serId)
                intent.putExtra("DKIntentFactory.EXTRANS_KEY2", logoUrl)
                intent.putExtra("DKIntentFactory.EXTRANS_KEY3", nameText)
                intent.putExtra("DKIntentFactory.EXTRANS_KEY4", carEngine)
                intent.putExtra("DKIntentFactory.EXTRANS_KEY5", it.year)
                bridge.context().startActivity(intent)
            }
            // The cast in bindData expects binding.rl.adapter to be this ChooseCarYearAdapter.
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        statusView.viewScope {
            // Reloading calls getData again, which sends a new getCarYear request.
            setReLoadListener {
                getData()
            }
        }
        binding.ivBack.viewScope {
            setOnClickListener {
                bridge.finish()
            }
        }
        binding.logo.viewScope {
            image().load(this) {
                url = logoUrl
            }
        }
        binding.name.viewScope {
            text = nameText
        }
        binding.tvEngine.viewScope {
            text = carEngine
        }
    }

    override var bindData: () -> Unit = {

        bind(viewModel.chooseCarYearListLD) {
            (binding.rl.adapter as ChooseCarYearAdapter).setNewData(it)
        }
        bind(viewModel.stateLd) {
            // Only Begin, FinishSuccess and FinishFailure change the view; any other state is
            // ignored.
            when (it) {
                is ListUiStateData.Begin -> binding.statusView.setState(LayoutState.Loading)
                is ListUiStateData.FinishSuccess -> {
                    ifNotNUllOrEmpty(it.msg) { msg -> DkToastUtils.showShort(msg) }
                    binding.statusView.setState(LayoutState.Success(it.dataSize))
                }
                is ListUiStateData.FinishFailure -> {
                    if (it.msg.isNotEmpty()) ToastUtils.showLong(it.msg)
                    // A failure shows the error layout only when there is no data. For example, a
                    // failure with dataSize 3 keeps the success layout for those 3 rows.
                    if (it.dataSize == 0) binding.statusView.setState(LayoutState.Error)
                    else binding.statusView.setState(LayoutState.Success(it.dataSize))
                }
                else -> {}
            }

        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registration here is paired with the unregister call in onDestroy.
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * Once a car is chosen further on, this year screen closes too, so going back skips it.
     */
    fun onEventMainThread(bean: ChooseCarSuccessEvent) {
        bridge.activity().finish()
    }

    private fun loadRefresh() {

        viewModel.getCarYear(serId,carEngine)
    }
}
