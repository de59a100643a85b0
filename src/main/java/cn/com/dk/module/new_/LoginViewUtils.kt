/*
 * Converts between dp and pixels with the display density and reads the screen's pixel width and
 * height from the default display. Each function takes a Context and keeps no state.
 */
package cn.com.dk.module.new_

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object LoginViewUtils {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dp2px(context: Context, dipValue: Double): Int {
        var dipValue = dipValue
        try {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before the truncating toInt rounds positive values to the nearest pixel.
            // For example, 10 dp at density 2.75 gives 28.0, so the result is 28. If reading the
            // density throws, the raw value is truncated unchanged.
            dipValue = dipValue * scale + 0.5f
        } catch (e: Exception) {
        }
        return dipValue.toInt()
    }

    /**
     * 根据手机的分辨率从 px()像素 的单位 转成为 dp
     */
    fun px2dp(context: Context, px: Float): Int {
        var px = px
        try {
            val scale = context.resources.displayMetrics.density
            // Uses the same rounding as dp2px. For example, 100 px at density 3 gives 33.83, so
            // the result is 33.
            px = px / scale + 0.5f
        } catch (e: Exception) {
        }
        return px.toInt()
    }

    @Suppress("DEPRECATION")
    fun getPhoneWidthPixels(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        val display = windowManager.defaultDisplay
        // If defaultDisplay is null, the metrics are never filled, and the fresh DisplayMetrics is
        // returned with its field defaults.
        display?.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    @Suppress("DEPRECATION")
    fun getPhoneHeightPixels(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        val display = windowManager.defaultDisplay
        display?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

}
