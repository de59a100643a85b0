package cn.com.dk.module.new_

import android.content.Context
import android.content.Intent
import cn.com.dk.DKIntentFactory

/**
 * Chooses how a user signs in. The carrier one-key sign-in ("YYS") is a service that can't be had
 * here, so the SMS-code login screen is the way in.
 */
object LoginTypeManager {

    /** The carrier SDK has nothing to prepare here. */
    @JvmStatic
    fun initYYSLogin() {
    }

    @JvmStatic
    fun showYYSLogin(context: Context) {
        val intent = DKIntentFactory.loginAccountByCode()
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
