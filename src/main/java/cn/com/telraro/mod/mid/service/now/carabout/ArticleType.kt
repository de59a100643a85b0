/*
 * Holds four integer constants, 1 through 4, used as type codes.
 */
package cn.com.telraro.mod.mid.service.now.carabout

object ArticleType {
    const val typeRecommend = 1

    const val typeRound=2

    const val typeHJNews=3

    const val typeUserCar=4
}
