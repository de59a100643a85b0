/*
 * Links a tab layout to one or two ViewPager2 pagers, and keeps both sides in sync. Building the
 * delegate registers it as the page-change callback on each non-null pager and passes it to the
 * tab layout through setupViewPager. After that, pager events go to the tab layout and fire the
 * optional scroll callback. Tab selections come back through onSetCurrentItem and move the pagers.
 */
package cn.com.dk.lib.view.tablay

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

open class ViewPager2Delegate(
    val nVP: ViewPager2? = null,
    val vp: ViewPager2? = null,
    private val dslTabLayout: NTabLayout?,
    private val smoothScroll: Boolean = true,
    private val scroll: (() -> Unit)? = null
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {

    init {
        nVP?.registerOnPageChangeCallback(this)
        vp?.registerOnPageChangeCallback(this)
        dslTabLayout?.setupViewPager(this)
    }

    companion object {

        fun install(
            viewPager: ViewPager2,
            dslTabLayout: NTabLayout?,
            smoothScroll: Boolean
        ) {
            // This overload puts the pager in the vp slot and uses the caller's smoothScroll, with
            // no scroll callback.
            ViewPager2Delegate(null, viewPager, dslTabLayout, smoothScroll)
        }

        fun install(
            viewPager: ViewPager2,
            dslTabLayout: NTabLayout?,
            scrollStateListener: (() -> Unit)? = null
        ) {
            // This overload puts the pager in the nVP slot, always scrolls smoothly and may attach
            // a listener.
            ViewPager2Delegate(viewPager, null, dslTabLayout, true, scrollStateListener)
        }
    }

    /**
     * nVP takes priority over vp, and this throws if both are null.
     */
    override fun onGetCurrentItem() = nVP?.currentItem ?: vp!!.currentItem

    /**
     * Smooth scrolling applies only to adjacent pages: 2 to 3 animates, while 0 to 4 jumps
     * straight there.
     */
    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int) {
        nVP?.setCurrentItem(
            toIndex,
            smoothScroll && abs(toIndex - fromIndex) <= 1
        )
        vp?.setCurrentItem(
            toIndex,
            smoothScroll && abs(toIndex - fromIndex) <= 1
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
        dslTabLayout?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        dslTabLayout?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        scroll?.invoke()
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.onPageSelected(position)
        scroll?.invoke()
    }
}
