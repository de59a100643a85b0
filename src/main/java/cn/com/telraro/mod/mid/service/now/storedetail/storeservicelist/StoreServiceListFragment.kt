/*
 * Hosts the store service list. instance() stores a ServiceDetailModuleBean in the arguments under
 * "data", and initVarious reads it back into data. The lazily built controller then receives that
 * data together with bridge. Because data is lateinit and is only assigned when arguments exist,
 * getController must not run before initVarious has loaded it.
 */
package cn.com.telraro.mod.mid.service.now.storedetail.storeservicelist

import android.os.Bundle
import android.os.Parcelable
import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXFragment
import cn.com.telraro.mod.mid.service.now.storedetail.ServiceDetailModuleBean

class StoreServiceListFragment : BaseWXFragment() {
    private var isLazyInit: Boolean = true

    override fun isLazyInit() = isLazyInit

    override fun setLazyInit(isLazyInit: Boolean) {
        this.isLazyInit = isLazyInit
    }

    lateinit var data: ServiceDetailModuleBean

    override fun initVarious() {
        super.initVarious()
        arguments?.let {
            // The cast throws if "data" is absent or holds another Parcelable type.
            data = it.getParcelable<Parcelable>("data") as ServiceDetailModuleBean
        }
    }

    companion object {

        fun instance(
            data: ServiceDetailModuleBean
        ): StoreServiceListFragment {
            val fragment = StoreServiceListFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is built on the first getController call, so it captures whatever data holds at that
     * moment.
     */
    private val controllerInstance: StoreServiceListViewController by lazy {
        StoreServiceListViewController(data, bridge)
    }

    override fun getController(): BaseViewController<out ViewBinding> {
        return controllerInstance
    }
}
