/*
 * Holds the drawable shown while loading; leaving it null sets no placeholder.
 */
package cn.com.dk.lib.mvvm.compontLib.image

import android.graphics.drawable.Drawable

class IImagePlaceHolder {
    var drawable: Drawable? = null
}
