/*
 * Shows a one-button notice dialog in the account-cancel flow. It is built the same way as the
 * confirmation dialog: inflate, bind, wire the button, then make the window transparent, centered,
 * full width and inset. The optional confirm lambda is stored by showDialog before the fragment is
 * shown, and it runs after the dialog is dismissed. Its binding class comes from another module
 * and is bound onto this module's layout.
 */
package cn.com.ralbevo.mod.mine.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.com.dk.lib.mvvm.compontLib.commonex.ContextExtend
import cn.com.telraro.mod.mid.databinding.HavaNoRecommendBinding
import cn.com.ralbevo.mod.mine.R

class AccountCancelNoticeDialog : DialogFragment() {
    private lateinit var mView: View
    lateinit var binding: HavaNoRecommendBinding
    var mConfirm: (()->Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireActivity())
        mView = LayoutInflater.from(requireContext()).inflate(R.layout.zhknow, null)
        // bind looks up the binding's views by id and throws if zhknow lacks any required one, so
        // the layout and this binding class must stay in step.
        binding = HavaNoRecommendBinding.bind(mView)

        binding.tvConfirm.setOnClickListener{
            // This dismisses before running mConfirm, the opposite order from
            // AccountCancelConfirmDialog. AccountCancelViewController's confirm finishes the activity
            // right after.
            dismiss()
            mConfirm?.invoke()
        }

        mView.setBackgroundResource(R.drawable.common_bg_inner_write_10)
        // Outside touches do not close the dialog; only the button or the back key does.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(mView)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The horizontal insets come from getPadding, and there is no vertical padding, so the
        // height follows the content because of WRAP_CONTENT.
        val padding = getPadding()
        dialog.window?.decorView?.setPadding(
            padding.left,
            padding.top,
            padding.right,
            padding.bottom
        )
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }
    private fun getPadding(): Rect {
        return Rect(ContextExtend.calToPx(32.0), 0, ContextExtend.calToPx(32.0), 0)
    }

    /**
     * confirm defaults to null, and in that case the button only dismisses.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        confirm: (() -> Unit)? = null,
    ) {
        mConfirm = confirm
        show(fragmentManager, "AccountCancelNoticeDialog")
    }
}
