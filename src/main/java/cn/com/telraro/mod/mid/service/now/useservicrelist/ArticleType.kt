package cn.com.telraro.mod.mid.service.now.useservicrelist

/**
 * Article type codes start at 1, so 0 matches none of them.
 */
object ArticleType {
    const val typeRecommend = 1//推荐
    const val typeRound = 2//巡回服务
    const val typeHJNews = 3//动态
    const val typeUserCar = 4//用户说车
}
