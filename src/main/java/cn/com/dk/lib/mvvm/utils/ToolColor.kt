/*
 * Classifies bitmaps as light or dark. getBitmapLuminance samples a grid of pixels and averages
 * their weighted grey level from getGrayLevel. getLuminance then maps that average to 1 or 0
 * against a fixed threshold.
 */
package cn.com.dk.lib.mvvm.utils

import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ToolColor {
    /**
     * 获取颜色的灰度值
     *
     * @param color 颜色
     * @return 灰度值（0-255）
     */
    fun getGrayLevel(color: Int): Double {
        // The weights sum to 1, so the result stays within 0–255: white gives 255 and mid grey
        // 0x808080 gives 128.
        return Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114
    }

    /**
     * 获取图片亮度
     */
    suspend fun getBitmapLuminance(bitmap : Bitmap):Int {
        return withContext(Dispatchers.Default) {
            val width = bitmap.width
            val height = bitmap.height
            var totalGray = 0.0
            var pixelCount = 0
            // Samples every tenth column and row, so a 100×50 bitmap yields 10×5 = 50 samples.
            for (x in 0 until width step 10) {
                for (y in 0 until height step 10) {
                    pixelCount++
                    val pixelColor = bitmap.getPixel(x, y)
                    val grayLevel = getGrayLevel(pixelColor)
                    totalGray += grayLevel
                }
            }
            // For a bitmap with zero width or height, pixelCount stays 0 and the average is NaN,
            // which getLuminance maps to 0.
            val averageGray = totalGray / pixelCount
            getLuminance(averageGray)
        }
    }


    /**
     * 根据灰度值判断颜色是亮色还是暗色
     *
     * @param grayLevel 灰度值
     * @return 如果是亮色返回1，否则返回0
     */
    fun getLuminance(grayLevel: Double): Int {
        // 可以根据实际情况调整阈值
        val threshold = 192
        return if (grayLevel >= threshold) 1 else 0
    }




}
