package cn.com.telraro.mod.mid.mall.specialmain

/**
 * One module of activity/getInfo: a title and its venues. A module without venues is skipped by
 * the view model.
 */
class SpecialPerformanceModule {
    var title: String? = null
    var venue_list: List<SpecialPerformanceModuleBean>? = null
}
