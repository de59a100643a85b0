package cn.com.dk.lib.utils;

import android.content.Context;

/**
 * Sizes for dialogs.
 */
public class DensityUtil {

    /**
     * Width of the screen in pixels, in the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
