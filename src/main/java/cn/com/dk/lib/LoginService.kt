/*
 * Contract for choosing a login type from a Context; ServiceRegisterCenter holds the registered
 * implementation.
 */
package cn.com.dk.lib

import android.content.Context

interface LoginService {
    fun chooseLoginType(context: Context)
}
