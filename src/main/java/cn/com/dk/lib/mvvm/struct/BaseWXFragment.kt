/*
 * Gives fragments the same controller-driven setup as the activity base, with the controller
 * inflating the root view and this class running init and the first data load once the view
 * exists. It can also defer loading until the fragment becomes visible, with haveGetData keeping
 * getData to a single automatic call. The bridge points at this fragment's child manager and view
 * lifecycle but at the host activity for activity().
 */
package cn.com.dk.lib.mvvm.struct

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.dialog.DefaultLoadingDialog
import cn.com.dk.lib.mvvm.dialog.IDialogLoadingView
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseWXFragment : SupportFragment(), ILoadingView, IInitView {

    abstract fun getController(): BaseViewController<out ViewBinding>

    val bridge: VCBridge by lazy {
        object : VCBridge {
            override fun finish() {
                activity?.finish()
            }

            override fun context(): Context = requireContext()

            /**
             * The cast throws ClassCastException if the host activity does not extend
             * BaseWXActivity.
             */
            override fun activity(): BaseWXActivity = _mActivity as BaseWXActivity

            /**
             * viewLifecycleOwner is only available while the view exists, between onCreateView and
             * onDestroyView; calling this outside that window throws.
             */
            override fun lifecycleOwner(): LifecycleOwner = viewLifecycleOwner

            override fun lifecycle(): Lifecycle = this@BaseWXFragment.lifecycle

            override fun manager(): FragmentManager = childFragmentManager

            override fun viewModelStore(): ViewModelStore = this@BaseWXFragment.viewModelStore

        }
    }

    /**
     * initVarious runs before the controller inflates, and whatever view the controller returns
     * becomes this fragment's root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initVarious()
        return getController().fragmentView(
            lifecycle,
            inflater,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // Marking the load done here stops setUserVisibleHint from starting a second automatic
        // load.
        haveGetData = true
        getData()
    }

    private var isNowVisibleToUser: Boolean = false
    private var haveGetData = false
    open fun isLazyInit(): Boolean = false

    open fun setLazyInit(lazy: Boolean) {}
    /**
     * The visibility is always recorded, but loading is attempted only when the subclass enables
     * lazy init, the fragment is visible, its view exists and no load has happened yet.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isNowVisibleToUser = userVisibleHint
        if (!isLazyInit()) {
            return
        }
        if (isNowVisibleToUser && !haveGetData && view != null) {
            haveGetData = true
            getData()
        }
    }


    private var mLoadingDialog: IDialogLoadingView? = null

    override fun initView() {
        getController().callInit()
    }

    override fun getData() {
        getController().getData()
    }


    /**
     * requireContext throws if the fragment is not attached, so call this only while attached; the
     * dialog is then kept and reused.
     */
    override fun showLoading(canCancel: Boolean) {
        if (mLoadingDialog == null) {
            mLoadingDialog = getLoadingDialog(requireContext()) ?: DefaultLoadingDialog(requireContext())
        }
        (mLoadingDialog as? Dialog)?.setCancelable(canCancel)
        mLoadingDialog?.showLoadingIndicator()
    }

    override fun dismissLoading() {
        mLoadingDialog?.hideLoadingIndicator()
    }

    open fun getLoadingDialog(context: Context): IDialogLoadingView? {
        return null
    }

    open fun initVarious() {

    }

}
