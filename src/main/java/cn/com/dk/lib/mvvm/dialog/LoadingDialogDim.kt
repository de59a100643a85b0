/*
 * Shows a loading dialog with a transparent window background and a light dim behind it, all set
 * up once in the constructor. Show and hide check isShowing first, so repeated calls do nothing.
 */
package cn.com.dk.lib.mvvm.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager

import cn.com.dk.lib.R

class LoadingDialogDim(private val mContext: Context) : Dialog(mContext, R.style.MVVM_DimLoadingDialog),
    NmLoadingView {

    init {
        init()
    }

    private fun init() {
        window?.apply {
            setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            // At 0.3 the screen behind is darkened to 30 percent black, and the transparent
            // background lets only the layout's own shape show.
            setDimAmount(0.3f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.mvvm_loading_dialog, null))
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
