/*
 * BaseEvent carrying a type string; the companion's two constants tell login apart from logout.
 */
package cn.com.dk.lib.even.login

import cn.com.dk.lib.even.BaseEvent

class LoginChangeEvent(var type: String) : BaseEvent() {
    companion object {
        /**注销登录*/
        const val logoutType = "logoutType"

        /**登录*/
        const val loginType = "loginType"
    }
}
