/*
 * One welfare entry: title, brief, colour and a jump target for each platform, all nullable.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

class HomeWare {
    var brief: String? = null
    var color: String? = null
    var jump_android_url: String? = null
    var jump_ios_url: String? = null
    var jump_type: Int? = null
    var jump_url: String? = null
    var title: String? = null
}
