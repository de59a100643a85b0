package cn.com.telraro.mod.mid.service.now.hjl

import android.text.InputFilter
import android.text.Spanned

/**
 * Amount input: digits with at most one decimal point and at most two decimals. An edit that would
 * break this is dropped, deletions always pass.
 */
class CashierInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = source.subSequence(start, end)
        if (input.isEmpty()) {
            return null
        }
        // The text as it would be after the edit, e.g. "12.3" plus "4" at the end gives "12.34".
        val result = StringBuilder(dest).replace(dstart, dend, input.toString()).toString()
        return if (AMOUNT.matches(result)) null else ""
    }

    companion object {
        private const val POINTER_LENGTH = 2
        private val AMOUNT = Regex("^\\d*(\\.\\d{0,$POINTER_LENGTH})?$")
    }
}
