package cn.com.dk.lib.utils;

import android.content.res.Resources;

/**
 * Screen sizes without a Context, from the system resources.
 */
public class ScreenUtil {

    /**
     * Width of the screen in pixels, in the current orientation.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * dp in pixels, rounded half up.
     */
    public static int dp2Px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
