package cn.com.dk.lib.view.tablay

/**
 * The link from [NTabLayout] to the pager it drives (see [ViewPager2Delegate]).
 */
interface ViewPagerDelegate {

    /** The page the pager shows now. */
    fun onGetCurrentItem(): Int

    /** The user picked tab [toIndex] (coming from [fromIndex], -1 for none): show that page. */
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int)
}
