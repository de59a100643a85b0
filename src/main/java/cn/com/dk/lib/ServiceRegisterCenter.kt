/*
 * Process-wide singleton holding the last LoginService registered; it stays null until
 * registerDiscoverService runs.
 */
package cn.com.dk.lib

object ServiceRegisterCenter {

    var loginService: LoginService? = null


    fun registerDiscoverService(service: LoginService) {
        loginService = service
    }

}
