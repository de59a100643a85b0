/*
 * Shows one module's services in a vertical list and keeps at most one item selected across all
 * modules that share the event bus. Tapping an item opens its detail screen by commodity id.
 * Choosing an item toggles it, clears the rest of data.info in place, redraws, and posts a
 * ChooseServiceEvent carrying the module title and the chosen item, or null when it was
 * deselected. Each controller listens for that event between onCreate and onDestroy and clears its
 * own list when the title differs.
 */
package cn.com.telraro.mod.mid.service.now.storedetail.storeservicelist

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.telraro.mod.mid.databinding.StoreServiceFragmentListBinding
import cn.com.telraro.mod.mid.service.now.servicerdetail.ServiceDetailsActivity
import cn.com.telraro.mod.mid.service.now.storedetail.ChooseServiceEvent
import cn.com.telraro.mod.mid.service.now.storedetail.ServiceDetailModuleBean
import cn.com.telraro.mod.mid.service.now.storedetail.StoreDetailServiceBean

class StoreServiceListViewController(
    var data: ServiceDetailModuleBean,
    bridge: VCBridge
) : BaseViewController<StoreServiceFragmentListBinding>(bridge) {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Pairs with the registration in onCreate so the bus stops delivering events to a
        // destroyed controller.
        EventBusManager.getInstance().unregister(this)
    }

    // A service was chosen in another module: clear the selection in this one
    fun onEventMainThread(bean: ChooseServiceEvent) {
        // This controller also receives its own posts; matching titles are skipped because
        // onChoose has already updated this list.
        if (bean.type != data.title) {
            data.info.orEmpty().forEach {
                it.isSelected = false
            }
            mAdapter.setNewData(data.info.orEmpty())
        }
    }

    val mAdapter by lazy {
        val adapter = StoreServiceListAdapter()
        adapter.onCLick = {
            bridge.context().startActivity(
                Intent(bridge.context(), ServiceDetailsActivity::class.java)
                    .putExtra("id", it.commodityId.orZero())
            )
        }
        // With A selected, choosing A deselects it and posts null; choosing B selects B, clears A
        // and posts B.
        adapter.onChoose = { choose ->
            var chooseItem: StoreDetailServiceBean? = null
            data.info.orEmpty().forEach { item ->
                if (item.uniqueId == choose.uniqueId.orEmpty()) {
                    item.isSelected = !item.isSelected
                    chooseItem = if (item.isSelected) item else null
                } else {
                    item.isSelected = false
                }
            }
            adapter.setNewData(data.info.orEmpty())
            EventBusManager.getInstance().post(ChooseServiceEvent(data.title.orEmpty(), chooseItem))
        }
        adapter
    }

    override var getData: () -> Unit = {}

    override var initView: StoreServiceFragmentListBinding.() -> Unit = {
        viewScope(rl) {
            layoutManager = LinearLayoutManager(globalContext, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            // This first access creates the lazy adapter and its click handlers.
            mAdapter.setNewData(data.info.orEmpty())
        }
        viewScope(statusView) {
            setReLoadListener {
                getData()
            }
        }
    }

    override var bindData: () -> Unit = {}
}
