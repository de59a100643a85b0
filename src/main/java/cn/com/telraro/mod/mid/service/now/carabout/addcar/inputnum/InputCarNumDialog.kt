/*
 * Shows a centered, full-width dialog where a plate number is typed through a keyboard view into a
 * cursorless EditText, and each typed character is copied into a row of single-character
 * TextViews. nowTYpw picks seven boxes (oil) or eight (new_). Switching mode rebuilds oilTvs,
 * clears inputString and the EditText, and redraws the boxes. A TextWatcher keeps inputString in
 * step with the EditText and rejects text longer than the box count. On confirm, checkIll demands
 * the exact length for the mode, then the number is posted on the event bus and the dialog closes.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.inputnum

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.DialogInputCarNumBinding

class InputCarNumDialog
    : DialogFragment() {

    // Created in onCreateDialog and replaced on every mode switch; the touch listener creates one
    // only if it is still null.
    private var keyboardUtil: KeyboardUtil? = null
    private lateinit var mView: View
    // Its size is the longest text the TextWatcher accepts: 7 in oil mode, 8 in new_ mode.
    lateinit var oilTvs: Array<TextView>
    lateinit var binding: DialogInputCarNumBinding

    // Starts as oil, matching the seven-box array built in onCreateDialog.
    var nowTYpw = oil
    // Last accepted EditText text; the TextWatcher puts it back when an edit would overflow the
    // boxes.
    var inputString = ""
    // Accepts only the exact length for the mode; for example, 6 characters in oil mode shows a
    // toast and returns false, so confirm does nothing.
    private fun checkIll(): Boolean {
        if (nowTYpw == oil && inputString.length == 7) {
            return true
        }
        if (nowTYpw == new_ && inputString.length == 8) {
            return true
        }
        ToastUtils.showShort("请输入完整车牌号")
        return false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireActivity())

        val inflater = LayoutInflater.from(requireContext())
        // 加载布局
        mView = inflater.inflate(R.layout.dialog_input_car_num, null)
        // binding and oilTvs are first assigned in onCreateDialog, so whenEditTextChange and
        // checkIll depend on it having run.
        binding = DialogInputCarNumBinding.bind(mView)
        binding.cancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            if (checkIll()) {
                // Posts inputString as the event's num before dismissing; checkIll has already
                // checked its length.
                EventBusManager.getInstance().post(InputCarNumEvent().apply { num = inputString })
                dismiss()
            }
        }

        oilTvs = arrayOf(
            binding.oilTv1,
            binding.oilTv2,
            binding.oilTv3,
            binding.oilTv4,
            binding.oilTv5,
            binding.oilTv6,
            binding.oilTv7
        )
        // The typed text is read from oilTvs, not from the EditText, whose cursor stays hidden.
        binding.etOil.setCursorVisible(false)
        mView.setBackgroundResource(R.drawable.ripple_white)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(mView)
        val dialogWindow = dialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)

        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        keyboardUtil = KeyboardUtil(
            dialog.window,
            requireContext(),
            binding.keyboardView,
            binding.etOil as EditText
        )
        keyboardUtil?.hideSoftInputMethod()
        keyboardUtil?.showKeyboard()
        binding.carTypeNew.setOnClickListener {
            // Tapping the mode that is already selected returns early, so the current input is
            // kept.
            if (nowTYpw == new_) {
                return@setOnClickListener
            }
            keyboardUtil = KeyboardUtil(
                dialog.window,
                requireContext(),
                binding.keyboardView,
                binding.etOil as EditText
            )
            keyboardUtil?.hideSoftInputMethod()
            keyboardUtil?.showKeyboard()
            // The eighth box is added before the EditText is cleared, so the TextWatcher now
            // allows up to 8 characters.
            oilTvs = arrayOf(
                binding.oilTv1,
                binding.oilTv2,
                binding.oilTv3,
                binding.oilTv4,
                binding.oilTv5,
                binding.oilTv6,
                binding.oilTv7,
                binding.oilTv8
            )
            nowTYpw = new_
            // setText("") also runs the TextWatcher with empty text; together with the explicit
            // redraw, every box, including the eighth, ends up blank.
            inputString = ""
            binding.etOil.setText("")
            binding.oilTv8.visibility = View.VISIBLE
            whenEditTextChange()

            binding.carTypeNew.setBackgroundResource(R.drawable.common_new_car_bg)
            binding.carTypeNew.setTextColor(Color.parseColor("#2E9B47"))
            binding.carTypeOil.setTextColor(Color.parseColor("#4B4538"))
            binding.carTypeOil.setBackgroundResource(R.drawable.common_bg_inner_write_10)

        }
        binding.carTypeOil.setOnClickListener {
            if (nowTYpw == oil) {
                return@setOnClickListener
            }
            keyboardUtil = KeyboardUtil(
                dialog.window,
                requireContext(),
                binding.keyboardView,
                binding.etOil as EditText
            )
            keyboardUtil?.hideSoftInputMethod()
            keyboardUtil?.showKeyboard()
            // Back to seven boxes; oilTv8 is hidden below and no longer counted, so at most 7
            // characters are accepted.
            oilTvs = arrayOf(
                binding.oilTv1,
                binding.oilTv2,
                binding.oilTv3,
                binding.oilTv4,
                binding.oilTv5,
                binding.oilTv6,
                binding.oilTv7
            )
            nowTYpw = oil
            inputString = ""
            binding.etOil.setText("")
            binding.oilTv8.visibility = View.GONE
            whenEditTextChange()
            binding.carTypeNew.setBackgroundResource(R.drawable.common_bg_inner_write_10)
            binding.carTypeNew.setTextColor(Color.parseColor("#4B4538"))
            binding.carTypeOil.setTextColor(Color.parseColor("#6E3F20"))
            binding.carTypeOil.setBackgroundResource(R.drawable.common_vip_button_bg)
        }
        // getPadding gives zero on every side, so with MATCH_PARENT the dialog spans the full
        // window width.
        val rect = getPadding();
        dialog.window?.decorView?.setPadding(rect.left, rect.top, rect.right, rect.bottom)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // Each touch makes sure a KeyboardUtil exists and calls the same hide/show pair; returning
        // false leaves the touch to the EditText's normal handling.
        binding.etOil.setOnTouchListener { _: View?, _: MotionEvent? ->


            if (keyboardUtil == null) {
                keyboardUtil = KeyboardUtil(
                    dialog.window,
                    requireContext(),
                    binding.keyboardView,
                    binding.etOil as EditText
                )
                keyboardUtil?.hideSoftInputMethod()
                keyboardUtil?.showKeyboard()
            } else {
                keyboardUtil?.hideSoftInputMethod()
                keyboardUtil?.showKeyboard()
            }
            false
        }

        binding.etOil.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Rejects overflow; for example, an 8th character in oil mode gives 8 > 7, so the
                // previous inputString is restored, and that setText runs this watcher again,
                // which then passes.
                if (binding.etOil.text.toString().length > oilTvs.size) {
                    binding.etOil.setText(inputString)
                    return
                }
                inputString = binding.etOil.text.toString()
                whenEditTextChange()
            }
        })
        return dialog
    }

    // For example, "AB" with 7 boxes fills the first two and clears the other five.
    fun whenEditTextChange() {
        for (i in oilTvs.indices) {
            if (i < inputString.length) {
                oilTvs.get(i).text = inputString.get(i).toString()
            } else {
                oilTvs.get(i).text = ""
            }
        }
    }

    private fun getPadding(): Rect {
        return Rect(0, 0, 0, 0)
    }

    // Shows this dialog under a fixed tag.
    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "InputCarNumDialog")

    }

    // Values stored in nowTYpw.
    companion object {
        const val oil = 1;
        const val new_ = 2;
    }
}
