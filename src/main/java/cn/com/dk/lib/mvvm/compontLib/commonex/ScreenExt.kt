/*
 * Adds display and unit helpers on Android types: screen reads the resources' display metrics,
 * while display reads the activity's real display metrics, which include the full physical size.
 * Both are turned into a Screen by ContextExtend.createScreen, and dp values go through
 * ContextExtend.calToPx. getColorCompat and getDrawableCompat print any failure and then return 0
 * or null.
 */
@file:JvmName("ScreenKt")

package cn.com.dk.lib.mvvm.compontLib.commonex

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics

import androidx.core.content.ContextCompat

val Context.screen: Screen
    get() = resources.displayMetrics.run { ContextExtend.createScreen(this) }

val Activity.display: Screen
    get() = DisplayMetrics().run { windowManager.defaultDisplay.getRealMetrics(this); ContextExtend.createScreen(this) }

val Int.dp: Int
    get() = ContextExtend.calToPx(this)

val Float.dp: Int
    get() = ContextExtend.calToPx(this)

val Double.dp: Int
    get() = ContextExtend.calToPx(this)


fun Context.getColorCompat(id: Int): Int = runCatching {
    ContextCompat.getColor(this, id)
}.onFailure {
    it.printStackTrace()
}.getOrDefault(0)

fun Context.getDrawableCompat(id: Int): Drawable? = runCatching {
    ContextCompat.getDrawable(this, id)
}.onFailure {
    it.printStackTrace()
}.getOrNull()
