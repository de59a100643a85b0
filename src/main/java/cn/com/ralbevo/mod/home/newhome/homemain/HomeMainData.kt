/*
 * Top-level home index response; vip699 defaults to 0 and jump_android_url to an empty string.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

class HomeMainData {
    var equity: Equity? = null
    var menus: MutableList<HomeMenuBean>? = null
    var user: HomeUser? = null
    var vip699: Int? =0
    var jump_android_url:String=""
}
