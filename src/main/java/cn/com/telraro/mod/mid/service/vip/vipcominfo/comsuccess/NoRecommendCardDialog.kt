/*
 * Shows a centered dialog built from the hava_no_recommend layout, whose confirm button dismisses
 * it. onCreateDialog inflates and binds the view, gives it a background drawable, makes the window
 * background transparent so only that drawable shows, adds left and right padding to the decor
 * view, and stretches the width to the window. Touches outside do not close it. showDialog adds it
 * through a FragmentManager under a fixed tag.
 */
package cn.com.telraro.mod.mid.service.vip.vipcominfo.comsuccess

import android.app.Dialog
import android.content.Context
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
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.HavaNoRecommendBinding

class NoRecommendCardDialog : DialogFragment() {

    private lateinit var mView: View
    /**
     * Assigned only in onCreateDialog, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HavaNoRecommendBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireActivity() as Context)
        mView = LayoutInflater.from(requireContext()).inflate(R.layout.hava_no_recommend, null)
        binding = HavaNoRecommendBinding.bind(mView)

        binding.tvConfirm.setOnClickListener {
            dismiss()
        }



        mView.setBackgroundResource(R.drawable.common_bg_inner_write_10)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(mView)
        dialog.window!!.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The horizontal inset from padding keeps the full-width content away from the screen
        // edges.
        dialog.window?.decorView?.setPadding(
            padding.left,
            padding.top,
            padding.right,
            padding.bottom
        )

        // Called after setContentView, so the match-parent width and wrap-content height apply to
        // the window holding the inflated view.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return dialog
    }

    /**
     * Builds a new Rect on each read, with equal left and right insets from calToPx(32.0) and zero
     * top and bottom.
     */
    private val padding: Rect
        get() =
            Rect(ContextExtend.calToPx(32.0),0,ContextExtend.calToPx(32.0),0)

    fun showDialog(fragmentManager: FragmentManager) {
        // This tag is the one findFragmentByTag would use to look the dialog up again.
        this.show(fragmentManager, "InputCarNumDialog")
    }
}
