/*
 * Turns a loaded bitmap into a round picture for Glide. transform crops the source to a square,
 * paints it through a shader as a filled circle on a transparent pooled bitmap, and strokes the
 * ring over it. updateDiskCacheKey, equals and hashCode all mix in the same two values,
 * borderWidth and borderColor. Instances with equal settings therefore share cached results, and a
 * change in either value gives a separate cache entry.
 */
package cn.com.dk.lib.mvvm.compontLib.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Circle crop with a ring of borderWidth pixels in borderColor drawn on its edge. The ring lies
 * inside the circle, so the result keeps the size of a plain circle crop.
 */
class GlideCircleWithBorder(private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The side is the smaller requested dimension, so 200 by 120 gives a 120-pixel square;
        // when that is not positive, the smaller side of the source is used.
        val size = minOf(outWidth, outHeight).takeIf { it > 0 }
            ?: minOf(toTransform.width, toTransform.height)
        // Centre-cropped to a square first, so the shader below maps one pixel to one pixel.
        val square = TransformationUtils.centerCrop(pool, toTransform, size, size)
        // A pooled bitmap may hold old pixels, so it is marked as having alpha and cleared,
        // keeping the area outside the circle see-through.
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        result.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(result)
        val radius = size / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawCircle(radius, radius, radius, paint)
        if (borderWidth > 0) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = borderColor
                strokeWidth = borderWidth.toFloat()
            }
            // A stroke is centred on its path, so the radius is pulled in by half the width: with
            // size 120 and borderWidth 4 the path is at 58 and the ring covers 56 to 60.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, border)
        }
        canvas.setBitmap(null)
        // centerCrop can hand back the source itself; only a separate intermediate square is
        // returned to the pool.
        if (square !== toTransform) {
            pool.put(square)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Both ints follow the ID as eight bytes, so each width and colour pair gets its own disk
        // key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor).array())
    }

    override fun equals(other: Any?): Boolean =
        other is GlideCircleWithBorder && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = (ID.hashCode() * 31 + borderWidth) * 31 + borderColor

    companion object {
        private const val ID = "cn.com.dk.lib.mvvm.compontLib.image.GlideCircleWithBorder"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
