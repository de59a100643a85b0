/*
 * A Glide bitmap target that shows the loaded bitmap, then resizes the ImageView to a width of
 * (density - 35.px) / 2 and a height that keeps the bitmap's aspect ratio.
 */
package cn.com.ralbevo.mod.home.newhome.articlelist

import android.graphics.Bitmap
import android.widget.ImageView

import cn.com.dk.lib.exlib.density
import cn.com.dk.lib.exlib.px
import cn.com.dk.lib.exlib.orZero

import com.bumptech.glide.request.target.BitmapImageViewTarget

class TransformationUtils(private val target: ImageView) : BitmapImageViewTarget(target) {

        override fun setResource(resource: Bitmap?) {
            target.setImageBitmap(resource)
            val width = resource?.width.orZero()
            val height = resource?.height.orZero()
            val wid = (density - 35.px) / 2
            val layoutParams = target.layoutParams
            layoutParams.width = wid
            // The 0.1 factors cancel out: for wid 500 and a 1000×800 bitmap, the height is 800 ×
            // 0.5 = 400.
            layoutParams.height = (height * ((wid * 0.1).toFloat() / (width * 0.1).toFloat())).toInt()
            target.layoutParams = layoutParams
        }
}
