/*
 * Builds Android system-bar settings from a configuration block and applies them to a window, or
 * works out only the visibility flags when there is no window. The constructor runs the block,
 * saves the window's original status bar colour in a shared map, then sets the bar colours, the
 * icon colour and `systemUiVisibility` in that order. The icon colour comes from a version check:
 * on API 23 and up it is a visibility flag, and below that it is set through vendor-specific
 * reflection. The companion object holds ready-made presets, a status bar height that is measured
 * once and stored in SharedPreferences, and a sampler that estimates how bright the top of the
 * window is.
 */
package cn.com.dk.lib.mvvm.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.utils.ScreenUtils
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.CancellationException

/**
 * Every setting is read only inside `init`, so changing a property after construction changes
 * `getSystemUiVisibility()` output but not the window.
 */
class ToolStatusBar(private val window: Window?, block: ToolStatusBar.() -> Unit) {
    sealed class StatusBarIconMode {
        object AUTO : StatusBarIconMode()
        object LIGHT : StatusBarIconMode() //浅色图标，深色背景
        object DARK : StatusBarIconMode() //深色图标，浅色背景
    }

    var contentInStatusBar: Boolean = false //内容是否显示在statusBar下，同statusBarColor和statusBarHide配合使用
    var contentInNavBar: Boolean = false //内容是否显示在navigationBar下

    var hideStatusBar: Boolean = false //隐藏statusBar，同contentInStatusBar配合使用
    var hideNavBar: Boolean = false //隐藏navigationtBar，同contentInStatusBar配合使用

    /**
     * `Int.MAX_VALUE` means "not set": the window's colour is left alone, and no icon flag is
     * computed for the status bar.
     */
    var statusBarColor: Int = Int.MAX_VALUE //状态栏颜色
    var navBarColor: Int = Int.MAX_VALUE //导航栏颜色

    var statusBarIconColor: StatusBarIconMode = StatusBarIconMode.AUTO

    init {
        block()
        // 必须先存缓存，再设置颜色
        putCache()
        window?.apply {
            // Sets the status bar colour on the window, and only when a colour was given, since
            // `Int.MAX_VALUE` means "leave it as it is".
            if (this@ToolStatusBar.statusBarColor != Int.MAX_VALUE) {
                this.statusBarColor = this@ToolStatusBar.statusBarColor
            }
            // With no status bar colour this is 0. Assigning `systemUiVisibility` below replaces
            // every flag, so any earlier light-status-bar flag is removed.
            val contentInStatusBarStyle = if (this@ToolStatusBar.statusBarColor != Int.MAX_VALUE) {
                when(statusBarIconColor) {
                    StatusBarIconMode.AUTO -> {
                        // AUTO picks dark icons on light backgrounds. For example, white makes
                        // isLightColor true, so `isLightIcon` is false and the light-status-bar
                        // flag is set.
                        getStatusBarIconColorFlag(this, !isLightColor(this@ToolStatusBar.statusBarColor))
                    }
                    StatusBarIconMode.LIGHT -> {
                        getStatusBarIconColorFlag(this, true)
                    }
                    StatusBarIconMode.DARK -> {
                        getStatusBarIconColorFlag(this, false)
                    }
                }
            } else {
                0
            }
            if (navBarColor != Int.MAX_VALUE) {
                this.navigationBarColor = navBarColor
            }
            // Assigning `systemUiVisibility` replaces the decor view's earlier flags rather than
            // adding to them.
            if (contentInStatusBar || contentInNavBar || hideStatusBar || hideNavBar) {
                decorView.systemUiVisibility = getSystemUiVisibility(contentInStatusBarStyle)
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE or contentInStatusBarStyle
            }
        }
    }

    /**
     * Adds flags on top of `other` one setting at a time. With all four settings on, the result is
     * STABLE 0x100 | LAYOUT_FULLSCREEN 0x400 | LAYOUT_HIDE_NAVIGATION 0x200 | FULLSCREEN 0x4 |
     * HIDE_NAVIGATION 0x2 | IMMERSIVE_STICKY 0x1000 = 0x1706.
     */
    fun getSystemUiVisibility(other: Int = 0): Int {
        var visibility: Int = View.SYSTEM_UI_FLAG_VISIBLE or other
        if (contentInStatusBar) {
            visibility = visibility or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        if (contentInNavBar) {
            visibility =
                visibility or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        }
        if (hideStatusBar) {
            visibility = visibility or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        if (hideNavBar) {
            visibility = visibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        // Sticky immersive mode is added only when both bars are hidden, so hiding just one bar
        // does not make it reappear on its own after a swipe.
        if (hideStatusBar && hideNavBar) {
            visibility = visibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        return visibility
    }

    /**
     * Weighted sum of the RGB channels compared with 192. White gives 255 × 0.991 ≈ 252.7, so it
     * is light; 0x808080 gives 128 × 0.991 ≈ 126.8, so it is not.
     */
    fun isLightColor(color: Int): Boolean {
        val gray = 0.299f * Color.red(color) + 0.578f * Color.green(color) + 0.114f * Color.blue(color)
        return gray >= 0xC0
    }

    /**
     * 添加缓存的状态栏颜色
     */
    private fun putCache() {
        window ?: return
        val windowHashCode = window.hashCode()
        // Only the first colour seen for a window is kept. Because `init` calls this before
        // setting any colour, the cached value is the window's colour before any ToolStatusBar
        // changed it.
        if (!cacheStatusColor.containsKey(windowHashCode)) {
            cacheStatusColor[windowHashCode] = window.statusBarColor
        }
    }

    /**
     * 得到缓存的状态栏颜色
     */
    fun getCache(defaultColor: Int): Int {
        window ?: return defaultColor
        val key = window.hashCode()
        return if (cacheStatusColor.containsKey(key)) {
            cacheStatusColor[key]!!
        } else {
            defaultColor
        }
    }

    /**
     * Returns a flag only on API 23 and up. On older versions it calls both vendor setters
     * directly and returns 0, so the icon colour there does not depend on `systemUiVisibility`.
     */
    private fun getStatusBarIconColorFlag(window: Window, isLightIcon: Boolean): Int {
        var mask = 0
        if (Build.VERSION.SDK_INT >= 23) {
            mask = if (isLightIcon) {
                0
            } else {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            FlymeSetIconColor(window, !isLightIcon)
            MIUISetIconColor(window, !isLightIcon)
        }
        return mask
    }

    /**
     * 设置魅族状态栏图标颜色
     *
     * @param window Window
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    private fun FlymeSetIconColor(window: Window, dark: Boolean): Boolean {
        var result = false
        ToolReflect {
            val lp: WindowManager.LayoutParams = window.attributes
            val darkFlag: Field? = ToolReflect.findField(lp.javaClass, "MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags: Field? = ToolReflect.findField(lp.javaClass, "meizuFlags")
            // If either hidden field is missing, the block returns early and `result` stays false.
            darkFlag ?: return@ToolReflect
            meizuFlags ?: return@ToolReflect
            // The flag is a static field, so it is read with a null receiver. The bit is then set
            // or cleared in the per-window `meizuFlags`.
            val darkFlagValue: Int = darkFlag.getInt(null)
            var value: Int = meizuFlags.getInt(lp)
            value = if (dark) {
                value or darkFlagValue
            } else {
                value and darkFlagValue.inv()
            }
            ToolReflect.setObjectField(lp, "meizuFlags", value)
            // The attributes are assigned back to the window so the changed flags are applied.
            window.attributes = lp
            result = true
        }
        return result
    }

    /**
     * 设置小米状态栏图标颜色
     *
     * @param window     Window
     * @param darkIcon 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    @SuppressLint("PrivateApi")
    private fun MIUISetIconColor(window: Window, darkIcon: Boolean): Boolean {
        var result = false
        ToolReflect {
            val layoutParams = cls("android.view.MiuiWindowManager\$LayoutParams")
            val darkFlagField: Field? =
                ToolReflect.findField(layoutParams, "EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            var darkModeFlag: Int? = null
            darkModeFlag = darkFlagField?.getInt(null)
            val extraFlagField: Method? = ToolReflect.findMethodByName(window.javaClass, "setExtraFlags")
            // `setExtraFlags(value, mask)` with the dark-mode bit as the mask: passing the bit
            // turns dark icons on, and passing 0 turns them off. If the method is not found,
            // nothing is called.
            extraFlagField?.call(window, if (darkIcon) darkModeFlag else 0, darkModeFlag)
            result = true
        }
        return result
    }

    companion object {
        private var cacheStatusColor = hashMapOf<Int, Int>()
        private fun getSharedPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences("status_bar", Context.MODE_PRIVATE)
        }

        private var insetTop = 0
        /**
         * 初始化状态栏高度
         */
        fun initInsetTop(view: View) {
            // A stored measurement from an earlier run is used first. Otherwise the platform
            // `status_bar_height` dimension is tried, and a failed lookup leaves the value at -1.
            var height = getSharedPrefs(view.context).getInt("systemWindowInsetTop", -1)
            if (height < 0) {
                try {
                    height =
                            view.resources.getDimensionPixelSize(view.resources.getIdentifier("status_bar_height", "dimen", "android"))
                } catch (e: Exception) {

                }
            }
            insetTop = height
            // Insets are requested first and the listener is added right after. Dispatch happens
            // on a later layout pass, so the listener still receives this request.
            ViewCompat.requestApplyInsets(view)
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets: WindowInsetsCompat ->
                insetTop = insets.systemWindowInsetTop
                getSharedPrefs(view.context).edit().putInt("systemWindowInsetTop", insets.systemWindowInsetTop).apply()
                // The listener removes itself after the first inset it receives, so the height is
                // measured and stored only once per call. Consuming the insets keeps child views
                // from receiving the system window insets.
                ViewCompat.setOnApplyWindowInsetsListener(view, null)
                insets.consumeSystemWindowInsets()
            }
        }

        /**
         * 当前状态栏高度
         */
        fun getInsetTop(): Int {
            // Without a positive in-memory height, the stored value is compared with 40 dp and the
            // larger is used. A missing stored value of -1 therefore gives 40 dp.
            return if (insetTop > 0) {
                insetTop
            } else {
                val defaultInset = ScreenUtils.dp2px(40F)
                maxOf(defaultInset, getSharedPrefs(globalContext).getInt("systemWindowInsetTop", -1).orZero())
            }
        }

        private inline fun safe(func: () -> Unit) {
            try {
                func()
            } catch (e: Exception) {

            }
        }

        fun default(window: Window, apply: (ToolStatusBar.() -> Unit)? = null): ToolStatusBar {
            return ToolStatusBar(window) {
                contentInStatusBar = false
                contentInNavBar = false
                hideStatusBar = false
                hideNavBar = false
                // Restores the colour the window had before its first ToolStatusBar, with white as
                // the fallback. `apply` runs last, so the caller's changes override these
                // defaults.
                statusBarColor = getCache(Color.WHITE)
                statusBarIconColor = StatusBarIconMode.AUTO
                apply?.invoke(this)
            }
        }

        /**
         * 全面屏
         */
        fun fullscreen(window: Window, statusWhiteIcon: Boolean = true): ToolStatusBar {
            return ToolStatusBar(window) {
                contentInStatusBar = true
                contentInNavBar = true
                hideStatusBar = true
                hideNavBar = true
                statusBarColor = Color.TRANSPARENT
                navBarColor = Color.TRANSPARENT
                statusBarIconColor = if (statusWhiteIcon) StatusBarIconMode.LIGHT else StatusBarIconMode.DARK
            }
        }

        /**
         * 全面屏
         */
        fun fullscreen(view: View) {
            // With a null window, `init` changes nothing, so this only computes the flags (0x1706)
            // and sets them on the view.
            val visibility = ToolStatusBar(null) {
                contentInStatusBar = true
                contentInNavBar = true
                hideStatusBar = true
                hideNavBar = true
            }.getSystemUiVisibility()
            view.systemUiVisibility = visibility
        }

        /**
         * 显示nav，不改变statusBarColor
         */
        fun immersive(view: View) {
            // Gives LAYOUT_STABLE | LAYOUT_FULLSCREEN = 0x500: content is drawn under a visible
            // status bar, and no colour is changed.
            val visibility = ToolStatusBar(null) {
                contentInStatusBar = true
                contentInNavBar = false
                hideStatusBar = false
                hideNavBar = false
            }.getSystemUiVisibility()
            view.systemUiVisibility = visibility
        }

        fun default(view: View) {
            // With every setting off, the result is 0 (`SYSTEM_UI_FLAG_VISIBLE`), which clears all
            // layout and hide flags on the view.
            val visibility = ToolStatusBar(null) {
                contentInStatusBar = false
                contentInNavBar = false
                hideStatusBar = false
                hideNavBar = false
            }.getSystemUiVisibility()
            view.systemUiVisibility = visibility
        }

        /**
         * 内容与statusBar重合，statusBar浅色、透明、statusBar显示
         */
        fun immersive(window: Window, statusWhiteIcon: Boolean = true): ToolStatusBar {
            return ToolStatusBar(window) {
                contentInStatusBar = true
                contentInNavBar = false
                hideStatusBar = false
                hideNavBar = false
                statusBarColor = Color.TRANSPARENT
                statusBarIconColor = if (statusWhiteIcon) StatusBarIconMode.LIGHT else StatusBarIconMode.DARK
            }
        }

        /**
         * 新闻列表做背景色
         */
        fun immersiveForNews(window: Window, color: Int): ToolStatusBar {
            return ToolStatusBar(window) {
                contentInStatusBar = true
                contentInNavBar = false
                hideStatusBar = false
                hideNavBar = false
                statusBarColor = Color.TRANSPARENT
                // The bar itself is transparent, so the icon colour follows the given background
                // colour. A white background makes `isLightColor` true, which gives dark icons.
                statusBarIconColor = if (isLightColor(color)) StatusBarIconMode.DARK else StatusBarIconMode.LIGHT
            }
        }

        /**
         * 截取窗口顶部区域计算亮度，失败时返回0
         */
        suspend fun getToolBarBackgroundLuminance(activity: Activity): Int {
            return try {
                // The bitmap is the screen width and 20 dp high, so drawing the decor view onto it
                // keeps only the top strip of the window.
                val bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(activity), ScreenUtils.dp2px(20F), Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                activity.window.decorView.draw(canvas)
                ToolColor.getBitmapLuminance(bitmap)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                0
            }
        }
    }
}
