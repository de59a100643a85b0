/*
 * Passes a cache size to the RecyclerView that ViewPager2 holds as its first child. It does
 * nothing for a null pager, a size under 1, or another child type.
 */
package cn.com.dk.lib.exlib

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2?.setItemViewCacheSize(size: Int) {
    this ?: return
    if (!(size > 0)) return

    getChildAt(0).takeIf { it is RecyclerView }?.apply {
        (this as RecyclerView).setItemViewCacheSize(size)
    }
}
