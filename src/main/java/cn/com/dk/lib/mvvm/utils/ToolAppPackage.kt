/*
 * Reads facts about the running app from PackageManager, using the app's own package name. Each
 * public getter wraps its lookup in safeRun, so any Exception is swallowed and a fallback value is
 * returned instead: an empty string, 1 for the version code, or null for the icon.
 */
package cn.com.dk.lib.mvvm.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build

/**
 * Desc 关于app应用的工具类
 */
object ToolAppPackage {
    fun getAppName(context: Context): String = safeRun("") {
        context.packageManager.getApplicationLabel(
            context.packageManager.getApplicationInfo(
                context.packageName,
                0
            )
        ).toString()
    }

    fun getAppVersionName(context: Context): String = safeRun("") {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    fun getAppVersionCode(context: Context): Long = safeRun(1L) {
        val pi = context.packageManager.getPackageInfo(context.packageName, 0)
        // Below API 28 only the int versionCode exists, so it is widened to Long. return@safeRun
        // only leaves the lambda, so both branches yield the value of safeRun.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return@safeRun pi.longVersionCode
        } else {
            pi.versionCode.toLong()
        }
    }

    fun getAppMetaData(context: Context, key: String): String = safeRun("") {
        val packageManager = context.packageManager
        val applicationInfo = packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        applicationInfo.metaData.getString(key) ?: ""
    }


    fun getAppPackageName(context: Context): String = safeRun("") {
        context.packageManager.getPackageInfo(context.packageName, 0).packageName
    }

    fun getAppBitmapIcon(context: Context): Bitmap? {
        // Returns null when the lookup fails or when the icon is not a BitmapDrawable, because the
        // failed cast throws inside safeRun.
        return safeRun(null) {
            val packageManager = context.packageManager
            val packageName = context.packageName
            val appInfo = packageManager.getApplicationInfo(packageName, 0)
            (packageManager.getApplicationIcon(appInfo) as BitmapDrawable).bitmap
        }
    }

    /**
     * Only Exception is caught; Errors still propagate to the caller.
     */
    private fun <T> safeRun(default: T, block: () -> T): T {
        return try {
            block()
        } catch (e: Exception) {
            default
        }
    }
}
