/*
 * Contract for showing and hiding a loading indicator, where canCancel defaults to true.
 */
package cn.com.dk.lib.mvvm.dialog

interface IDialogLoadingView {

    /**
     * 显示Loading
     */
    fun showLoadingIndicator(canCancel: Boolean = true)

    /**
     * 隐藏Loading
     */
    fun hideLoadingIndicator()
}
