/*
 * Offers the same show and hide loading contract as IDialogLoadingView, but canCancel has no
 * default here.
 */
package cn.com.dk.lib.mvvm.dialog

interface NmLoadingView {
    /**
     * 显示加载
     */
    fun showLoadingIndicator(canCancel: Boolean)

    /**
     * 隐藏加载
     */
    fun hideLoadingIndicator()
}
