/*
 * Fills the province picker screen with LocationUtils.provinceList in a vertical RecyclerView.
 * Clicking a row posts a ChooseProvinceEvent with that province over EventBusManager and closes
 * the screen through the bridge.
 */
package cn.com.ralbevo.mod.home.newhome.location.chooselist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.ralbevo.mod.home.databinding.HomeActivityLocatinChooseListBinding
import cn.com.ralbevo.mod.home.newhome.location.data.LocationUtils
import cn.com.ralbevo.mod.home.newhome.location.event.ChooseProvinceEvent

class ChooseProvinceViewController(bridge: VCBridge) : BaseViewController<HomeActivityLocatinChooseListBinding>(bridge) {
    /**
     * There is no loading step; the list comes from LocationUtils when the view is set up.
     */
    override var getData: (() -> Unit) = {
    }
    override var initView: (HomeActivityLocatinChooseListBinding.() -> Unit)={
        rl.viewScope {
            val adapter = ChooseProvinceAdapter()
            adapter.clickProvince= {
                EventBusManager.getInstance().post(ChooseProvinceEvent(it))
                bridge.finish()
            }
            layoutManager = LinearLayoutManager(bridge.context(), RecyclerView.VERTICAL, false)
            // The adapter is attached before setNewData, so the insert notification reaches a
            // RecyclerView that is already observing it.
            this.adapter = adapter
            adapter.setNewData(LocationUtils.provinceList)
        }
    }

    override var bindData: (() -> Unit)= {

    }

}
