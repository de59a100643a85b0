/*
 * Tints a drawable with a ColorStateList and returns null when the receiver is null.
 */
package cn.com.dk.lib.mvvm.compontLib.commonex

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable?.tint(colors: ColorStateList): Drawable? {
    return this?.run {
        // mutate() keeps the tint from reaching other drawables that share the same constant
        // state.
        DrawableCompat.wrap(mutate()).apply {
            DrawableCompat.setTintList(this, colors)
        }
    }
}
