package cn.com.ralbevo.mod.mine.now.recomend

/**
 * One item of the spread/banner response: the poster image URL.
 */
class RecommendCardNetData {
    var wap_poster: String? = null
}
