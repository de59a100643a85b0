/*
 * Collects one load's image source and optional effect blocks; ImageComponent uses the first set
 * source in the order url, uri, bitmap, drawable.
 */
package cn.com.dk.lib.mvvm.compontLib.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

class IImageWrapper {
    var url: String? = null
    var uri: Uri? = null
    var bitmap: Bitmap? = null
    var drawable: Drawable? = null

    /**
     * Each block runs on a fresh settings object only when it is non-null.
     */
    var placeHolder: (IImagePlaceHolder.() -> Unit)? = null
    var circle: (IImageCircle.() -> Unit)? = null
    var roundCorner: (IImageRoundCorner.() -> Unit)? = null
    var border: (IImageBorder.() -> Unit)? = null
    var blur: (IImageBlur.() -> Unit)? = null
    var extension: (IImageExtension.() -> Unit)? = null
}
