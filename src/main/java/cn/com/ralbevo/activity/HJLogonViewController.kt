/*
 * Runs the launch screen. initView reads the agreePrimaryKey preference: when it is false it shows
 * PrivacyDialog, whose callback runs init and then getUserAndGoToMain, and when it is true those
 * two calls run at once. init sets up crash handling, Bugly, libraries and logging, JPush, YYS
 * login and the login discovery service on globalContext. Every path then ends in toMain, which
 * opens the main screen and finishes this activity.
 */
package cn.com.ralbevo.activity

import android.content.Context
import android.os.Build
import android.os.StrictMode
import cn.com.dk.DKIntentFactory
import cn.com.dk.app.APPSetting
import cn.com.dk.app.CPUZCFG
import cn.com.dk.lib.DKLibModuleInit
import cn.com.dk.lib.ServiceRegisterCenter
import cn.com.dk.lib.module.ModuleManager
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.utils.PreferencesUtil
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.module.new_.LoginTypeManager
import cn.com.dk.module.new_.service.LoginServiceImp
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.utils.CrashHandler
import cn.com.dk.utils.LogSwitchUtil
import cn.com.obmevio.LogSys
import cn.com.obmevio.LogSysCfg
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.ralbevo.R
import cn.com.ralbevo.databinding.ActivityRootBinding
import cn.com.ralbevo.mod.home.newhome.pricy.PrivacyDialog
import cn.jpush.android.api.JPushInterface
import com.dk.frame.download.util.FileDownloadHelper
import com.dk.module.thirauth.DKThirAuthManager
import com.tencent.bugly.crashreport.CrashReport

class HJLogonViewController(bridge: VCBridge) : BaseViewController<ActivityRootBinding>(bridge) {
    /**
     * Lazy, so the dialog is built only when agreement is still missing; it takes the activity
     * from the bridge, and its callback repeats the agreed path in the same order as initView.
     */
    private val dialog: PrivacyDialog by lazy { PrivacyDialog(bridge.activity()){
        init()
        getUserAndGoToMain()
    } }
    /**
     * getData and bindData are empty; all launch work happens in initView.
     */
    override var getData: () -> Unit = {}

    /**
     * PreferencesUtil.init() is called before the agreePrimaryKey read that picks the path.
     */
    override var initView: (ActivityRootBinding) -> Unit = {
        DKLibModuleInit.mContext = globalContext
        PreferencesUtil.init()
        if (!PreferencesUtil.getBoolean("agreePrimaryKey"))
            dialog.also {
                // The isShowing check keeps a repeated initView call from showing the same dialog
                // twice.
                if (!it.isShowing)
                    it.show()
            }
        else{
            init()
            getUserAndGoToMain()
        }
    }
    override var bindData: () -> Unit = {}

    private fun getUserAndGoToMain(){

        // Only a logged-in user triggers the request; success stores the fresh info before
        // leaving, and failure still calls toMain, so a failed request does not block startup.
        if (DKUserManager.getInstances().isLogin) {
            TTCBApi.getUserInfo(bridge.context(), object : OnCommonCallBack<RspUserInfo.UserInfo>() {
                override fun onSuccess(statusCode: Int, userInfo: RspUserInfo.UserInfo) {
                    DKUserManager.getInstances()
                        .setUserInfo(bridge.context(), userInfo)
                    toMain()
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                    toMain()
                }
            })
        } else {
            toMain()
        }
    }
    private fun toMain() {
        bridge.context().startActivity(DKIntentFactory.obtainMain())
        // Finishing removes this launch screen from the back stack, so pressing back on the main
        // screen does not return here.
        bridge.activity().finish()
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
    JPushInterface.init(globalContext)
}


/**************************** 初始化bugly **************************************/
private fun initBugly() {
    val context = globalContext
    val packageName = context.packageName
    val strategy = CrashReport.UserStrategy(context)
    CrashReport.initCrashReport(globalContext, "YOUR_BUGLY_APP_ID", false, strategy)
}

/** 初始化必要的库  */
private fun initLibrary(context: Context) {
    // APPSetting is filled before ModuleManager and LogSys are initialized, and LogSys.init takes
    // APPSetting.getLogPutFile() as an argument.
    APPSetting.setAppName(context.getString(R.string.app_name))
    APPSetting.setAppIconId(R.mipmap.ic_launcher)
    ModuleManager.getInstance().onApplicationInit(globalContext)
    LogSwitchUtil.doInit()

    // 初始化日志系统
    LogSys.init(context, LogSysCfg.FILE_MAX_SIZE, LogSysCfg.FILE_NUM_MAX, true, APPSetting.getLogPutFile(), CPUZCFG.LOG_FOLDERNAME)

    // 设置使用严格模式
    initStrictMode()
    FileDownloadHelper.initAppContext(globalContext)

    // 初始化第三方授权模块
    DKThirAuthManager.getInstances().init(globalContext)
}

/** 设置使用严格模式  */
private fun initStrictMode() {
    val builder = StrictMode.VmPolicy.Builder()
    StrictMode.setVmPolicy(builder.build())
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        builder.detectFileUriExposure()
    }
}
    /**
     * Called from both launch paths; CrashHandler and Bugly are configured first, so they are in
     * place while the later library, push and login setup runs, and the login service is
     * registered last.
     */
    fun init(){

        // 初始化CrashHandler
        CrashHandler.initConfig(globalContext, false, CPUZCFG.DK_CARSH_DIRECTORY)

        // 初始化bugly
        initBugly()

        // 初始化必要的库
        initLibrary(globalContext)

        // 初始化JPush
        initJPush()


        // 初始化YYS支持
        initYYSLogin()

        // 初始化通用的后台服务
        initCommonService()

    }

}
