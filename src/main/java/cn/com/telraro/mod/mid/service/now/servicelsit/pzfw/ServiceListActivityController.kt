/*
 * Controls a screen that hosts a single ServiceListFragment for the given type. Setup makes the
 * status bar immersive and closes the screen on a back tap. This controller's own getData and
 * bindData do nothing.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit.pzfw

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToolStatusBar
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ActivityServiceListBinding
import cn.com.telraro.mod.mid.service.now.servicelsit.ServiceListFragment

/**
 * type is used only once, passed unchanged to ServiceListFragment.instance when the fragment is
 * first added.
 */
class ServiceListActivityController(var type: Int, bridge: VCBridge) : BaseViewController<ActivityServiceListBinding>(bridge){

    /**
     * Left empty; this screen only hosts ServiceListFragment.
     */
    override var getData: () -> Unit = {

    }

    /**
     * Adds a ServiceListFragment for type into flFragment unless one is already present.
     */
    override var initView: ActivityServiceListBinding.() -> Unit = {
        val window = bridge.activity().window
        ToolStatusBar.immersive(window,false)
        viewScope(binding.ivBack) {
            setOnClickListener {
                bridge.finish()
            }
        }
        if (bridge.manager().findFragmentById(R.id.flFragment) == null) {
            // The null check above skips this add when flFragment already holds a fragment, so a
            // repeated initView does not stack a second copy.
            val transaction = bridge.manager().beginTransaction().add(R.id.flFragment, ServiceListFragment.instance(type))
            transaction.commit()
        }

    }

    /**
     * Left empty, so this controller observes no LiveData of its own.
     */
    override var bindData: () -> Unit = {

    }
}
