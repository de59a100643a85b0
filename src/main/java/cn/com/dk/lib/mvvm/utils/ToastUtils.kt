/*
 * Shows toasts with a custom layout from any thread. One lazily created Toast, centred vertically,
 * is reused for every message. Each show call posts work to a main-looper Handler, which inflates
 * a fresh view, fills in the text and displays it.
 */
package cn.com.dk.lib.mvvm.utils

import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import cn.com.dk.lib.R
import cn.com.dk.lib.mvvm.globalContext

/**
 * desc:本地化的toast
 */
object ToastUtils{

    val toast by lazy {
        Toast(globalContext).apply {
            setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        }
    }
    val handler by lazy { Handler(Looper.getMainLooper()) }

    fun showShort(text: String) {
        show(text, Toast.LENGTH_SHORT)
    }


    fun showLong(text: String) {
        show(text, Toast.LENGTH_LONG)
    }

    fun show(msg: CharSequence?, duration: Int) {
        // Null or empty messages are dropped before anything is posted.
        if (TextUtils.isEmpty(msg)) return
        handler.post {
            LayoutInflater.from(globalContext).inflate(R.layout.dk_toast_ly, null).apply {
                val textView: TextView = findViewById(R.id.cus_toast_text)
                // Plain strings are parsed as HTML so that tags in the text take effect; other
                // CharSequences, such as a Spanned, are set as they are.
                if (msg is String) {
                    textView.text = Html.fromHtml(msg)
                } else {
                    textView.text = msg
                }
                toast.view = this
                toast.duration = duration
                toast.show()
            }
        }
    }


}
