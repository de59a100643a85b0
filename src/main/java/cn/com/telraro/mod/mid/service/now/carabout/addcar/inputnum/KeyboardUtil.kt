package cn.com.telraro.mod.mid.service.now.carabout.addcar.inputnum

import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import cn.com.telraro.mod.mid.R

/**
 * Licence-plate keyboard shown in a KeyboardView in place of the system input method. The first
 * character is picked from the province keyboard, every later one from the digit/letter keyboard;
 * the switch key flips between the two by hand. Keys always edit the end of the text.
 */
class KeyboardUtil(
    private val window: Window?,
    private val context: Context,
    private val keyboardView: KeyboardView,
    private val editText: EditText
) {
    private val provinceKeyboard = Keyboard(context, R.xml.keyboard_province)
    private val letterKeyboard = Keyboard(context, R.xml.keyboard_letter)

    private val listener = object : KeyboardView.OnKeyboardActionListener {
        override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
            val editable = editText.text
            when (primaryCode) {
                Keyboard.KEYCODE_DELETE -> {
                    if (editable.isNotEmpty()) {
                        editable.delete(editable.length - 1, editable.length)
                    }
                    matchKeyboard()
                }
                Keyboard.KEYCODE_MODE_CHANGE -> {
                    keyboardView.keyboard =
                        if (keyboardView.keyboard == provinceKeyboard) letterKeyboard else provinceKeyboard
                }
                else -> {
                    editable.append(primaryCode.toChar().toString())
                    matchKeyboard()
                }
            }
        }

        override fun onPress(primaryCode: Int) {}
        override fun onRelease(primaryCode: Int) {}
        override fun onText(text: CharSequence?) {}
        override fun swipeLeft() {}
        override fun swipeRight() {}
        override fun swipeDown() {}
        override fun swipeUp() {}
    }

    init {
        keyboardView.isEnabled = true
        keyboardView.isPreviewEnabled = false
        keyboardView.setOnKeyboardActionListener(listener)
        matchKeyboard()
    }

    /**
     * Province keys while the text is empty, digits and letters after the first character.
     */
    private fun matchKeyboard() {
        keyboardView.keyboard = if (editText.text.isEmpty()) provinceKeyboard else letterKeyboard
    }

    fun showKeyboard() {
        matchKeyboard()
        keyboardView.visibility = View.VISIBLE
    }

    /**
     * Keeps the system input method away: the field gets focus and taps without opening it.
     */
    fun hideSoftInputMethod() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        editText.showSoftInputOnFocus = false
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
