/*
 * Sizes the view so its content box keeps the drawable's height-to-width ratio, deriving the free
 * side from the side the parent constrains and adding padding back. Without a sized drawable, with
 * both sides exact, or with an unspecified width and a non-exact height, standard measuring is
 * used.
 */
package cn.com.telraro.mod.mid.service.vip

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt

/**
 * ImageView that keeps the picture's aspect ratio: with a fixed width (or match_parent) the
 * height follows the picture, with only a fixed height the width does.
 */
class AdaptiveImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        val intrinsicWidth = d?.intrinsicWidth ?: 0
        val intrinsicHeight = d?.intrinsicHeight ?: 0
        // A missing drawable or one without an intrinsic size gives no ratio.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The ratio is height over width, so a 400×200 picture gives 0.5.
        val ratio = intrinsicHeight.toFloat() / intrinsicWidth
        val hPadding = paddingLeft + paddingRight
        val vPadding = paddingTop + paddingBottom
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        when {
            widthMode != MeasureSpec.UNSPECIFIED && heightMode != MeasureSpec.EXACTLY -> {
                val width = MeasureSpec.getSize(widthMeasureSpec)
                // Padding is removed before scaling and added back: a width of 420 with 10+10
                // horizontal padding, no vertical padding and a ratio of 0.5 gives a height of
                // 200.
                var height = ((width - hPadding) * ratio).roundToInt() + vPadding
                if (heightMode == MeasureSpec.AT_MOST) {
                    // The cap can break the ratio when the parent allows less height.
                    height = minOf(height, MeasureSpec.getSize(heightMeasureSpec))
                }
                setMeasuredDimension(width, height)
            }
            // Only a fixed height with a free or bounded width reaches this branch.
            heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY -> {
                val height = MeasureSpec.getSize(heightMeasureSpec)
                // Example: a height of 200, no padding and a ratio of 0.5 give a width of 400.
                var width = ((height - vPadding) / ratio).roundToInt() + hPadding
                if (widthMode == MeasureSpec.AT_MOST) {
                    width = minOf(width, MeasureSpec.getSize(widthMeasureSpec))
                }
                setMeasuredDimension(width, height)
            }
            else -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
