package cn.com.telraro.mod.mid.service.now.carabout.addcar.inputnum

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input of the plate-number dialog, which types with its own keyboard view: the system
 * keyboard never opens for it, there is no long-press copy/paste menu, and the cursor always
 * stays at the end of the text, so keys append and delete at the end.
 */
class MyEditText : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        showSoftInputOnFocus = false
        isLongClickable = false
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Called from the TextView constructor too, before the text exists.
        val length = text?.length ?: return
        if (selStart != length || selEnd != length) {
            setSelection(length)
        }
    }
}
