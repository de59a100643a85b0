/*
 * Converts dp-style values to pixels using the system display density, and copies DisplayMetrics
 * fields into a Screen.
 */
package cn.com.dk.lib.mvvm.compontLib.commonex

import android.content.res.Resources
import android.util.DisplayMetrics

object ContextExtend {
    var density = Resources.getSystem().displayMetrics.density

    /**
     * Adding 0.5 before truncation rounds positive values to the nearest integer: 10 at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    fun calToPx(value: Double) = (value * density + 0.5f).toInt()

    fun calToPx(value: Int) = calToPx(value.toDouble())

    fun calToPx(value: Float) = calToPx(value.toDouble())

    fun createScreen(dm: DisplayMetrics) = Screen(
        dm.widthPixels, dm.heightPixels, dm.density, dm.scaledDensity, dm.densityDpi
    )
}
