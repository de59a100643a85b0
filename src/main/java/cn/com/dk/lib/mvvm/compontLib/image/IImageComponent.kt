/*
 * Contract for image loaders that take an IImageWrapper configuration block and deliver the image
 * into an ImageView or a Drawable callback, plus cache control.
 */
package cn.com.dk.lib.mvvm.compontLib.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

interface IImageComponent {

    fun load(imageView: ImageView, wrapper: IImageWrapper.() -> Unit)
    fun load(wrapper: IImageWrapper.() -> Unit, l: (Drawable) -> Unit)
    fun clearCache(disk: Boolean = true, memory: Boolean = false)
    fun getCacheDir(): String
}
