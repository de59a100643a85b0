package cn.com.dk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class InputUtils {

    /**
     * Hides the soft keyboard of the activity's window. The focused view is used when there is
     * one, else the decor view, so it also works after focus has moved away from the edit text.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
