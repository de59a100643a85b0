/*
 * Builds the default set of home top tabs and says which one starts selected. getDefaultTab
 * returns three tab descriptors in display order (recommend, news, then car knowledge), and
 * defaultSelectIndex 0 points at the first of them.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

import cn.com.ralbevo.mod.home.R

object HomeMainTabManager {

   fun getDefaultTab():MutableList<HomeMainTabViewData>{

       // A new ArrayList is built on every call, so a caller can add or remove tabs without
       // changing later results. All three tabs share an empty id, the same colours and indicator
       // image, a selected size of 15 and an unselected size of 22.
       return  arrayListOf(
            HomeMainTabViewData(
                type =HomeMainTabViewData.typeRecommend,
                id = "",
                unSelectorColor = R.color.ff545C65,
                SelectorTextColor =  R.color.text_top_27313c,
                text = "推荐",
                imageSource =  R.mipmap.common_tab_cricle,
                selectSize = 15,
                unSelectSize = 22),
            HomeMainTabViewData(
                type = HomeMainTabViewData.typeHJNews,
                id = "",
                unSelectorColor = R.color.ff545C65,
                SelectorTextColor =  R.color.text_top_27313c,
                text = "花椒头条",
                imageSource =  R.mipmap.common_tab_cricle,
                selectSize = 15,
                unSelectSize = 22),
            HomeMainTabViewData(
                type = HomeMainTabViewData.typeUseCarKnowledge,
                id = "",
                unSelectorColor = R.color.ff545C65,
                SelectorTextColor =  R.color.text_top_27313c,
                text = "用车百科",
                imageSource =  R.mipmap.common_tab_cricle,
                selectSize = 15,
                unSelectSize = 22))

    }
    //默认选中第一个项
    const val defaultSelectIndex = 0
}
