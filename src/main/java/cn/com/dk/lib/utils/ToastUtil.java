/*
 * Shows toasts from any thread by posting the work to a main-looper Handler. The two-argument show
 * makes a fresh standard long toast each time. The three-argument show reuses one static Toast,
 * giving it a new view inflated from dk_toast_ly, the requested duration and vertical-centre
 * gravity; cancel only reaches that reused toast. showDebug adds a "debug:" prefix and shows
 * nothing unless setDebug(true) was called.
 */
package cn.com.dk.lib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.dk.lib.R;

/**
 * Description: Toast统一管理类
 */
public class ToastUtil {
    private static boolean DEBUG = false;

    private static Toast mToast = null;
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void setDebug(boolean isDebug) {
        DEBUG = isDebug;
    }

    public static boolean isDebug(){
        return DEBUG;
    }

    public static void show(Context context, int resId) {
        // The string is looked up on the caller's thread and sent to the reused toast with short
        // duration.
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void show(final Context context, final CharSequence msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 显示Toast
     *
     * @param context  上下文
     * @param msg      显示的内容
     * @param duration 显示的时长
     */
    public static void show(final Context context, final CharSequence msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (null == handler) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Building the shared static toast and its view from the application context keeps
                // them from holding the caller's context.
                Context appContext = context.getApplicationContext();
                if (null == mToast) {
                    mToast = new Toast(appContext);
                    mToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                }
                View view = LayoutInflater.from(appContext).inflate(R.layout.dk_toast_ly, null);
                TextView tv = view.findViewById(R.id.cus_toast_text);
                if (msg instanceof String) {
                    // A String is read as HTML, so tags render and entities decode; other
                    // CharSequence values, such as styled spans, are shown as given.
                    tv.setText(Html.fromHtml((String) msg));
                } else {
                    tv.setText(msg);
                }
                mToast.setView(view);
                mToast.setDuration(duration);
                mToast.show();
            }
        });
    }

    /**
     * 取消显示Toast
     */
    public static void cancel() {
        if (null != mToast) {
            mToast.cancel();
        }
    }

    public static void showDebug(final Context context, int resId) {
        if (DEBUG) {
            show(context, "debug:" + context.getString(resId));
        }
    }

    public static void showDebug(final Context context, String msg) {
        if (DEBUG) {
            show(context, "debug:" + msg);
        }
    }
}
