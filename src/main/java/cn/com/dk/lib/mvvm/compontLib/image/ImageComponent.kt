/*
 * Loads images with Glide from an IImageWrapper built by running the caller's block on a fresh
 * instance. inflateTarget picks the source, while the ImageView load folds placeholder, circle,
 * round-corner and blur settings into one options object before applying it to the request. The
 * callback load binds to the application context and delivers the finished Drawable without those
 * options. Cache clearing puts disk work on a new thread and memory work on the main looper.
 */
package cn.com.dk.lib.mvvm.compontLib.image

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import cn.com.dk.lib.mvvm.globalContext

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 默认的图片管理器实现，使用Glide。如果你想用其他的图片管理器替代，可实现[IImageComponent]接口。
 */
class ImageComponent : IImageComponent {

    /**
     * Checks sources in order: non-empty url, uri, bitmap, drawable; with none set it loads the
     * empty string so a request still exists. For example, an empty url plus a bitmap loads the
     * bitmap.
     */
    private fun inflateTarget(wrapper: IImageWrapper, glide: RequestManager): RequestBuilder<Drawable> {
        var requestBuilder: RequestBuilder<*>? = null
        requestBuilder = when {
            //URL地址
            wrapper.url?.isNotEmpty() == true -> {
                glide.load(wrapper.url)
            }
            //Uri
            wrapper.uri != null -> {
                glide.load(wrapper.uri)
            }
            //Bitmap
            wrapper.bitmap != null -> {
                glide.load(wrapper.bitmap)
            }
            //Drawable
            wrapper.drawable != null -> {
                glide.load(wrapper.drawable)
            }
            else -> {
                glide.load("")
            }
        }
        // The cast holds because each RequestManager.load overload used above returns
        // RequestBuilder<Drawable>.
        return requestBuilder as RequestBuilder<Drawable>
    }

    // Applies the block to the receiver, or yields null when there is no block
    private fun <T> T.withBy(block: (T.() -> Unit)?): T? {
        return if (block != null) {
            block(this)
            this
        } else {
            null
        }
    }

    override fun load(imageView: ImageView, wrapper: IImageWrapper.() -> Unit) {
        // The block argument is non-null, so withBy returns the wrapper and the !! cannot throw.
        val imageWrapper = IImageWrapper().withBy(wrapper)!!

        //options
        var options: BaseRequestOptions<*> = RequestOptions()

        //placeHolder
        IImagePlaceHolder().withBy(imageWrapper.placeHolder)?.let {
            if (it.drawable != null) {
                options = options.placeholder(it.drawable)
            }
        }

        //circle
        IImageCircle().withBy(imageWrapper.circle)?.let {
            // circleCrop takes precedence over a stroked border; with neither set, the circle
            // block changes nothing.
            when {
                it.circleCrop -> {
                    options = options.circleCrop()
                }
                it.stroke > 0 -> {
                    options = options.transform(GlideCircleWithBorder(it.stroke, it.color))
                }
                else -> {
                }
            }
        }

        //roundCorner
        IImageRoundCorner().withBy(imageWrapper.roundCorner)?.let {
            // A radius of 0 or -1 skips rounding; a CENTER_CROP view uses
            // CenterCropRounderTransformation, other scale types Glide's RoundedCorners.
            if (it.roundCorner > 0) {
                options = options.transform(if (imageView.scaleType == ImageView.ScaleType.CENTER_CROP) CenterCropRounderTransformation(it.roundCorner) else RoundedCorners(it.roundCorner))
            }
        }

        //blur
        IImageBlur().withBy(imageWrapper.blur)?.let {
            if (it.blur > 0f) {
                val scale = it.scale
                val backgroundColor = it.backgroundColor
                val foregroundColor = it.foregroundColor

                // Blur is rounded to the nearest int: 2.4 gives 2, and 2.5 gives 3. A sampling of
                // 0 or less falls back to 1.
                val blurTransformation = BlurTransformation(
                    imageView.context, (it.blur + 0.5f).toInt(), if (it.sampling > 0) {
                        it.sampling
                    } else {
                        1
                    }
                )
                blurTransformation.setScale(scale)
                blurTransformation.setBackgroundColor(backgroundColor)
                blurTransformation.setForegroundColor(foregroundColor)
                options = options.transform(blurTransformation)
            }
        }

        // Glide.with(imageView) ties the request to the lifecycle of the view's host.
        inflateTarget(imageWrapper, Glide.with(imageView))
                .apply(options)
                .into(imageView)
    }

    override fun load(wrapper: IImageWrapper.() -> Unit, l: (Drawable) -> Unit) {
        // Uses globalContext, so no view lifecycle applies, and no options are built, so effect
        // blocks in the wrapper do not change the result.
        inflateTarget(IImageWrapper().withBy(wrapper)!!, Glide.with(globalContext))
                .into(object : SimpleTarget<Drawable>() {

                    // Only successful loads reach l; failures are not reported to it.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        l(resource)
                    }

                })
    }

    override fun clearCache(disk: Boolean, memory: Boolean) {
        val glide = Glide.get(globalContext)
        // Glide requires clearDiskCache off the main thread and clearMemory on it, hence the new
        // thread and the main-looper post.
        if (disk) {
            Thread { glide.clearDiskCache() }.start()
        }
        if (memory) {
            Handler(Looper.getMainLooper()).post { glide.clearMemory() }
        }
    }

    override fun getCacheDir(): String {
        // Returns only a directory name, Glide's default disk cache folder name, not an absolute
        // path.
        return "image_manager_disk_cache"
    }

}
