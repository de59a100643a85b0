/*
 * Implements LoginService so that choosing a login type always delegates to
 * LoginTypeManager.showYYSLogin with the given context.
 */
package cn.com.dk.module.new_.service

import android.content.Context
import cn.com.dk.lib.LoginService
import cn.com.dk.module.new_.LoginTypeManager

class LoginServiceImp:LoginService {
    override fun chooseLoginType(context: Context) {
        LoginTypeManager.showYYSLogin(context)
    }

}
