package cn.com.dk.lib.mvvm.struct

/**
 * Loading indicator control shared by the activity and fragment bases.
 */
interface ILoadingView {
    fun showLoading(canCancel: Boolean)

    fun dismissLoading()
}
