package cn.com.ralbevo.mod.home.now

/**
 * One item of the appArticleList response; a missing content stays null.
 */
class HomeCommodityNetData {
    var content: String? = null
}
