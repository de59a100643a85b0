/*
 * Runs the builder block against itself at construction, so each string call appends one part at
 * the current end and spans just that part.
 */
package cn.com.dk.lib.mvvm.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Styled text built in a block: `NSpanText { string("text", foregroundColor = c, callbackWrap = { }) }`.
 * A part with a callback is clickable once its TextView uses NSpanMovementMethod.
 */
class NSpanText(build: NSpanText.() -> Unit) : SpannableStringBuilder() {

    init {
        build()
    }

    fun string(
        text: String,
        foregroundColor: Int? = null,
        textColor: Int? = null,
        callbackWrap: (() -> Unit)? = null
    ): NSpanText {
        // start is read before append, so the spans cover only this text; EXCLUSIVE_EXCLUSIVE
        // keeps later appends outside them.
        val start = length
        append(text)
        // foregroundColor wins when both colours are given.
        val color = foregroundColor ?: textColor
        if (color != null) {
            setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (callbackWrap != null) {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = callbackWrap()

                // Overriding without super drops ClickableSpan's link colour and underline; the
                // part keeps its chosen colour, or the paint's own when none is set.
                override fun updateDrawState(ds: TextPaint) {
                    if (color != null) ds.color = color
                }
            }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }
}
