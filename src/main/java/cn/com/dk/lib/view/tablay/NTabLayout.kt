package cn.com.dk.lib.view.tablay

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A row of tabs: every child view is one tab. Tapping a tab selects it, restyles all tabs through
 * [configTabLayoutConfig] and moves the pager linked with [setupViewPager] (see
 * [ViewPager2Delegate], which feeds the pager's page callbacks back in). Tabs that fit share the
 * width equally; more tabs than fit are laid out at their own width and the strip scrolls
 * sideways, keeping the [tabIndicator] (the selected tab, or the page being dragged to) in view.
 */
open class NTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val tabLayoutConfig = NTabLayoutConfig(this)

    /** Where the indicator stands: the selected tab, or between two tabs while paging. */
    val tabIndicator = NTabIndicator(this)

    private var viewPagerDelegate: ViewPagerDelegate? = null

    /** Index of the selected tab, -1 for none. */
    private var currentIndex = -1

    private val scroller = OverScroller(context)
    private val touchSlop: Int
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int
    private var velocityTracker: VelocityTracker? = null
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false
    private var contentWidth = 0
    private var pendingIndicatorScroll = false

    private val tabClickListener = OnClickListener { tab ->
        val index = indexOfChild(tab)
        if (index >= 0) {
            selectTab(index, notify = true, movePager = true)
        }
    }

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
    }

    /** Changes the styling hooks and restyles all tabs with them. */
    fun configTabLayoutConfig(config: NTabLayoutConfig.() -> Unit = {}) {
        tabLayoutConfig.config()
        updateItemStyles()
    }

    /** Links the pager that follows the tabs; taps on a tab call its onSetCurrentItem. */
    fun setupViewPager(viewPagerDelegate: ViewPagerDelegate) {
        this.viewPagerDelegate = viewPagerDelegate
    }

    /**
     * Selects tab [index]. With [notify] the selection listener is called and a linked pager
     * moves to the same page; without it only the tabs change.
     */
    fun setCurrentItem(index: Int, notify: Boolean = true) {
        selectTab(index, notify, movePager = notify)
    }

    /** Pager callback: nothing to do beyond settling the strip when the pager comes to rest. */
    fun onPageScrollStateChanged(state: Int) {
        if (state == 0 && currentIndex >= 0) {
            tabIndicator.move(currentIndex, 0f, true)
        }
    }

    /** Pager callback: the indicator follows the dragged page. */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        tabIndicator.move(position, positionOffset, false)
    }

    /** Pager callback: the page changed, so the matching tab is selected (the pager stays). */
    fun onPageSelected(position: Int) {
        selectTab(position, notify = true, movePager = false)
    }

    private fun selectTab(index: Int, notify: Boolean, movePager: Boolean) {
        if (index < 0 || index >= childCount) {
            return
        }
        val fromIndex = currentIndex
        val changed = fromIndex != index
        currentIndex = index
        if (changed) {
            updateItemStyles()
        }
        tabIndicator.move(index, 0f, true)
        if (!notify) {
            return
        }
        val fromView = if (fromIndex in 0 until childCount) getChildAt(fromIndex) else null
        tabLayoutConfig.onSelectViewChange?.invoke(fromView, listOf(getChildAt(index)), changed)
        if (changed && movePager) {
            viewPagerDelegate?.onSetCurrentItem(fromIndex, index)
        }
    }

    private fun updateItemStyles() {
        var i = 0
        // childCount is read on every round: a style hook may add or remove tabs.
        while (i < childCount) {
            val child = getChildAt(i)
            val selected = i == currentIndex
            child.isSelected = selected
            tabLayoutConfig.onStyleItemView?.invoke(child, i, selected)
            i++
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener(tabClickListener)
        updateItemStyles()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        child.setOnClickListener(null)
        // A single removal still has the child in place here; removeAllViews has already emptied
        // the list.
        val removedIndex = indexOfChild(child)
        val remaining = if (removedIndex >= 0) childCount - 1 else childCount
        if (remaining <= 0 || removedIndex == currentIndex) {
            currentIndex = -1
        } else if (removedIndex in 0 until currentIndex) {
            currentIndex--
        }
        if (remaining <= 0) {
            tabIndicator.move(-1, 0f, false)
        }
    }

    //<editor-fold desc="measure / layout">

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val hPadding = paddingLeft + paddingRight
        val vPadding = paddingTop + paddingBottom

        val tabs = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }
        val heightSpecs = HashMap<View, Int>()

        // First pass: every tab at its own width.
        var total = 0
        var fixedTotal = 0
        var maxHeight = 0
        for (child in tabs) {
            val lp = child.layoutParams as MarginLayoutParams
            val childWidthSpec = if (lp.width >= 0) {
                MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            } else {
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            }
            val childHeightSpec = getChildMeasureSpec(
                heightMeasureSpec, vPadding + lp.topMargin + lp.bottomMargin, lp.height
            )
            heightSpecs[child] = childHeightSpec
            child.measure(childWidthSpec, childHeightSpec)
            val used = child.measuredWidth + lp.leftMargin + lp.rightMargin
            total += used
            if (lp.width >= 0) {
                fixedTotal += used
            }
            maxHeight = max(maxHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }

        // Tabs that fit are widened: to equal widths if they all fit in one, else by an equal
        // share of the room left. Tabs with a fixed width keep it.
        val available = widthSize - hPadding
        val flexible = tabs.filter { (it.layoutParams as MarginLayoutParams).width < 0 }
        if (widthMode != MeasureSpec.UNSPECIFIED && flexible.isNotEmpty() && total < available) {
            val equal = (available - fixedTotal) / flexible.size
            val allFit = flexible.all { it.measuredWidth + horizontalMargins(it) <= equal }
            val extra = (available - total) / flexible.size
            for (child in flexible) {
                val width = if (allFit) equal - horizontalMargins(child) else child.measuredWidth + extra
                total += width - child.measuredWidth
                child.measure(
                    MeasureSpec.makeMeasureSpec(max(0, width), MeasureSpec.EXACTLY),
                    heightSpecs[child] ?: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
            }
        }

        val contentHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize - vPadding
            MeasureSpec.AT_MOST -> min(maxHeight, heightSize - vPadding)
            else -> maxHeight
        }.coerceAtLeast(0)

        // Second pass: MATCH_PARENT tabs take the full height of the strip.
        for (child in tabs) {
            val lp = child.layoutParams as MarginLayoutParams
            val wanted = contentHeight - lp.topMargin - lp.bottomMargin
            if (lp.height == LayoutParams.MATCH_PARENT && child.measuredHeight != wanted && wanted >= 0) {
                child.measure(
                    MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(wanted, MeasureSpec.EXACTLY)
                )
            }
        }

        contentWidth = total
        val measuredWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(total + hPadding, widthSize)
            else -> total + hPadding
        }
        setMeasuredDimension(measuredWidth, contentHeight + vPadding)
    }

    private fun horizontalMargins(child: View): Int {
        val lp = child.layoutParams as MarginLayoutParams
        return lp.leftMargin + lp.rightMargin
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val contentHeight = b - t - paddingTop - paddingBottom
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            val lp = child.layoutParams as MarginLayoutParams
            left += lp.leftMargin
            val top = paddingTop + lp.topMargin +
                    (contentHeight - lp.topMargin - lp.bottomMargin - child.measuredHeight) / 2
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            left += child.measuredWidth + lp.rightMargin
        }
        if (pendingIndicatorScroll) {
            pendingIndicatorScroll = false
            scroller.abortAnimation()
            scrollTo(indicatorScrollX(), 0)
        } else if (scrollX > maxScrollX()) {
            scrollTo(maxScrollX(), 0)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = when (p) {
        null -> generateDefaultLayoutParams()
        is MarginLayoutParams -> MarginLayoutParams(p)
        else -> MarginLayoutParams(p)
    }

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    //</editor-fold>

    //<editor-fold desc="scrolling">

    private fun maxScrollX(): Int = max(0, contentWidth + paddingLeft + paddingRight - width)

    /** Scroll position that centres the indicator (as far as the strip allows). */
    private fun indicatorScrollX(): Int {
        val maxScroll = maxScrollX()
        if (maxScroll <= 0) {
            return 0
        }
        val index = tabIndicator.currentIndex
        if (index < 0 || index >= childCount) {
            return scrollX.coerceIn(0, maxScroll)
        }
        val from = getChildAt(index)
        var center = (from.left + from.right) / 2f
        val offset = tabIndicator.positionOffset
        if (offset > 0f && index + 1 < childCount) {
            val to = getChildAt(index + 1)
            center += ((to.left + to.right) / 2f - center) * offset
        }
        return (center - width / 2f).roundToInt().coerceIn(0, maxScroll)
    }

    /**
     * Brings the [tabIndicator] into view, animated or at once. Before the tabs are laid out
     * the scroll is done by the next layout.
     */
    fun scrollToIndicator(animate: Boolean) {
        if (!isLaidOut || isLayoutRequested) {
            pendingIndicatorScroll = true
            return
        }
        val target = indicatorScrollX()
        scroller.abortAnimation()
        if (animate && target != scrollX) {
            scroller.startScroll(scrollX, 0, target - scrollX, 0, SCROLL_DURATION)
            postInvalidateOnAnimation()
        } else {
            scrollTo(target, 0)
        }
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX.coerceIn(0, maxScrollX()), 0)
            postInvalidateOnAnimation()
        }
    }

    override fun shouldDelayChildPressedState(): Boolean = maxScrollX() > 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (maxScrollX() <= 0) {
            return false
        }
        trackVelocity(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                // A touch on a flinging strip stops it and keeps the gesture for scrolling.
                dragging = !scroller.isFinished
                if (dragging) {
                    scroller.abortAnimation()
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                if (!dragging && dx > touchSlop && dx > abs(ev.y - downY)) {
                    dragging = true
                    lastX = ev.x
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> endDrag()
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (maxScrollX() <= 0) {
            return super.onTouchEvent(event)
        }
        trackVelocity(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    val target = (scrollX + (lastX - event.x)).roundToInt().coerceIn(0, maxScrollX())
                    scrollTo(target, 0)
                    lastX = event.x
                }
            }
            MotionEvent.ACTION_UP -> {
                val tracker = velocityTracker
                if (dragging && tracker != null) {
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val velocity = -tracker.xVelocity.toInt()
                    if (abs(velocity) > minFlingVelocity) {
                        scroller.fling(scrollX, 0, velocity, 0, 0, maxScrollX(), 0, 0)
                        postInvalidateOnAnimation()
                    }
                }
                endDrag()
            }
            MotionEvent.ACTION_CANCEL -> endDrag()
        }
        return true
    }

    private fun trackVelocity(event: MotionEvent) {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
    }

    private fun endDrag() {
        dragging = false
        velocityTracker?.recycle()
        velocityTracker = null
    }

    //</editor-fold>

    private companion object {
        const val SCROLL_DURATION = 250
    }
}
