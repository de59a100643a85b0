/*
 * Changes the colour of the status-bar icons and reads the status-bar height. On API 23 and above,
 * the dark-icon choice is the decor view's SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit. Below that,
 * getStatusBarIconColorFlag calls two reflection routines that write vendor-specific window flags,
 * then returns 0. getStatusBarHeight reads the platform dimen resource status_bar_height and does
 * not touch the icon code.
 */
package cn.com.dk.lib.mvvm.utils

import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window

/**
 * desc:顶部栏的工具类
 */
class BarUtils{

    /**
     * 设置状态栏的字体颜色是否是黑色状态
     */
    private fun setTextDark(window: Window, isDark:Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.apply {
                val vis = systemUiVisibility
                // Only the light-status-bar bit changes: OR sets it and AND with its inverse
                // clears it, so other visibility flags already on the decor view are kept. For
                // example, vis 0x2400 with isDark false becomes 0x400.
                systemUiVisibility = if (isDark) {
                    vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
    }

    /**
     * 获取状态栏图标颜色对应的 systemUiVisibility 标志；
     * 低于 M 的版本改为通过 Flyme / MIUI 的接口设置图标颜色，并返回 0
     */
    private fun getStatusBarIconColorFlag(
        window: Window,
        isLightIcon: Boolean
    ): Int {
        val sdkInt = Build.VERSION.SDK_INT
        var flag = 0
        if (sdkInt >= Build.VERSION_CODES.M) {
            // isLightIcon false means dark icons, which the light-status-bar flag requests; for
            // light icons the flag stays 0. On M and above the flag is only returned here, not
            // applied to the window.
            if (!isLightIcon) {
                flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            // Both routines get the inverted choice, so they receive dark = true when dark icons
            // are wanted.
            FlymeSetIconColor(window, !isLightIcon)
            MIUISetIconColor(window, !isLightIcon)
        }
        return flag
    }

    /**
     * 通过反射设置 Flyme 状态栏图标是否为深色
     */
    private fun FlymeSetIconColor(window: Window, dark: Boolean): Boolean {
        var result = false
        ToolReflect {
            val lp = window.attributes
            val darkFlag = ToolReflect.findField(lp.javaClass, "MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            // The flag constant is static, so it is read with a null receiver; if the field is not
            // found the block returns early and result stays false.
            val darkFlags = darkFlag?.getInt(null) ?: return@ToolReflect
            val meizuFlags = ToolReflect.findField(lp.javaClass, "meizuFlags")
            var flags = meizuFlags?.getInt(lp) ?: return@ToolReflect
            // Only the dark-icon bit is changed inside the existing flags, so other bits keep
            // their values.
            flags = if (dark) {
                flags or darkFlags
            } else {
                flags and darkFlags.inv()
            }
            ToolReflect.setObjectField(lp, "meizuFlags", flags)
            // Assigning attributes back makes the window apply the edited layout params; changing
            // lp alone does not update the window.
            window.attributes = lp
            result = true
        }
        return result
    }

    /**
     * 通过反射设置 MIUI 状态栏图标是否为深色
     */
    private fun MIUISetIconColor(window: Window, dark: Boolean): Boolean {
        var result = false
        ToolReflect {
            val clazz = cls("android.view.MiuiWindowManager\$LayoutParams")
            val darkModeFlag = ToolReflect.findField(clazz, "EXTRA_FLAG_STATUS_BAR_DARK_MODE")?.getInt(null)
            val extraFlagField = ToolReflect.findMethodByName(
                window.javaClass,
                "setExtraFlags"
            )
            if (extraFlagField != null) {
                // The same dark-mode constant is passed as both arguments; the first one becomes 0
                // when dark is false.
                extraFlagField.call(
                    window,
                    if (dark) darkModeFlag else 0,
                    darkModeFlag
                )
            }
            result = true
        }
        return result
    }
    /**
     * 获取状态栏高度[像素值]
     *
     * @param context  上下文
     * @return 状态栏高度[像素值]
     */
    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight1 = 0
        try {
            val resourceId = context.resources.getIdentifier(
                "status_bar_height",
                "dimen", "android"
            )
            // An id of 0 means the resource was not found. The height then stays 0, as it also
            // does when an exception is caught.
            if (resourceId > 0) {
                statusBarHeight1 = context.resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return statusBarHeight1
    }

    fun imWhite() {

    }


    fun imBlack() {

    }

}
