package cn.com.dk.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Status bar icon/text colour. Android 6.0+ has SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; older MIUI and
 * Flyme builds have their own switches, reached by reflection.
 */
public class StatusBarUtil {

    /** statusBarLightMode results: which way worked. */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_MIUI = 1;
    public static final int TYPE_FLYME = 2;
    public static final int TYPE_ANDROID_M = 3;

    /**
     * Dark (black) status bar text and icons when dark is true, light (white) ones otherwise.
     * Only the light-status-bar bit of the decor view changes. Below 6.0 nothing happens.
     */
    public static void changeStatusBarTextImgColor(Activity activity, boolean dark) {
        if (activity == null || activity.getWindow() == null
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int vis = decor.getSystemUiVisibility();
        if (dark) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(vis);
    }

    /**
     * Puts the status bar in light mode (dark text and icons, for a light background). MIUI and
     * Flyme are tried first, as their old builds ignore the Android flag; on 6.0+ the Android flag
     * is set as well. Returns the TYPE_ constant of the last way that worked, TYPE_NONE if none.
     */
    public static int statusBarLightMode(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return TYPE_NONE;
        }
        Window window = activity.getWindow();
        int result = TYPE_NONE;
        if (setMIUIStatusBarDarkIcon(window, true)) {
            result = TYPE_MIUI;
        }
        if (setFlymeStatusBarDarkIcon(window, true)) {
            result = TYPE_FLYME;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            changeStatusBarTextImgColor(activity, true);
            result = TYPE_ANDROID_M;
        }
        return result;
    }

    /**
     * MIUI: Window.setExtraFlags(value, mask) with MiuiWindowManager$LayoutParams'
     * EXTRA_FLAG_STATUS_BAR_DARK_MODE. False when this is not MIUI.
     */
    private static boolean setMIUIStatusBarDarkIcon(Window window, boolean dark) {
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(null);
            Method extraFlagMethod = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            extraFlagMethod.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Flyme: the MEIZU_FLAG_DARK_STATUS_BAR_ICON bit of WindowManager.LayoutParams.meizuFlags.
     * False when this is not Flyme.
     */
    private static boolean setFlymeStatusBarDarkIcon(Window window, boolean dark) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            value = dark ? (value | bit) : (value & ~bit);
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
