package cn.com.telraro.mod.mid.mall.main.banner

/**
 * Reply of appIndex for the mall home: only the banner list is read. A missing list stays null.
 */
class MallMainNetData {
    var banner: List<Banner>? = null

    /**
     * One banner. jump_type tells how jump_android_url is opened (see TTCBCfg); parameter carries
     * the extra JSON some jumps need.
     */
    class Banner {
        var name: String? = null
        var pic: String? = null
        var jump_type: Int? = null
        var jump_android_url: String? = null
        var parameter: String? = null
    }
}
