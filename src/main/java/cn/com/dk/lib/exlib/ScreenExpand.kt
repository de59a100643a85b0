package cn.com.dk.lib.exlib

import android.content.res.Resources

/**
 * Screen helpers that need no Context; they read the system resources.
 *
 * Note: callers use `density` as the screen width in pixels (e.g. `(density - 35.px) / 2` is half
 * the width left after a 35dp margin), so that is what it is.
 */
val density: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

/**
 * Function form of [density]: the screen width in pixels.
 */
@JvmName("screenWidth")
fun getDensity(): Int = density

/**
 * dp in pixels, rounded half up.
 */
@JvmName("dpToPx")
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * This many dp, in pixels.
 */
val Int.px: Int
    get() = getPx(this)

/**
 * This many dp, in pixels (same as [px]).
 */
val Int.dp: Int
    get() = getPx(this)
