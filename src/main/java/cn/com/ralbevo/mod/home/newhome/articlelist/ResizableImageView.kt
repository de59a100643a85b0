package cn.com.ralbevo.mod.home.newhome.articlelist

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

/**
 * ImageView that takes the width it is given and is as tall as the picture at that width, so the
 * picture is shown whole, without bands or cropping.
 */
class ResizableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        val intrinsicWidth = d?.intrinsicWidth ?: 0
        val intrinsicHeight = d?.intrinsicHeight ?: 0
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val contentWidth = width - paddingLeft - paddingRight
        val height = ceil(contentWidth.toFloat() * intrinsicHeight / intrinsicWidth).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(width, height)
    }
}
