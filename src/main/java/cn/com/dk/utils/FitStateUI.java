package cn.com.dk.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Immersive ("沉浸式") status bar: the window draws under a transparent status bar and the content
 * frame is padded by the status bar inset, so the page's own background shows behind the bar
 * while the views stay below it.
 */
public class FitStateUI {

    /**
     * Makes the status bar of activity transparent and keeps the content out from under it.
     * Nothing happens below API 21 (the app's minimum) or without a window. Only the layout
     * flags are added to the decor view; other visibility flags, such as the light status bar set
     * by StatusBarUtil, are kept.
     */
    public static void setImmersionStateMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The content frame takes the status bar inset as top padding. It exists as soon as the
        // decor view does, so this works before and after setContentView.
        ViewGroup content = decor.findViewById(android.R.id.content);
        if (content != null) {
            content.setFitsSystemWindows(true);
            content.requestApplyInsets();
        }
    }
}
