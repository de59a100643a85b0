package cn.com.telraro.mod.mid.mall.main.banner

/**
 * 首页 banner 页面数据
 */
class MallMainBannerViewData {
    // 唯一标识
    var id: Int = 0

    // 类型标识
    var type: Int = 0

    /**
     * Nullable with a null default, unlike the other text fields, which default to an empty
     * string.
     */
    var parameter: String? = null

    // banner名称
    var name: String = ""

    // banner配图
    var pic: String = ""

    // 跳转链接
    var jumpUrl: String = ""
}
