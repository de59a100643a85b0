/*
 * A Glide target that shows the loaded bitmap, sets its ImageView to a computed width, and scales
 * the height from the bitmap's aspect ratio.
 */
package cn.com.telraro.mod.mid.mall.commoditylist

import android.graphics.Bitmap
import android.widget.ImageView

import cn.com.dk.lib.exlib.density
import cn.com.dk.lib.exlib.getPx
import cn.com.dk.lib.exlib.orZero

import com.bumptech.glide.request.target.BitmapImageViewTarget

class TransformationUtils(private val target: ImageView) :
    BitmapImageViewTarget(target) {
    override fun setResource(resource: Bitmap?) {
        target.setImageBitmap(resource)
        val resourceWidth = resource?.width.orZero()
        val resourceHeight = resource?.height.orZero()
        // The width is half of density minus getPx(35).
        val width: Int = (density - getPx(35)) / 2
        val params = target.layoutParams
        params.width = width

        // Height follows the bitmap's aspect ratio for the fixed width
        params.height = (resourceHeight * ((width * 0.1).toFloat() / (resourceWidth * 0.1).toFloat())).toInt()
        target.layoutParams = params
    }
}
