/*
 * Shows a centred, full-width notice dialog built from the no_wei_xin layout, whose confirm button
 * closes it. onCreateDialog inflates and binds the view, then styles the window. The padding
 * getter supplies the side inset, and showDialog adds the fragment under a fixed tag.
 */
package cn.com.dk.lib.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.com.dk.lib.R
import cn.com.dk.lib.databinding.NoWeiXinBinding
import cn.com.dk.lib.mvvm.compontLib.commonex.ContextExtend

class NoWeiDialog : DialogFragment() {
    /**
     * Set only inside onCreateDialog; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NoWeiXinBinding

    private lateinit var mView:View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = AppCompatDialog(requireActivity())
        val layoutInflater = LayoutInflater.from(requireContext())
        mView = layoutInflater.inflate(R.layout.no_wei_xin, null)
        binding = NoWeiXinBinding.bind(mView)

        binding.confirm.setOnClickListener {
            this.dismiss()
        }

        mView.setBackgroundResource(R.drawable.common_bg_inner_write_10)
        // Outside taps are ignored, but cancelability itself is unchanged, so the back key can
        // still close the dialog.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setContentView(mView)
        val window = alertDialog.window!!
        window.setGravity(Gravity.CENTER)
        // A transparent window background leaves only the view's own drawable visible.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rect = padding
        alertDialog.window?.decorView?.setPadding(rect.left,rect.top,rect.right,rect.bottom)
        alertDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        return alertDialog
    }

    /**
     * Recomputed on every read: left and right both take ContextExtend.calToPx(32.0), while top
     * and bottom stay 0.
     */
    private val padding:Rect get() {
        val pr= 32.0
        return Rect(ContextExtend.calToPx(pr),0, ContextExtend.calToPx(pr), 0)
    }

    fun showDialog(fragmentManager: FragmentManager) {
        this.show(fragmentManager, "NoWeiDialog")
    }
}
