/*
 * Shows a two-button dialog built from a layout and forwards each button tap to a callback the
 * caller supplies. Callers go through showDialog, which stores both callbacks before showing, so
 * the click listeners wired in onCreateDialog find them set; tapping outside the dialog cancels
 * it.
 */
package cn.com.ralbevo.mod.home.newhome.location

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.com.ralbevo.mod.home.R

class DefaultLocationDialog : DialogFragment() {

    private lateinit var mView:View

    lateinit var tvToEdit:TextView
    lateinit var tvToConfirm:TextView

    /**
     * Either callback may be null, in which case a tap on its button does nothing; neither
     * listener dismisses the dialog by itself.
     */
    private var mToEdit:(()->Unit)?=null
    private var mToConfirm:(()->Unit)?=null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireActivity())
        val layoutInflater = LayoutInflater.from(requireContext())
        //布局
        mView = layoutInflater.inflate(R.layout.home_dialog_default_location, null)
        tvToEdit = mView.findViewById(R.id.tvToEdit)
        tvToConfirm = mView.findViewById(R.id.tvToConfirm)
        tvToConfirm.setOnClickListener {
            mToConfirm?.invoke()
        }
        tvToEdit.setOnClickListener {
            mToEdit?.invoke()
        }
        // 点击布局外部取消
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(mView)
        return dialog
    }



    fun showDialog(fragmentManager: FragmentManager,toEdit:(()->Unit)?,toConfirm:(()->Unit)?){
        mToEdit = toEdit
        mToConfirm = toConfirm
        show(fragmentManager, "DefaultLocationDialog")
    }

}
