package cn.com.ralbevo.mod.home.newhome.articlelist

/**
 * One item of the newAppArticleList response. Every field is nullable with a null default;
 * HomeArticleListViewModel.map turns nulls into "" or 0.
 */
class ArticleListNetData {
    var id: Int? = null
    var title: String? = null
    var synopsis: String? = null
    var address: String? = null
    var price: Double? = null
    var imageInput: String? = null
    var recommendType: Int? = null//1资讯 2商品 3直播 4广告 5服务
    var jump_android_url: String? = null
}
