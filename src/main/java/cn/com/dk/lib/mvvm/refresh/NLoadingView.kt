/*
 * Shows a GIF loading indicator inflated from a layout, and plays it only while visible. The init
 * block keeps the image's drawable only if it is a GifDrawable, and visibility changes rewind and
 * start it or stop it.
 */
package cn.com.dk.lib.mvvm.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import cn.com.dk.lib.R

import pl.droidsonroids.gif.GifDrawable

class NLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var iv: ImageView? = null
    private var drawable: GifDrawable? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_new_loading, this as ViewGroup, true)
        iv = findViewById(R.id.gifImageView)
        // Any other drawable, or a missing image view, leaves drawable null, so the visibility
        // handler does nothing.
        drawable = when (iv?.drawable) {
            is GifDrawable -> {
                iv?.drawable as GifDrawable
            }
            else -> {
                null
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            // Rewinding to frame 0 restarts the animation from the beginning each time the view
            // reappears.
            drawable?.seekToFrame(0)
            drawable?.start()
        } else {
            drawable?.stop()
        }
    }

}
