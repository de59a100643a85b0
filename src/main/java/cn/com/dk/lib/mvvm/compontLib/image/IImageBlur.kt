package cn.com.dk.lib.mvvm.compontLib.image

import android.graphics.Color

class IImageBlur {
    /**
     * Blur radius in pixels of the sampled image. -1 means unset; only values above zero take
     * effect.
     */
    var blur: Float = -1f

    /**
     * Zoom of the picture around its centre before blurring; above 1 hides the soft edges.
     */
    var scale: Float = 1f

    /**
     * Drawn under the picture, so it shows through transparent parts.
     */
    var backgroundColor: Int = Color.TRANSPARENT

    /**
     * Drawn over the blurred picture, e.g. a half-transparent black to darken it.
     */
    var foregroundColor: Int = Color.TRANSPARENT

    /**
     * The picture is shrunk by this factor before blurring, which is faster and blurs more.
     * Values below 1 count as 1.
     */
    var sampling: Int = 1
}
