/*
 * User block of the home index response: avatar, day and username, all nullable.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

class HomeUser {
    var avatar: String? = null
    var day: Int? = null
    var username: String? = null
}
