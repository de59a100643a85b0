package cn.com.dk.lib.mvvm.ui

import android.text.method.LinkMovementMethod

/**
 * Lets the clickable parts of an NSpanText answer taps.
 */
class NSpanMovementMethod : LinkMovementMethod() {
    companion object {
        private val sInstance by lazy { NSpanMovementMethod() }

        @JvmStatic
        fun getInstance(): NSpanMovementMethod = sInstance
    }
}
