/*
 * Shows a centered confirmation dialog for account cancellation. The caller uses showDialog, which
 * stores a DialogCallBack and then shows the fragment under a fixed tag. The fragment machinery
 * later calls onCreateDialog, which inflates the layout, wires the cancel and confirm buttons, and
 * styles the window to fill the width with side insets. The confirm button calls onConfirm and
 * then dismisses, while the cancel button only dismisses.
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
import cn.com.ralbevo.mod.mine.R
import cn.com.ralbevo.mod.mine.databinding.Zh1Binding

class AccountCancelConfirmDialog : DialogFragment() {
    private lateinit var mView: View
    lateinit var binding: Zh1Binding
    var mDialogCallBack: DialogCallBack? = null

    /**
     * binding is only set here, so reading it before the dialog has been created throws for an
     * uninitialized lateinit.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireActivity())
        mView = LayoutInflater.from(requireContext()).inflate(R.layout.zh1, null)
        binding = Zh1Binding.bind(mView)

        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The callback runs while the dialog is still attached; if no callback was set, the
            // tap just dismisses.
            mDialogCallBack?.onConfirm()
            dismiss()
        }

        // The rounded background sits on the content view, and the window background is made
        // transparent below so only this drawable shows.
        mView.setBackgroundResource(R.drawable.common_bg_inner_write_10)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(mView)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The decor padding and the MATCH_PARENT width together make the dialog span the screen,
        // less calToPx(32.0) pixels on the left and right.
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
     * The callback must be stored before show, because show only commits a transaction and the
     * buttons are wired later in onCreateDialog.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        dialogCallBack: DialogCallBack
    ) {
        mDialogCallBack = dialogCallBack
        show(fragmentManager, "AccountCancelConfirmDialog")
    }
}
