/*
 * A Glide bitmap target that shows the loaded image and then resizes its ImageView. The width
 * becomes half of getDensity() minus getPx(35), and the height follows from the bitmap's own
 * proportions. A missing bitmap counts as zero width and height through orZero.
 */
package cn.com.telraro.mod.mid.service.now.order

import android.graphics.Bitmap
import android.widget.ImageView

import cn.com.dk.lib.exlib.getDensity
import cn.com.dk.lib.exlib.getPx
import cn.com.dk.lib.exlib.orZero

import com.bumptech.glide.request.target.BitmapImageViewTarget

class TransformationUtils(private val target: ImageView) : BitmapImageViewTarget(target) {
    override fun setResource(resource: Bitmap?) {
        target.setImageBitmap(resource)
        val resourceWidth: Int = resource?.width.orZero()
        val resourceHeight: Int = resource?.height.orZero()
        val screenWidth: Int = getDensity()
        val padding: Int = getPx(35)
        // Two equal columns share what remains; for example, a width of 1080 minus 105 of padding
        // gives (1080 - 105) / 2 = 487.
        val viewWidth: Int = (screenWidth - padding) / 2
        val params = target.layoutParams
        // The width is fixed first. The height below multiplies the bitmap height by viewWidth /
        // resourceWidth, and the two 0.1 factors cancel, so a 400x600 bitmap at width 487 gets 600
        // * 1.2175 = 730.
        params.width = viewWidth

        // Scale the height by the same ratio as the width to keep the aspect ratio
        params.height =
            (resourceHeight * ((viewWidth * 0.1).toFloat() / (resourceWidth * 0.1).toFloat())).toInt()

        // Assigning layoutParams back makes the view request a new layout with these sizes.
        target.layoutParams = params
    }
}
