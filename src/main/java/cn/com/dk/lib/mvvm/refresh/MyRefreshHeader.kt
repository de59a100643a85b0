package cn.com.dk.lib.mvvm.refresh

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState as SmartRefreshState

import kotlin.math.ceil

/**
 * The app's pull-to-refresh header: a ring of short lines (RefreshHeaderLoadingView) that fills
 * up line by line as the list is pulled down, and spins while the refresh runs.
 */
class MyRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), RefreshHeader {

    private val loadingView = RefreshHeaderLoadingView(context)
    private var spinner: ObjectAnimator? = null
    private var lines = 0

    init {
        val density = resources.displayMetrics.density
        minimumHeight = (HEIGHT_DP * density).toInt()
        loadingView.setLineColor(LINE_COLOR)
        val size = (LOADING_SIZE_DP * density).toInt()
        addView(loadingView, LayoutParams(size, size, Gravity.CENTER))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The ring is computed from the loading view's size, so it is redone once that is known.
        loadingView.post { loadingView.setNum(lines, LINE_COUNT) }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        if (spinner != null) {
            return
        }
        // One more line for every twelfth of the header revealed, all of them once fully pulled.
        showLines(ceil(percent * LINE_COUNT).toInt().coerceIn(0, LINE_COUNT))
    }

    override fun onStateChanged(layout: RefreshLayout, oldState: SmartRefreshState, newState: SmartRefreshState) {
        if (newState == SmartRefreshState.None) {
            stopSpin()
            showLines(0)
        }
    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        showLines(LINE_COUNT)
        stopSpin()
        spinner = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f).apply {
            duration = SPIN_MS
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        stopSpin()
        return FINISH_DELAY_MS
    }

    override fun onDetachedFromWindow() {
        stopSpin()
        super.onDetachedFromWindow()
    }

    private fun showLines(count: Int) {
        if (count != lines) {
            lines = count
            loadingView.setNum(count, LINE_COUNT)
        }
    }

    private fun stopSpin() {
        spinner?.cancel()
        spinner = null
        loadingView.rotation = 0f
    }

    companion object {
        private const val HEIGHT_DP = 60
        private const val LOADING_SIZE_DP = 30
        private const val LINE_COUNT = 12
        private const val LINE_COLOR = 0xFF999999.toInt()
        private const val SPIN_MS = 1000L
        /** How long the full ring stays after the refresh ends, before the header closes. */
        private const val FINISH_DELAY_MS = 200
    }
}
