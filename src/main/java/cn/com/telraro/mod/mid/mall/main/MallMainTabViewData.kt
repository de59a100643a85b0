/*
 * Holds a tab's type code, id and label; the companion defines type codes 1 to 4.
 */
package cn.com.telraro.mod.mid.mall.main

class MallMainTabViewData(
    var type: Int,
    var id: String,
    var text: String
) {
    companion object {
        // 推荐页面
        const val typeRecommend: Int = 1
        const val typeCar: Int = 2 // 车品
        const val typeEat: Int = 3 // 零食
        const val typeLIfe: Int = 4 // 生活
    }
}
