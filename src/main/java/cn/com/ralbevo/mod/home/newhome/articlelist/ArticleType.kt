/*
 * Named integer constants for article list types, numbered 1 to 4.
 */
package cn.com.ralbevo.mod.home.newhome.articlelist

object ArticleType {

    const val typeRecommend  = 1

    const val typeRound = 2

    const val typeHJNews = 3

    const val typeUserCar = 4
}
