/*
 * Mutable row model, filled by HomeArticleListViewModel.map and read by ArticleListHolder.bind.
 */
package cn.com.ralbevo.mod.home.newhome.articlelist

class ArticleListViewData {
    var id = 0
    var title  = ""
    var content = ""
    var address = ""
    var type = 0//1资讯 2商品 3直播 4广告 5服务
    var jump_type = 0
    var image = ""
    var price = 0.0
    var jump_android_url = ""
}
