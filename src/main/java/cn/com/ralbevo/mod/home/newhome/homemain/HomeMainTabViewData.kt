/*
 * Describes one home tab: its type code, id, colours, label, image resource, and its selected and
 * unselected sizes.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

class HomeMainTabViewData(var type:Int,
                          var id:String,
                          var unSelectorColor:Int,
                          var SelectorTextColor:Int,
                          var text:String,
                          var imageSource:Int,
                          var selectSize:Int,
                          var unSelectSize:Int

) {

    /**
     * Tab type codes run from 1 to 4; typeRound is not among the tabs that getDefaultTab builds.
     */
    companion object{

        const val typeRecommend  = 1 //推荐

        const val typeRound  = 2 //圈子

        const val typeHJNews  = 3 //花椒头条

        const val typeUseCarKnowledge  = 4 //用车百科

    }
}
