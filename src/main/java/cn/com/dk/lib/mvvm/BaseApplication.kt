/*
 * Application base class that stores itself in onCreate, both in appContext and in the top-level
 * globalContext. Both are lateinit, so reading either before onCreate throws.
 */
package cn.com.dk.lib.mvvm

import android.app.Application

abstract class BaseApplication : Application() {

    lateinit var appContext: Application

    private fun setGlobalContext(context: Application) {
        appContext = context
        globalContext = appContext
    }

    override fun onCreate() {
        super.onCreate()
        setGlobalContext(this)
    }
}
