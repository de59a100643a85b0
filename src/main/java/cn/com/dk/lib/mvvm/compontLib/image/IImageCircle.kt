package cn.com.dk.lib.mvvm.compontLib.image

import android.graphics.Color

class IImageCircle {
    /**
     * A plain circle crop. It wins over stroke when both are set.
     */
    var circleCrop: Boolean = false

    /**
     * Border width in pixels around a circle crop. -1 means unset; only values above zero take
     * effect.
     */
    var stroke: Int = -0x01

    /**
     * Border colour, used with stroke.
     */
    var color: Int = Color.WHITE
}
