/*
 * Shows a bottom-anchored dialog with four mileage options and posts the confirmed one on the
 * event bus. Tapping an option stores its key (1 to 4) and trimmed label in mKey and mText,
 * darkens that option and greys the other three. Confirm posts a ChooseCarDistanceEvent with both
 * values and closes the dialog, but while mKey is still -100 it only shows a toast. Call
 * showDialog instead of show so the key is set before onCreateDialog runs and the earlier choice
 * is highlighted.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosesdistance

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
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.DialogChooseCarDistanceBinding

class ChooseCarDistanceDialog : DialogFragment() {

    private lateinit var mView: View
    /**
     * -100 means no option is chosen yet, the same default that ChooseCarDistanceEvent uses.
     */
    var mKey = -100
    var mText = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AppCompatDialog(requireActivity())
        mView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_choose_car_distance, null)
        val viewBinding = DialogChooseCarDistanceBinding.bind(mView)
        viewBinding.run {
            cancel.setOnClickListener {
                dismiss()
            }
            tvConfirm.setOnClickListener {
                // The confirm button only sends an event once an option has been tapped or
                // showDialog has preset a key.
                if (mKey != -100) {
                    EventBusManager.getInstance()
                        .post(ChooseCarDistanceEvent().apply { key= mKey; text = mText })
                    dismiss()
                } else {
                    ToastUtils.showShort("您尚未选择行驶里程")
                }
            }
            // Each option listener sets key and text, then repaints all four views so exactly one
            // shows the dark selected colour.
            tv1.setOnClickListener {
                mKey = 1
                mText = tv1.text.toString().trim()
                tv1.setTextColor(Color.parseColor("#27313C"))
                tv2.setTextColor(Color.parseColor("#8C8F93"))
                tv3.setTextColor(Color.parseColor("#8C8F93"))
                tv4.setTextColor(Color.parseColor("#8C8F93"))
            }
            tv2.setOnClickListener {
                mKey = 2
                mText = tv2.text.toString().trim()
                tv1.setTextColor(Color.parseColor("#8C8F93"))
                tv2.setTextColor(Color.parseColor("#27313C"))
                tv3.setTextColor(Color.parseColor("#8C8F93"))
                tv4.setTextColor(Color.parseColor("#8C8F93"))
            }
            tv3.setOnClickListener {
                mKey = 3
                mText = tv3.text.toString().trim()
                tv1.setTextColor(Color.parseColor("#8C8F93"))
                tv2.setTextColor(Color.parseColor("#8C8F93"))
                tv3.setTextColor(Color.parseColor("#27313C"))
                tv4.setTextColor(Color.parseColor("#8C8F93"))
            }
            tv4.setOnClickListener {
                mKey = 4
                mText = tv4.text.toString().trim()
                tv1.setTextColor(Color.parseColor("#8C8F93"))
                tv2.setTextColor(Color.parseColor("#8C8F93"))
                tv3.setTextColor(Color.parseColor("#8C8F93"))
                tv4.setTextColor(Color.parseColor("#27313C"))
            }
            // Restores the highlight for a key set by showDialog, so a key of 2 darkens tv2 and
            // greys the rest.
            if (mKey != -100) {
                tv1.setTextColor(Color.parseColor(if (mKey == 1) "#27313C" else "#8C8F93"))
                tv2.setTextColor(Color.parseColor(if (mKey == 2) "#27313C" else "#8C8F93"))
                tv3.setTextColor(Color.parseColor(if (mKey == 3) "#27313C" else "#8C8F93"))
                tv4.setTextColor(Color.parseColor(if (mKey == 4) "#27313C" else "#8C8F93"))
            }
        }
        mView.setBackgroundResource(R.drawable.ripple_white)
        // Taps outside the dialog do not close it, so it closes through cancel or a confirmed
        // choice.
        builder.setCanceledOnTouchOutside(false)
        builder.setContentView(mView)
        // A transparent window background lets the ripple_white background of the content show at
        // the bottom of the screen.
        builder.window!!.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialogWindowAnim)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // getPadding returns an all-zero Rect, so this clears the decor view padding and the
        // content spans the full width.
        val padding = getPadding()
        builder.window?.decorView?.setPadding(
            padding.left,
            padding.top,
            padding.right,
            padding.bottom
        )
        builder.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return builder
    }

    private fun getPadding(): Rect {
        return Rect(0, 0, 0, 0)
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        key: Int
    ) {
        // The key must be set before show, because onCreateDialog reads it to pick the highlighted
        // option.
        mKey = key
        show(fragmentManager, "chooseCarDistanceDialog")
    }
}
