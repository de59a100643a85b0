/*
 * Carries one of the companion tab keys; unlike the login events, it does not extend BaseEvent.
 */
package cn.com.dk.lib.even

class TabEvent(var tab: String) {
    companion object {
        /**主页*/
        const val tabHome = "0"

        /**服务*/
        const val tabService = "1"

        /**商城*/
        const val tabMall = "2"

        /**我的*/
        const val tabMine = "3"
    }
}
