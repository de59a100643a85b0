/*
 * Fills the city picker screen: it titles the page and binds the given cities to a vertical list.
 * Tapping a city posts a ChooseCityEvent on the event bus and closes the screen, which is how the
 * choice reaches the screen listening for it.
 */
package cn.com.ralbevo.mod.home.newhome.location.chooselist

import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.ralbevo.mod.home.databinding.HomeActivityLocatinChooseListBinding
import cn.com.ralbevo.mod.home.newhome.location.data.LocationCity
import cn.com.ralbevo.mod.home.newhome.location.event.ChooseCityEvent

import androidx.recyclerview.widget.LinearLayoutManager

class ChooseCityViewController(var data:List<LocationCity>?,bridge: VCBridge) : BaseViewController<HomeActivityLocatinChooseListBinding>(bridge) {
    override var getData: () -> Unit = {

    }
    override var initView: (HomeActivityLocatinChooseListBinding) -> Unit = { dataBind ->
        binding.tvTile.viewScope {
            text = "选择市"
        }
        dataBind.rl.viewScope {
            val adapter = ChooseCityAdapter()
            adapter.clickProvince = { city ->
                //去发送
                EventBusManager.getInstance().post(
                    ChooseCityEvent(city))
                //退出当前界面
                bridge.finish()
            }
            this.layoutManager = LinearLayoutManager(bridge.context(), LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
            // A null list is shown as an empty one.
            adapter.setNewData(data ?: emptyList())
        }
    }
    override var bindData: () -> Unit = {}
}
