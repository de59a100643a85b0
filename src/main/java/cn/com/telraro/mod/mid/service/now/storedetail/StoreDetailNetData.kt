package cn.com.telraro.mod.mid.service.now.storedetail

import com.alibaba.fastjson.annotation.JSONField

/**
 * One store of merchant/selectAllByIdForApp. All fields nullable; the view model maps nulls to ""
 * or 0.
 */
class StoreDetailNetData {
    var storeId: Int? = null
    var name: String? = null
    var phone: String? = null
    // 门店图片，多张以逗号分隔
    var frontImg: String? = null
    var detailedAddress: String? = null
    var beginTime: String? = null
    var finishTime: String? = null
    var storeIntroduce: String? = null
    // 销量
    var sales: Int? = null
    // "collect" when the store is a favourite of the user
    var type: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    // 距离（米）
    var distance: Double? = null
    // 门店的服务分组
    var storeInfo: List<ServiceDetailModuleBean>? = null

    /**
     * The store score arrives under the JSON key "isScore"; a Kotlin property of that name would
     * not be matched by the parser, so the value is kept in score and read through isScore().
     */
    @JSONField(name = "isScore")
    var score: String? = null

    fun isScore(): String? = score
}
