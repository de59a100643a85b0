/*
 * ViewPager2 adapter that serves pages from a fixed list of fragment instances, with the list size
 * as the page count. The three constructors pick which FragmentManager and Lifecycle host the
 * pages: an activity's, a fragment's, or ones given directly.
 */
package cn.com.dk.lib.mvvm.struct

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class NormalViewPagerAdapter : FragmentStateAdapter {

    private val fms: List<Fragment>

    override fun getItemCount(): Int = fms.size

    /**
     * Returns the instance stored at position rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fms[position]

    constructor(fragmentActivity: FragmentActivity, fms: List<Fragment>) : super(
        fragmentActivity
    ) {
        this.fms = fms
    }

    constructor(fragment: Fragment, fms: List<Fragment>) : super(fragment) {
        this.fms = fms
    }

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle, fms: List<Fragment>) : super(
        fragmentManager, lifecycle
    ) {
        this.fms = fms
    }
}
