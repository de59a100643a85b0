/*
 * Singleton that holds the Application passed to init and lazily creates one shared
 * IImageComponent. init must run before applicationContext() or application(), because otherwise
 * the lateinit field throws.
 */
package cn.com.dk.lib.mvvm.compontLib

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import cn.com.dk.lib.mvvm.compontLib.image.IImageComponent
import cn.com.dk.lib.mvvm.compontLib.image.ImageComponent

@SuppressLint("StaticFieldLeak") //注意内存泄漏
object GlobalComponent {
    // 全局Applicationcontext
    private lateinit var innerApplication: Application

    fun init(application: Application) {
        innerApplication = application
    }

    fun applicationContext(): Context = innerApplication.applicationContext

    fun application() = innerApplication

    /**
     * Built on first access in lazy's default synchronized mode; every later access returns that
     * same instance.
     */
    val imageComponent: IImageComponent by lazy { ImageComponent() }
}
