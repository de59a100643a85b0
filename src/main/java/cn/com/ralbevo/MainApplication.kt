/*
 * Sets up the application process: MultiDex is installed as the base context is attached, onCreate
 * gives the application instance to DKLibModuleInit, and loading the class registers two
 * SearchResultFragment receivers with BusUtils through reflection. The crash reporting, library,
 * push and login setup runs later from HJLogonViewController.init, which assigns
 * DKLibModuleInit.mContext again from globalContext.
 */
package cn.com.ralbevo

import android.content.Context
import android.os.Build
import android.os.StrictMode
import androidx.multidex.MultiDex
import cn.com.dk.app.APPSetting
import cn.com.dk.app.CPUZCFG
import cn.com.dk.lib.DKLibModuleInit
import cn.com.dk.lib.ServiceRegisterCenter
import cn.com.dk.lib.module.ModuleManager
import cn.com.dk.lib.mvvm.BaseApplication
import cn.com.dk.module.new_.LoginTypeManager
import cn.com.dk.module.new_.service.LoginServiceImp
import cn.com.dk.utils.LogSwitchUtil
import cn.com.obmevio.LogSys
import cn.com.obmevio.LogSysCfg
import cn.com.telraro.mod.mid.activity.SearchActivity
import cn.com.telraro.mod.mid.fragment.SearchResultFragment
import cn.jpush.android.api.JPushInterface
import com.dk.frame.download.util.FileDownloadHelper
import com.blankj.utilcode.util.BusUtils
import com.dk.module.thirauth.DKThirAuthManager
import com.tencent.bugly.crashreport.CrashReport

public class MainApplication : BaseApplication() {

    /**
     * MultiDex.install runs here, before onCreate, so classes kept in secondary dex files can be
     * loaded by the time any code asks for them.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        //分包
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Stores the application itself, which lives as long as the process.
        DKLibModuleInit.mContext = this
    }

    companion object {
        /**
         * A companion init block runs once, when MainApplication is initialized by the JVM, so the
         * buses exist before onCreate; a reflection failure inside surfaces as an
         * ExceptionInInitializerError and stops the class from loading.
         */
        init {
            registerBuses()
        }

        /**
         * BusUtils delivers only to buses registered in it, and utilcode's Gradle bus plugin writes
         * those registrations into its private init() at build time, once a process. This build has
         * no such step, so the search result receivers are registered here, once when the class
         * loads, through the same private registerBus.
         */
        private fun registerBuses() {
            val string = String::class.java
            // The seven parameter classes must match the private signature exactly and in order,
            // or getDeclaredMethod throws NoSuchMethodException; Boolean::class.javaPrimitiveType
            // selects primitive boolean, not java.lang.Boolean.
            val registerBus = BusUtils::class.java.getDeclaredMethod("registerBus",
                    string, string, string, string, string, Boolean::class.javaPrimitiveType, string)
            val getInstance = BusUtils::class.java.getDeclaredMethod("getInstance")
            registerBus.isAccessible = true
            getInstance.isAccessible = true
            // getInstance is static, so it is invoked with a null receiver, and the returned
            // instance is the receiver for both registerBus calls.
            val bus = getInstance.invoke(null)
            val fragment = SearchResultFragment::class.java.name
            // The receiver method name and parameter type are plain strings, so renaming
            // searchResultGet or changing its List parameter in SearchResultFragment is not caught
            // at compile time.
            registerBus.invoke(bus, SearchActivity.SEARCH_RESULT, fragment, "searchResultGet", "java.util.List", "data", false, "POSTING")
            // Same pattern for SEARCH_RESULT_TYPE, bound to changeItemType taking a primitive int
            // named type.
            registerBus.invoke(bus, SearchActivity.SEARCH_RESULT_TYPE, fragment, "changeItemType", "int", "type", false, "POSTING")
        }
    }

    /** ***********************************初始化YYS支持************************************* */
    // 初始化YYS支持
    private fun initYYSLogin() {
        LoginTypeManager.initYYSLogin()
    }


    /** *********************************初始化通用的后台服务************************************* */
    private fun initCommonService() {
        // 登录服务
        ServiceRegisterCenter.registerDiscoverService(LoginServiceImp())
    }


    /** ********************************初始化JPush************************************* */
    private fun initJPush() {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
    }


    /**************************** 初始化bugly **************************************/
    private fun initBugly() {
        val context = applicationContext
        val packageName = context.packageName
        val strategy = CrashReport.UserStrategy(context)
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy)
    }

    /** 初始化必要的库  */
    private fun initLibrary(context: Context) {
        APPSetting.setAppName(context.getString(R.string.app_name))
        APPSetting.setAppIconId(R.mipmap.ic_launcher)
        ModuleManager.getInstance().onApplicationInit(this)
        LogSwitchUtil.doInit()

        // 初始化日志系统
        LogSys.init(context, LogSysCfg.FILE_MAX_SIZE, LogSysCfg.FILE_NUM_MAX, true, APPSetting.getLogPutFile(), CPUZCFG.LOG_FOLDERNAME)

        // 设置使用严格模式
        initStrictMode()
        FileDownloadHelper.initAppContext(this)

        // 初始化第三方授权模块
        DKThirAuthManager.getInstances().init(this)
    }

    /** 设置使用严格模式  */
    private fun initStrictMode() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure()
        }
    }


}
