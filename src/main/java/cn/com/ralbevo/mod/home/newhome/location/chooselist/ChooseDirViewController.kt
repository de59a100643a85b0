/*
 * Fills the district picker screen: it sets the title and lists the given districts in a vertical
 * RecyclerView. On a row click it posts a ChooseDistrictEvent carrying that district over
 * EventBusManager, then finishes the screen through the bridge.
 */
package cn.com.ralbevo.mod.home.newhome.location.chooselist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.ralbevo.mod.home.databinding.HomeActivityLocatinChooseListBinding
import cn.com.ralbevo.mod.home.newhome.location.data.LocationDistrict
import cn.com.ralbevo.mod.home.newhome.location.event.ChooseDistrictEvent

class ChooseDirViewController(var data: List<LocationDistrict>?,bridge: VCBridge) : BaseViewController<HomeActivityLocatinChooseListBinding>(bridge) {
    override var getData: (() -> Unit) = {
    }
    override var initView: (HomeActivityLocatinChooseListBinding.() -> Unit)={
        binding.tvTile.viewScope {
            text = "选择区"
        }
        rl.viewScope {
            val adapter = ChooseDirAdapter()
            // The event is posted before finish, so the chosen district is sent out even though
            // the screen then closes.
            adapter.clickProvince= {
                EventBusManager.getInstance().post(ChooseDistrictEvent(it))
                bridge.finish()
            }
            layoutManager = LinearLayoutManager(bridge.context(), RecyclerView.VERTICAL, false)
            this.adapter = adapter
            // A null list shows an empty list rather than failing.
            adapter.setNewData(data?: emptyList())
        }
    }

    override var bindData: (() -> Unit)= {

    }

}
