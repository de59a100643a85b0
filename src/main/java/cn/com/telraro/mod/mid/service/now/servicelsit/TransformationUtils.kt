/*
 * A Glide target that shows the loaded bitmap and resizes the ImageView to a fixed width, with a
 * height that keeps the bitmap's proportions.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit

import android.graphics.Bitmap
import android.widget.ImageView
import cn.com.dk.lib.exlib.density
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.exlib.px
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**定义 图片填充使用 没有内部宽度适配*/
class TransformationUtils(private val target: ImageView) : BitmapImageViewTarget(target) {
    override fun setResource(resource: Bitmap?) {
        target.setImageBitmap(resource)
        //1.获取图片宽度
        val drawableWidth = resource?.width.orZero()
        //2.获取图片高度
        val drawableHeight = resource?.height.orZero()
        //3.控件宽度
        val w = (density - 35.px) / 2
        //4.控件宽度与图片宽度之比
        val ratio = (w * 0.1).toFloat() / (drawableWidth * 0.1).toFloat()
        //5.按比例求出控件高度
        val controlH = drawableHeight * ratio
        // For example, with w 500 and a 1000×800 bitmap, ratio is 0.5 and the height is 400; the
        // 0.1 factors cancel out.
        val params = target.layoutParams
        params.width = w
        params.height = controlH.toInt()
        target.layoutParams = params
    }

}
