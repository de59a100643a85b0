package cn.com.dk.lib.mvvm.compontLib.image

import android.graphics.Bitmap

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Centre-crops to the target size first and rounds the corners after, so the corners keep their
 * radius in a CENTER_CROP ImageView (RoundedCorners alone rounds the uncropped bitmap, whose
 * corners are then cut off by the view).
 */
class CenterCropRounderTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array())
    }

    override fun equals(other: Any?): Boolean =
        other is CenterCropRounderTransformation && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() * 31 + radius

    companion object {
        private const val ID = "cn.com.dk.lib.mvvm.compontLib.image.CenterCropRounderTransformation"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
