/*
 * Shows a centred dialog where the user enters a count to apply against an order, capped by both
 * an order limit and the amount the user holds. showDialog stores the order limit and then shows
 * the fragment. onCreateDialog reads the held amount from DKUserManager, builds the view and
 * summary text, and wires the buttons. On a valid confirm, the count is posted as an HJLEditEvent
 * and the dialog closes. The order limit survives recreation through the saved-state bundle.
 */
package cn.com.telraro.mod.mid.service.now.hjl

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.mvvm.compontLib.commonex.ContextExtend
import cn.com.dk.lib.mvvm.ui.NSpanText
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.module.DKUserManager
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.DialogUseHjlBinding

class UseHJLDialog : DialogFragment() {

    private lateinit var mView: View

    lateinit var binding: DialogUseHjlBinding

     /**
      * Order cap set by showDialog. It defaults to 0f, so if it is never set, every positive entry
      * is rejected.
      */
     var orderMaxUse: Float = 0f
     /**
      * Amount the user currently holds, re-read from the user info each time the dialog is
      * created.
      */
     var mMaxUse: Float = 0f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireActivity())
        // Restores the cap after recreation, when the field would be back at its default; the
        // current value serves as the fallback.
        savedInstanceState?.let { orderMaxUse = it.getFloat("orderMaxUse", orderMaxUse) }
        mMaxUse = DKUserManager.getInstances().getUserInfo(requireContext()).nowMoney
        mView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_use_hjl, null)
        binding = DialogUseHjlBinding.bind(mView)

        binding.cancel.setOnClickListener {
            dismiss()

        }
        // Checks run in order, and the first failure shows a toast and keeps the dialog open:
        // empty input, zero, above the order cap, above the held amount. For example, with a cap
        // of 5 and 3 held, an entry of 4 passes the cap check but fails the held check.
        binding.tvConfirm.setOnClickListener {
            val length = binding.etCount.text.toString().length
            if (length == 0) {
                ToastUtils.showShort("请输入抵扣数量")
                return@setOnClickListener
            }
            val count = binding.etCount.text.toString().toFloat()
            if (count == 0f) {
                ToastUtils.showShort("数量应该大于0")
                return@setOnClickListener
            }
            if (count > orderMaxUse) {
                ToastUtils.showShort("超过此订单可使用数量")
                return@setOnClickListener
            }
            if (count > mMaxUse) {
                ToastUtils.showShort("超过您当前拥有花椒粒数量")
                return@setOnClickListener
            }

            // Posts the trimmed text rather than the parsed float, so subscribers receive the
            // count as typed.
            EventBusManager.getInstance().post(HJLEditEvent().apply {
                this.count = binding.etCount.text.toString().trim()
            })

            dismiss()
        }

        // 设置背景为圆角白色
        mView.setBackgroundResource(R.drawable.common_bg_inner_write_10)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(mView)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        // The transparent window background leaves the view's own background, set above, as the
        // visible shape.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // Builds the summary line: the held amount and the order cap, each coloured, between fixed
        // text.
        val builder: SpannableStringBuilder = SpannableStringBuilder()
        builder.clear()
        builder.clearSpans()
        builder.apply {
            append("当前拥有花椒粒")
            append(NSpanText {
                this.string(
                    "${DKUserManager.getInstances()
                        .getUserInfo(requireContext()).nowMoney}",
                    textColor = Color.parseColor("#2667FD")
                )
            })
            append("颗    最高可抵扣")
            append(NSpanText {
                this.string(
                    "${orderMaxUse}",
                    textColor = Color.parseColor("#2667FD")
                )
            })
            append("颗")
        }
        binding.tvHave.text = builder

        // Assigning the array replaces any existing filters on the field with only
        // CashierInputFilter.
        val inputFilters: Array<InputFilter> = arrayOf(CashierInputFilter())
        binding.etCount.filters = inputFilters
        // Side padding on the decor view, combined with the full-width layout below, leaves a
        // margin at the left and right edges.
        val padding = getPadding()
        dialog.window?.decorView?.setPadding(
            padding.left, padding.top, padding.right,
            padding.bottom
        )

        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The held amount is not saved because onCreateDialog re-reads it.
        outState.putFloat("orderMaxUse", orderMaxUse)
    }

    private fun getPadding(): Rect {
        return Rect(ContextExtend.calToPx(30.0), 0, ContextExtend.calToPx(30.0), 0)
    }

    /**
     * Use this rather than show directly, because the cap must be assigned before onCreateDialog
     * runs.
     */
    fun showDialog(price: Float, fragmentManager: FragmentManager) {
        this.orderMaxUse = price
        show(fragmentManager, "InputCarNumDialog")
    }

}
