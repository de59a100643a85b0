/*
 * Shows the user's cars in a RecyclerView and turns row taps, delete, set-default and edit actions
 * into calls on CarListViewModel or into screen launches. bindData observes the view model's list,
 * default-changed and state LiveData, so a default change triggers a reload that refills the
 * adapter and the status view. The controller registers with EventBusManager in onCreate and
 * unregisters in onDestroy; in between, an added car triggers a reload and CarLoadingEvent shows
 * or hides the shared loading popup. When isChooseCar is true, tapping a row posts the car and
 * closes the screen.
 */
package cn.com.telraro.mod.mid.service.now.carabout

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.telraro.mod.mid.databinding.CarListActiivtyBinding
import cn.com.telraro.mod.mid.service.now.carabout.addcar.AddCarSuccessEvent
import cn.com.telraro.mod.mid.service.now.carabout.addcar.AddOrEditCarActivity
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import cn.com.dk.lib.mvvm.utils.ToastUtils as DkToastUtils

class CarListViewController(
    var isChooseCar: Boolean,
    bridge: VCBridge,
    val context: Context,
) :
    BaseViewController<CarListActiivtyBinding>(bridge) {

    /**
     * ViewModelProvider returns the instance already held in the bridge's ViewModelStore if there
     * is one, so the list state lasts as long as that store does.
     */
    private val viewModel: CarListViewModel =
        ViewModelProvider(
            bridge.viewModelStore(),
            ViewModelProvider.NewInstanceFactory()
        ).get(CarListViewModel::class.java)

    override var getData: () -> Unit = {
        loadRefresh()
    }

    override var initView: CarListActiivtyBinding.() -> Unit = {
        viewScope(rl) {
            val carAdapter = CarListAdapter()

            // Picking a car only applies when the list was opened to choose one
            carAdapter.onItemClick = {
                if (isChooseCar) {
                    EventBusManager.getInstance().post(OrderChooseCarEvent(it))
                    bridge.finish()
                }
            }

            carAdapter.delete = {
                if (this.adapter?.itemCount == 1) {
                    ToastUtils.showLong("无法删除最后一辆车")
                } else {
                    viewModel.delete(it)
                }
            }

            carAdapter.def = {
                viewModel.setDef(it)
            }

            carAdapter.edit = {
                val intent = Intent(bridge.context(), AddOrEditCarActivity::class.java)
                intent.putExtra("DKIntentFactory.EXTRANS_KEY1", it.id)
                bridge.context().startActivity(intent)
            }
            adapter = carAdapter

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        viewScope(statusView) {
            setReLoadListener { getData() }
        }
        viewScope(binding.ivBack) {
            setOnClickListener {
                bridge.finish()
            }
        }
        viewScope(binding.addCar) {
            setOnClickListener {
                bridge.context()
                    .startActivity(Intent(bridge.context(), AddOrEditCarActivity::class.java))
            }
        }
    }

    override var bindData: () -> Unit = {
        bind(viewModel.listCarViewDataLD) {
            (binding.rl.adapter as CarListAdapter).setNewData(it)
        }
        bind(viewModel.setDefLd) {
            // Reloads the whole list so the new default shows in the rows.
            viewModel.getCarList()
        }
        bind(viewModel.stateLd) {
            when (it) {
                is ListUiStateData.Begin -> {
                    binding.statusView.setState(LayoutState.Loading)
                }
                is ListUiStateData.FinishSuccess -> {
                    it.msg.ifNotNUllOrEmpty { it1 ->
                        DkToastUtils.showShort(it1)
                    }
                    binding.statusView.setState(LayoutState.Success(it.dataSize))
                }
                is ListUiStateData.FinishFailure -> {
                    // A failure closes the loading popup that a CarLoadingEvent may have opened.
                    showLoadingDialog(false)
                    if (it.msg.isNotEmpty()) ToastUtils.showLong(it.msg)
                    // A failed load with no rows shows the error layout, whose reload listener
                    // calls getData; with rows already shown, e.g. three, it keeps Success(3) so
                    // the list stays visible.
                    if (it.dataSize == 0) {
                        binding.statusView.setState(LayoutState.Error)
                    } else {
                        binding.statusView.setState(LayoutState.Success(it.dataSize))
                    }
                }
            }
        }
    }
    /**
     * Built once with the constructor's context and reused by every showLoadingDialog call.
     */
    val loading: LoadingPopupView =
        XPopup.Builder(context).asLoading("正在加载中")

    private fun loadRefresh() {
        viewModel.getCarList()
    }

    private fun loadMore() {
        viewModel.getCarList()
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.getInstance().unregister(this)
    }

    fun onEventMainThread(bean: AddCarSuccessEvent) {
        // A newly saved car makes the list reload.
        viewModel.getCarList()
    }

    fun onEventMainThread(bean: CarLoadingEvent) {
        Log.d("上传图片", "onEventMainThread: ${bean.flag}")
        showLoadingDialog(bean.flag)
    }

    fun showLoadingDialog(flag: Boolean) {
        if (flag) {
            loading.show()
        } else {
            // Dismissing only when the popup is showing means a false flag with no popup open does
            // nothing.
            if (loading.isShow) {
                loading.dismiss()
            }
        }
    }
}
