/*
 * A Glide bitmap target that shows the loaded bitmap and then resizes its ImageView to a fixed
 * width, keeping the bitmap's aspect ratio.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist

import android.graphics.Bitmap
import android.widget.ImageView

import cn.com.dk.lib.exlib.density
import cn.com.dk.lib.exlib.getPx
import cn.com.dk.lib.exlib.orZero

import com.bumptech.glide.request.target.BitmapImageViewTarget

class TransformationUtils(private val target: ImageView) : BitmapImageViewTarget(target) {
    override fun setResource(resource: Bitmap?) {
        target.setImageBitmap(resource)

        val wideth = resource?.width.orZero()
        val height = resource?.height.orZero()

        // Two columns: scale the bitmap height to the column width
        val showWidth = (density - getPx(35)) / 2
        // The height scales by showWidth divided by the bitmap width, and the 0.1 factors cancel
        // out: for example, a 200x300 bitmap at showWidth 500 gives 300 * 2.5 = 750. A null bitmap
        // has both sizes 0, so the product is NaN and the height becomes 0.
        val mH = (height * ((showWidth * 0.1).toFloat() / (wideth * 0.1).toFloat())).toInt()
        val layoutParams = target.layoutParams
        layoutParams.width = showWidth
        layoutParams.height = mH
        target.layoutParams = layoutParams
    }
}
