package cn.com.telraro.mod.mid.mall.main

/**
 * Both fields start as null and stay null when absent, so readers must handle a missing id or
 * name.
 */
class MallMainTabNetData() {
    // 分类 ID
    var id: String? = null
    // 分类 Name
    var cateName: String? = null
}
