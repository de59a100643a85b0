/*
 * Shows the commodity list for one type string. instance() stores the type in the arguments, and
 * initVarious reads it back. The lazily built MallCommodityListViewController then receives that
 * type together with the bridge. The fragment is registered on the event bus from onCreate until
 * onDestroy, and a MallMainStartRefresh event makes the controller fetch its data again.
 */
package cn.com.telraro.mod.mid.mall.commoditylist

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXFragment
import cn.com.telraro.mod.mid.mall.event.MallMainStartRefresh

class MallCommodityListFragment:BaseWXFragment() {

    var type = ""

    companion object{
        const val typeKey = "typeKey"

        fun instance(type: String):MallCommodityListFragment{
            val fragment = MallCommodityListFragment()
            val bundle = Bundle()
            bundle.putString(typeKey,type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This must run before getController is first used, because the lazy controller captures type
     * only once. Missing arguments or a missing key leave type empty.
     */
    override fun initVarious() {
        super.initVarious()
        arguments?.let {
            type = it.getString(typeKey) ?:""
        }
    }

    private val controllerInstance:MallCommodityListViewController by lazy { MallCommodityListViewController(type,bridge) }
    override fun getController(): BaseViewController<out ViewBinding> {
        return controllerInstance
    }

    // Called by the event bus by method name
    fun onEventMainThread(bean: MallMainStartRefresh) {
        (getController() as MallCommodityListViewController).getData()
        getController().getData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This pairs with the unregister in onDestroy, so refresh events reach the fragment only
        // between those two calls.
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
    }

}
