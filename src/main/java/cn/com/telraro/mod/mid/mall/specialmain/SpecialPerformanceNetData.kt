/*
 * Network payload with a publicity image and a list of modules.
 */
package cn.com.telraro.mod.mid.mall.specialmain

class SpecialPerformanceNetData {
     var publicityImg: String? = null
     var module_list: List<SpecialPerformanceModule>? = null
}
