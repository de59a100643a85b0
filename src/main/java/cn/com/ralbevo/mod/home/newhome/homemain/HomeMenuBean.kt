package cn.com.ralbevo.mod.home.newhome.homemain

/**
 * One entry of newAppIndex "menus": the WeChat mini program id and the page path opened in it.
 */
class HomeMenuBean {
    var ghAppid: String? = null
    var jump_android_url: String? = null
}
