/*
 * Integer codes for article categories, named by the comments beside them.
 */
package cn.com.telraro.mod.mid.service.now.order

object ArticleType {
    const val typeRecommend = 1 //首页推荐
    const val typeRound = 2 //今日活动
    const val typeHJNews = 3 //回京动态
    const val typeUserCar = 4

}
