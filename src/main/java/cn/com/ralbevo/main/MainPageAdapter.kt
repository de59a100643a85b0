/*
 * Declares a ViewPager PagerAdapter whose only overrides are the page count and the view-to-object
 * match.
 */
package cn.com.ralbevo.main

import android.view.View

import androidx.viewpager.widget.PagerAdapter

class MainPageAdapter : PagerAdapter() {
    override fun getCount(): Int {
        TODO("Not yet implemented")
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        TODO("Not yet implemented")
    }
}
