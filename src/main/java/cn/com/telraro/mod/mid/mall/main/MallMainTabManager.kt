/*
 * Supplies the mall home page's four fixed tabs, built with empty ids, and the index selected
 * first, so index 0 is the recommend tab.
 */
package cn.com.telraro.mod.mid.mall.main

object MallMainTabManager {
    /**
     * A new list is built on every read, so callers may change it freely.
     */
    val defaultTab: MutableList<MallMainTabViewData>
        /**
         * 默认存在的几个tab。
         */
        get() {
            val tab: MutableList<MallMainTabViewData> = ArrayList()

            val t1 = MallMainTabViewData(MallMainTabViewData.typeRecommend, "", "推荐")
            val t2 = MallMainTabViewData(MallMainTabViewData.typeCar, "", "车品")
            val t3 = MallMainTabViewData(MallMainTabViewData.typeEat, "", "零食")
            val t4 = MallMainTabViewData(MallMainTabViewData.typeLIfe, "", "品质生活")

            tab.add(t1)
            tab.add(t2)
            tab.add(t3)
            tab.add(t4)

            return tab
        }

    /**
     * 默认选中的下标
     */
    const val defaultSelectIndex: Int = 0
}
