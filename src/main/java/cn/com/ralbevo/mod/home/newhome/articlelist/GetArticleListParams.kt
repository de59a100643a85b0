package cn.com.ralbevo.mod.home.newhome.articlelist

import cn.com.dk.lib.mvvm.BaseGetListParams

/**
 * Adds the feed type (ArticleType codes) to the paging fields inherited from BaseGetListParams.
 */
class GetArticleListParams : BaseGetListParams() {

    var type: Int = 0
}
