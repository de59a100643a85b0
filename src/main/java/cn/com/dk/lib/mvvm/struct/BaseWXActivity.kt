/*
 * Gives activities a shared setup order in which a controller built by the subclass creates the
 * content view, then initializes and loads data, while this class owns a single reusable loading
 * dialog. The lazily built bridge hands the controller this activity's context, lifecycle,
 * fragment manager and view model store. Subclasses supply the controller and may override the
 * dialog factory and the pre-view hook.
 */
package cn.com.dk.lib.mvvm.struct

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.dialog.DefaultLoadingDialog
import cn.com.dk.lib.mvvm.dialog.IDialogLoadingView
import cn.com.dk.lib.mvvm.refresh.MyRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseWXActivity : SupportActivity(), ILoadingView, IInitView {

    /**
     * Called separately by onCreate, initView and getData, so it should return the same controller
     * each time for those three calls to reach one instance.
     */
    abstract fun getController(): BaseViewController<out ViewBinding>

    /**
     * Built on first access; every method answers with this activity itself or one of its own
     * members, so the controller needs no direct reference to the activity.
     */
    val bridge: VCBridge by lazy {
        object : VCBridge {
            override fun finish() {
                activity().finish()
            }

            override fun context(): Context = this@BaseWXActivity

            override fun activity(): BaseWXActivity = this@BaseWXActivity

            override fun lifecycleOwner(): LifecycleOwner = this@BaseWXActivity

            override fun lifecycle(): Lifecycle = this@BaseWXActivity.lifecycle

            override fun manager(): FragmentManager = this@BaseWXActivity.supportFragmentManager

            override fun viewModelStore(): ViewModelStore = this@BaseWXActivity.viewModelStore

        }
    }

    /**
     * Order matters: initVarious runs before the controller builds the view, initView and getData
     * run only after the view exists, and the refresh defaults are set before getData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVarious()
        getController().activityView(lifecycle, this)

        initView()

        setRefreshHeader()


        getData()
    }


    private var mLoadingDialog: IDialogLoadingView? = null
    /**
     * The dialog is created on the first call and reused afterwards; the cancel flag is applied
     * only when the loading view is an actual Dialog.
     */
    override fun showLoading(canCancel: Boolean) {
        if (mLoadingDialog == null) {
            mLoadingDialog = getLoadingDialog(this) ?: DefaultLoadingDialog(this)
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

    /**
     * 全局设置刷新头
     */
    private fun setRefreshHeader() {
        // These creators are static on SmartRefreshLayout, so they apply to every refresh layout
        // created afterwards, and each activity's onCreate installs them again.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { c, _ ->
            MyRefreshHeader(c)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { c, _ ->
            ClassicsFooter(c)
        }
    }


    override fun initView() {
        getController().callInit()
    }

    override fun getData() {
        getController().getData()
    }

}
