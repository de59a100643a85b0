// Stand-in for CityPickerView (not served here): only the members this app calls.
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
