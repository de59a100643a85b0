/*
 * Presents the no_zfb layout as a centred notice dialog that its confirm button dismisses.
 * onCreateDialog inflates and binds the view and sets it as content. It then sets gravity,
 * background, inset and size on the window, and showDialog adds the fragment under its own tag.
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
import cn.com.dk.lib.databinding.NoZfbBinding
import cn.com.dk.lib.mvvm.compontLib.commonex.ContextExtend

class NoZfbDialog : DialogFragment() {
    lateinit var binding: NoZfbBinding

    private lateinit var mView:View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = AppCompatDialog(requireActivity())
        val layoutInflater = LayoutInflater.from(requireContext())
        mView = layoutInflater.inflate(R.layout.no_zfb, null)
        binding = NoZfbBinding.bind(mView)

        binding.confirm.setOnClickListener {
            this.dismiss()
        }

        mView.setBackgroundResource(R.drawable.common_bg_inner_write_10)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setContentView(mView)
        val window = alertDialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rect = padding
        // Padding goes on the decor view, so the inset surrounds the view inside the transparent
        // window.
        alertDialog.window?.decorView?.setPadding(rect.left,rect.top,rect.right,rect.bottom)
        // MATCH_PARENT width together with the decor padding gives a full-width dialog minus the
        // inset on each side, while height follows the content.
        alertDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        return alertDialog
    }

    private val padding:Rect get() {
        val pr= 32.0
        return Rect(ContextExtend.calToPx(pr),0, ContextExtend.calToPx(pr), 0)
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // The fixed tag lets the FragmentManager find this dialog again by name.
        this.show(fragmentManager, "NoZfbDialog")
    }
}
