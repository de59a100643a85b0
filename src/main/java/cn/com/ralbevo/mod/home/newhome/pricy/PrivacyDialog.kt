/*
 * Shows a consent dialog that saves the user's choice as a boolean under "agreePrimaryKey" in
 * PreferencesUtil. Declining saves false, dismisses the dialog and finishes the host activity.
 * Agreeing saves true and runs onAgree before the dialog is dismissed. A text line holds two blue
 * tappable spans that open in-app web pages for the privacy and user service agreements. The
 * dialog is centred, two-thirds of the screen wide, and only its two buttons can close it.
 */
package cn.com.ralbevo.mod.home.newhome.pricy

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import cn.com.dk.DKIntentFactory
import cn.com.dk.lib.mvvm.getGlobalContext
import cn.com.dk.lib.mvvm.ui.NSpanMovementMethod
import cn.com.dk.lib.mvvm.ui.NSpanText
import cn.com.dk.lib.utils.PreferencesUtil
import cn.com.dk.web.InnerWebActivity
import cn.com.ralbevo.mod.home.R

class PrivacyDialog(
    activity: Activity,
    var onAgree : ()->Unit
) : Dialog(activity, R.style.Dialog_HasDim) {
    init {
        val inflate =
            LayoutInflater.from(getGlobalContext()).inflate(R.layout.privacy_dialog, null)
        // Declining finishes the whole host activity, not just the dialog, so the caller cannot go
        // on without consent.
        inflate.findViewById<View>(R.id.leftBtn).setOnClickListener {
            PreferencesUtil.putBoolean("agreePrimaryKey", false)
            dismiss()
            activity.finish()
        }

        // The preference is written before onAgree runs, so the callback already sees true saved.
        inflate.findViewById<View>(R.id.rightBtn).setOnClickListener {
            PreferencesUtil.putBoolean("agreePrimaryKey", true)
            onAgree()
            dismiss()
        }

        val tv4:TextView = inflate.findViewById<TextView>(R.id.tv4)
        // Clickable spans only get taps when the TextView has a suitable movement method.
        tv4.movementMethod = NSpanMovementMethod.getInstance()
//        这个是隐私协议
        val privacyTitle = "《示例应用隐私协议》"
        val privacySpan = NSpanText {
            string(privacyTitle,
                foregroundColor = Color.parseColor("#2667Fd"),
                callbackWrap = {
                    val webData = InnerWebActivity.WebData()
                    webData.oriUrl =  "https://shop-h5.example/pages_o/proto/privacy"
                    webData.oriTitle = "隐私协议"
                    DKIntentFactory.startWebView(activity,webData)
                })
        }
        val serviceTitle = "《示例应用用户服务协议》"
        val serviceSpan = NSpanText {
            string(serviceTitle,
                foregroundColor = Color.parseColor("#2667Fd"),
                callbackWrap = {
                    val webData = InnerWebActivity.WebData()
                    webData.oriUrl =  "https://shop-h5.example/pages_o/proto/user"
                    webData.oriTitle = "用户服务协议"
                    DKIntentFactory.startWebView(activity,webData)
                })
        }
        val sb = SpannableStringBuilder()
        sb.clear()
        sb.clearSpans()
        sb.append("4. 如您有个人信息相关问题，可详细阅读 ")

        sb.append(privacySpan)
        sb.append("和")
        sb.append(serviceSpan)
        sb.append("全文")
        tv4.text = sb

        setContentView(inflate)

        window?.run {
            // Colour 0 is fully transparent, so only the inflated layout's own background shows.
            setBackgroundDrawable(ColorDrawable(0))
            val windowManager = attributes
            // On a 1080-pixel-wide screen, 1080 × 0.66 = 712.8, which toInt truncates to 712
            // pixels.
            windowManager.width = (context.resources.displayMetrics.widthPixels * 0.66f).toInt()
            windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT
            windowManager.gravity = Gravity.CENTER
            attributes = windowManager
        }
        // With both flags set, neither an outside tap nor the back key closes the dialog, so one
        // of the buttons must be pressed.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

}
