/*
 * Copies text to the system clipboard and confirms with a short toast.
 */
package cn.com.dk.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import cn.com.dk.common.R;
import cn.com.dk.lib.utils.ToastUtil;

public class DKClipboardManager {

    @SuppressWarnings("deprecation")
    public static void copyToClipboard(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Above API 11 the text goes in as a ClipData whose label is the literal string "null";
        // older versions use the deprecated setText.
        if (Build.VERSION.SDK_INT > 11) {
            ClipData clip = ClipData.newPlainText("null", content);
            clipboard.setPrimaryClip(clip);
        } else
            clipboard.setText(content);
        ToastUtil.show(context,context.getString(R.string.dk_copytoclipboard_suc_tip), Toast.LENGTH_SHORT);
    }

}
