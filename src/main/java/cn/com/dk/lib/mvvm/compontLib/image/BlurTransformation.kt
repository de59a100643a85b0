package cn.com.dk.lib.mvvm.compontLib.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Blurs the picture: it is shrunk by sampling, drawn over the background colour (zoomed by scale
 * around its centre), blurred with radius and covered with the foreground colour. The result has
 * the shrunk size; the ImageView scales it back up, which adds to the blur.
 *
 * The blur is three passes of a box blur in each direction, close to a Gaussian, done in plain
 * code so that it runs on every device (RenderScript is deprecated).
 */
class BlurTransformation(context: Context, radius: Int, sampling: Int) : BitmapTransformation() {

    private val radius: Int = radius.coerceIn(0, MAX_RADIUS)
    private val sampling: Int = sampling.coerceAtLeast(1)
    private var mScale: Float = 1f
    private var mBackgroundColor: Int = Color.TRANSPARENT
    private var mForegroundColor: Int = Color.TRANSPARENT

    /** Zoom around the centre before blurring; values that are not above 0 count as 1. */
    fun setScale(scale: Float) {
        mScale = if (scale > 0f) scale else 1f
    }

    fun setBackgroundColor(color: Int) {
        mBackgroundColor = color
    }

    fun setForegroundColor(color: Int) {
        mForegroundColor = color
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        bitmap.eraseColor(mBackgroundColor)
        val canvas = Canvas(bitmap)
        canvas.save()
        canvas.scale(mScale, mScale, width / 2f, height / 2f)
        canvas.scale(width.toFloat() / toTransform.width, height.toFloat() / toTransform.height)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        canvas.restore()
        if (radius > 0) {
            blur(bitmap, radius)
        }
        if (Color.alpha(mForegroundColor) != 0) {
            canvas.drawColor(mForegroundColor)
        }
        canvas.setBitmap(null)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(
            ByteBuffer.allocate(20).putInt(radius).putInt(sampling).putFloat(mScale)
                .putInt(mBackgroundColor).putInt(mForegroundColor).array()
        )
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling &&
            other.mScale == mScale && other.mBackgroundColor == mBackgroundColor &&
            other.mForegroundColor == mForegroundColor

    override fun hashCode(): Int {
        var h = ID.hashCode()
        h = h * 31 + radius
        h = h * 31 + sampling
        h = h * 31 + mScale.hashCode()
        h = h * 31 + mBackgroundColor
        h = h * 31 + mForegroundColor
        return h
    }

    companion object {
        private const val ID = "cn.com.dk.lib.mvvm.compontLib.image.BlurTransformation"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
        private const val MAX_RADIUS = 100
        private const val PASSES = 3

        /** Blurs bitmap in place. */
        private fun blur(bitmap: Bitmap, radius: Int) {
            val w = bitmap.width
            val h = bitmap.height
            val pixels = IntArray(w * h)
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
            val tmp = IntArray(w * h)
            repeat(PASSES) {
                boxBlur(pixels, tmp, w, h, radius, horizontal = true)
                boxBlur(tmp, pixels, w, h, radius, horizontal = false)
            }
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        }

        /**
         * One box-blur pass along rows (horizontal) or columns from src into dst: each pixel
         * becomes the mean of the 2 * radius + 1 pixels around it, edges repeated. A running sum
         * keeps it linear in the pixel count whatever the radius.
         */
        private fun boxBlur(src: IntArray, dst: IntArray, w: Int, h: Int, radius: Int, horizontal: Boolean) {
            val lines = if (horizontal) h else w
            val length = if (horizontal) w else h
            val step = if (horizontal) 1 else w
            val window = radius * 2 + 1
            for (line in 0 until lines) {
                val start = if (horizontal) line * w else line
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                for (k in -radius..radius) {
                    val c = src[start + k.coerceIn(0, length - 1) * step]
                    a += c ushr 24
                    r += (c shr 16) and 0xFF
                    g += (c shr 8) and 0xFF
                    b += c and 0xFF
                }
                for (i in 0 until length) {
                    dst[start + i * step] =
                        ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                    val out = src[start + (i - radius).coerceIn(0, length - 1) * step]
                    val inc = src[start + (i + radius + 1).coerceIn(0, length - 1) * step]
                    a += (inc ushr 24) - (out ushr 24)
                    r += ((inc shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                    g += ((inc shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                    b += (inc and 0xFF) - (out and 0xFF)
                }
            }
        }
    }
}
