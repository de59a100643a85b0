/*
 * Glide bitmap target that shows the loaded image, fixes the view's width and sets its height from
 * the bitmap's aspect ratio.
 */
package cn.com.telraro.mod.mid.service.now.carabout

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import cn.com.dk.lib.exlib.density
import cn.com.dk.lib.exlib.getPx
import cn.com.dk.lib.exlib.orZero
import com.bumptech.glide.request.target.BitmapImageViewTarget

class TransformationUtils(private val target: ImageView) : BitmapImageViewTarget(target) {
    override fun setResource(resource: Bitmap?) {
        target.setImageBitmap(resource)
        val bitmapWidth = resource?.width.orZero()
        val bitmapHeight = resource?.height.orZero()
        // 两列显示时每个item的宽度
        val padding =   (density - getPx(35)) /2
        val lp: ViewGroup.LayoutParams = target.getLayoutParams()
        lp.width = padding
        // The 0.1 factors cancel, so h is targetWidth divided by bitmapWidth; a width of 500 and a
        // 1000x600 bitmap give h 0.5 and height 300.
        val h =  (padding * 0.1).toFloat() / (bitmapWidth * 0.1).toFloat()
        lp.height = (bitmapHeight * h).toInt()
        target.setLayoutParams(lp)
    }
}
