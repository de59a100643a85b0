/*
 * Inflates a ViewBinding for an activity or a fragment, with view models and the lifecycle owner
 * taken from a VCBridge. activityView or fragmentView must run first; callInit then runs
 * initVarious, initView and bindData in that order. The LiveData helpers observe on the bridge's
 * lifecycle owner and skip null values.
 */
package cn.com.dk.lib.mvvm.struct

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

/** ViewController =  fragment架构或者activity架构 **/
abstract class BaseViewController<VB : ViewBinding>(var bridge: VCBridge) : ViewModelStoreOwner,
    DefaultLifecycleObserver {

    override fun getViewModelStore(): ViewModelStore {
        return bridge.viewModelStore()
    }

    private var _binding: VB? = null

    /**
     * Throws if read before activityView or fragmentView has inflated the binding.
     */
    val binding: VB get() = _binding!!

    internal fun activityView(lifeCycle: Lifecycle, activity: Activity) {
        // Removing first leaves the controller registered only once, even if this is called again.
        lifeCycle.removeObserver(this)
        lifeCycle.addObserver(this)
        val layoutInflater = LayoutInflater.from(bridge.context())
        // the ViewBinding class is taken from the subclass's type argument
        val c =
            (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        _binding = ViewBindingUtil.inflate(layoutInflater, c)
        activity.setContentView(_binding!!.root)
    }

    internal fun fragmentView(
        lifeCycle: Lifecycle,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        lifeCycle.removeObserver(this)
        lifeCycle.addObserver(this)
        // The concrete class must directly extend BaseViewController with a concrete binding type.
        // A deeper subclass has a non-parameterized superclass, and this cast throws.
        val c =
            (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Passing false leaves attaching the returned root to the fragment framework.
        _binding = ViewBindingUtil.inflate(inflater, container, false, c)
        return binding.root
    }

    fun <V : View> viewScope(view: V, block: V.() -> Unit) {
        view.apply(block)
    }

    @JvmName("viewScopeOf")
    fun <V : View> V.viewScope(block: V.() -> Unit) = viewScope(this, block)

    protected open var initVarious: () -> Unit = {}

    protected abstract var initView: VB.() -> Unit

    protected abstract var bindData: () -> Unit

    abstract var getData: () -> Unit

    fun callInit() {
        initVarious()
        initView(binding)
        bindData()
    }

    /**
     * Unlike bind, this registers an observer that does nothing when no callback is given.
     */
    protected fun <T> LiveData<T>.observe(value: ((T) -> Unit)? = null) {
        observe(bridge.lifecycleOwner()) {
            if (value != null) {
                if (it != null) {
                    value(it)
                }
            }
        }
    }


    @JvmName("bindOf")
    fun <D> LiveData<D>.bind(observer: ((D) -> Unit)) = bind(this, observer)

    fun <D> bind(value: LiveData<D>, observer: ((D) -> Unit)) {
        value.observe(bridge.lifecycleOwner()) {
            if (it != null) {
                observer(it)
            }
        }
    }

    /**
     * Each LiveData gets its own observer, so the callback runs for non-null updates from any of
     * them.
     */
    protected fun <D> bind(values: Array<LiveData<D>>, observer: ((D) -> Unit)) {
        values.forEach {
            it.observe(bridge.lifecycleOwner()) {
                if (it != null) {
                    observer(it)
                }
            }
        }
    }
}
