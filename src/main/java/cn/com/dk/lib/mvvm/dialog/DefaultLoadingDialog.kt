/*
 * Shows a full-screen loading dialog built from a theme style and an inflated layout. Show and
 * hide first check isShowing, so repeated calls never stack or dismiss twice.
 */
package cn.com.dk.lib.mvvm.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager

import cn.com.dk.lib.R

class DefaultLoadingDialog(context: Context) : Dialog(context, R.style.ARCH_LoadingDialog), IDialogLoadingView {

    init {
        // The alt-focusable input-method flag keeps this dialog from interacting with the soft
        // keyboard.
        window?.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        setContentView(LayoutInflater.from(context).inflate(R.layout.common_page_loading, null))
        setCanceledOnTouchOutside(false)
    }

    override fun showLoadingIndicator(canCancel: Boolean) {
        if (!isShowing) {
            show()
        }
    }

    override fun hideLoadingIndicator() {
        if (isShowing) {
            dismiss()
        }
    }
}
