/*
 * Shows a centered dialog fragment with a recommended-service layout, a cancel button and a
 * confirm button. showDialog stores the caller's callbacks and then shows the fragment.
 * onCreateDialog inflates the layout and binds it, then wires cancel to run mCancel and dismiss,
 * and confirm to run only mConfirm. It then sizes a transparent window to full width with
 * horizontal padding from getPadding.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist.main

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.com.dk.lib.mvvm.compontLib.commonex.ContextExtend
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.UseRecommendServiceBinding

class UseRecommendDialog : DialogFragment() {

    lateinit var binding : UseRecommendServiceBinding

    private lateinit var mView: View
    var mConfirm: (() -> Unit)? = null
    var mCancel: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireActivity())
        val layoutInflater = LayoutInflater.from(requireContext())

        mView = layoutInflater.inflate(R.layout.use_recommend_service,null)
        binding= UseRecommendServiceBinding.bind(mView)

        binding.cancel.setOnClickListener {
            mCancel?.invoke()
            dismiss()
        }


        // Confirm does not dismiss the dialog, so the mConfirm callback has to close it if that is
        // wanted.
        binding.tvConfirm.setOnClickListener {
            mConfirm?.invoke()

        }





        mView.setBackgroundResource(R.drawable.common_bg_inner_write_10)

        // Only outside taps are blocked, so the back key can still cancel the dialog, and that
        // path does not call mCancel.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(mView)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        // A transparent window background leaves mView's own background as the only visible
        // surface.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rect = getPadding()
        // Padding on the decor view plus MATCH_PARENT width in the next line leaves an equal gap
        // on the left and right of the content.
        dialog.window?.decorView?.setPadding(rect.left, rect.top, rect.right, rect.bottom)
        dialog.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        return dialog
    }
    private fun getPadding(): Rect {
        // Both sides use 32.0 converted by ContextExtend.calToPx, and top and bottom stay 0.
        return  Rect(ContextExtend.calToPx(32.0), 0, ContextExtend.calToPx(32.0), 0)
    }
//自定义dialog
    fun showDialog(fragmentManager: FragmentManager,  onCancel: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null) {
        // The callbacks are stored before show, so the click listeners read them at click time.
        mCancel = onCancel
        mConfirm = onConfirm
        show(fragmentManager, "InputCarNumDialog")

    }
}
