/*
 * Hosts the four main-screen fragments in a pager with swiping turned off, driven by a radio-group
 * tab bar, and listens on the event bus between onCreate and onDestroy for tab-switch, location
 * and crop-result events. On each resume with a stored token, a user whose sex is 0 gets a
 * profile-completion dialog. Picking an avatar there launches an upload flow tagged "main". Its
 * crop result comes back as an event, is uploaded with a freshly requested token, and is passed
 * back into the dialog. Submitting the dialog saves the profile remotely, then locally, then
 * broadcasts a user-info change.
 */
package cn.com.ralbevo.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import cn.com.dk.DKIntentFactory
import cn.com.dk.app.APPSetting
import cn.com.dk.bean.DKUploadBean
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.even.TabEvent
import cn.com.dk.lib.even.login.UserInfoChangeEvent
import cn.com.dk.lib.exlib.orFalse
import cn.com.dk.lib.exlib.setItemViewCacheSize
import cn.com.dk.lib.mvvm.getGlobalContext
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity
import cn.com.dk.lib.mvvm.struct.NormalViewPagerAdapter
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.utils.DateUtil
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.module.login.compliteinfo.CompleteInfoDialog
import cn.com.dk.module.new_.NewLoginApi
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.utils.FitStateUI
import cn.com.obmevio.LogSys
import cn.com.telraro.mod.mid.aliyun.AliYunOSS
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.telraro.mod.mid.api.bean.RspQiniuOssToken
import cn.com.telraro.mod.mid.service.now.main.StartLocationEvent
import cn.com.ralbevo.R
import cn.com.ralbevo.databinding.MainActivtyBinding
import cn.com.ralbevo.mod.home.newhome.location.LocationMainActivity
import androidx.viewbinding.ViewBinding

class MainActivity : BaseWXActivity() {

    /**
     * Kept across resumes so the same dialog instance is reused, and so the upload callback in
     * requestQiniuToken can refresh its avatar.
     */
    var infoDialog: CompleteInfoDialog? =
        null
    /**
     * Built lazily with the activity's bridge; onEventMainThread(TabEvent) casts it back to
     * MainVieController to reach switchTab.
     */
    private val controller by lazy {
        MainVieController(this, bridge)
    }
    override fun getController(): BaseViewController<out ViewBinding> = controller

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; the onEventMainThread handlers below receive events
        // only between these two calls.
        EventBusManager.getInstance().register(this)
    }

    /**
     * Supplies the setup lambdas the base controller runs, plus switchTab, which keeps the pager
     * page and the checked tab button in step.
     */
    class MainVieController(
        activity: FragmentActivity,
        bridge: VCBridge
    ) : BaseViewController<MainActivtyBinding>(bridge) {

        override var initVarious: () -> Unit = {
            FitStateUI.setImmersionStateMode(bridge.activity())
        }

        override var getData: () -> Unit = {

        }

        override var initView: (MainActivtyBinding) -> Unit = {
            viewScope(it.mainViewPager) {
                // Pages come from the shared MainFragmentManager list, so page i is the i-th
                // fragment there.
                adapter = NormalViewPagerAdapter(
                    activity,
                    MainFragmentManager.mFragmentList
                )
                // With swiping off, pages change only through switchTab.
                isUserInputEnabled = false
                isSaveEnabled = false
                // A cache of 4 and an offscreen limit of 4 cover all four fragments, so pages stay
                // alive once created instead of being rebuilt on every tab change.
                setItemViewCacheSize(4)
                offscreenPageLimit = 4
                setCurrentItem(0, false)
            }

            viewScope(it.raTab) {
                // Service maps to page 1 and mall to page 2, matching the fragment list order, not
                // the order of the ids here. Any other id falls back to home. Because checking a
                // button fires this listener, switchTab re-enters itself; checking an
                // already-checked id changes nothing, which ends the loop.
                setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.tabHome -> switchTab(0)
                        R.id.tabMall -> switchTab(2)
                        R.id.tabMine -> switchTab(3)
                        R.id.tabService -> switchTab(1)
                        else -> switchTab(0)
                    }
                }
            }
        }

        override var bindData: () -> Unit = {

        }


        /**
         * Moves the pager without animation, then checks the matching button so the tab bar
         * follows programmatic switches. A position outside 0..3 checks home while the pager keeps
         * the requested index.
         */
        fun switchTab(position: Int, makButtonCheckedByHand: Boolean = false) {
            binding.mainViewPager.setCurrentItem(position, false)
            // Only event-driven switches pass true. Clearing first makes the following check a
            // real change even if that button was already checked.
            if (makButtonCheckedByHand) {
                binding.raTab.clearCheck()
            }
            when (position) {
                0 -> binding.raTab.check(binding.tabHome.id)
                1 -> binding.raTab.check(binding.tabService.id)
                2 -> binding.raTab.check(binding.tabMall.id)
                3 -> binding.raTab.check(binding.tabMine.id)
                else -> binding.raTab.check(binding.tabHome.id)
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
    }

    //封装一个双击退出
    var exitTime = 0L
    /**
     * Super is skipped for the back key, so the platform's default back handling does not start
     * here, and exit() alone decides whether to close.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exit() {
        // Two-second window. A first press at time t shows a toast and records t. A press at
        // t+1500 ms closes the app, while one at t+2500 ms only re-arms the window. exitTime
        // starts at 0, so the very first press always shows the toast.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(applicationContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            finish()
            // Ends the whole process after finishing this activity.
            System.exit(0)
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dialog keeps reappearing whenever the user returns here
        // until the stored sex is no longer 0.
        val token = APPSetting.getToken()
        if (!token.isNullOrEmpty()) {
            val userInfo: RspUserInfo.UserInfo =
                DKUserManager.getInstances().getUserInfo(this@MainActivity)
            if (userInfo.sex == 0) {
                if (infoDialog == null) {
                    infoDialog = CompleteInfoDialog()
                }
                // Prevents a second show call while the reused dialog is already on screen.
                if (infoDialog?.getDialog()?.isShowing.orFalse()) {
                    return
                }
                infoDialog?.run {
                    showDialog(
                        supportFragmentManager, userInfo.avatar,
                        userInfo.nickname, 0, {
                            // The upload flow is asked for an 800x800 image capped at 1024*1024
                            // bytes, named "HEADER_" plus the current time to the minute. The
                            // "main" tag is what onEventMainThread(DKEbCutSuccessBean) checks
                            // before accepting the result.
                            val bean = DKUploadBean()
                            bean.height = 800
                            bean.width = 800
                            bean.maxSize = 1024 * 1024L
                            bean.name =
                                "HEADER_" + DateUtil.getDateString(
                                    DateUtil.currentTimeMillis(),
                                    "yyyyMMddHHmm"
                                )
                            startActivity(
                                DKIntentFactory.obtainActionUpLoad(
                                    bean,
                                    "main"
                                )
                            )
                        }, { avatar, name, sex ->
                            showLoading(false)
                            NewLoginApi.completeInfo(
                                getGlobalContext(),
                                avatar,
                                name,
                                sex,
                                object : OnCommonCallBack<Any>() {

                                    override fun onSuccess(statusCode: Int, data: Any?) {
                                        dismissLoading()
                                        // The cached user changes only after the server accepts.
                                        // On failure the dialog stays open, the stored profile is
                                        // unchanged, and the next resume shows the dialog again.
                                        userInfo.sex = sex
                                        userInfo.avatar = avatar
                                        userInfo.nickname = name
                                        DKUserManager.getInstances()
                                            .setUserInfo(getGlobalContext(), userInfo)
                                        EventBusManager.getInstance()
                                            .post(UserInfoChangeEvent())
                                        infoDialog?.dismiss()
                                    }

                                    override fun onFailure(
                                        httpCode: Int,
                                        statusCode: Int,
                                        msg: String?
                                    ) {
                                        dismissLoading()
                                    }
                                })
                        }
                    )
                }

            }
        }

    }

    /**
     * Accepts only crop results tagged "main", the tag set by the avatar picker above. Results for
     * other keys, or with an empty path, are dropped.
     */
    fun onEventMainThread(bean: DKEbCutSuccessBean) {
        if (bean.key != "main") {
            return
        }
        LogSys.w("DKEbCutSuccessBean path:" + bean.path)
        if (TextUtils.isEmpty(bean.path)) {
            return
        }
        val path = bean.path
        requestQiniuToken(path)
    }

    /**
     * Opens the location screen from the bridge's context whenever a StartLocationEvent arrives.
     */
    fun onEventMainThread(bean: StartLocationEvent) {
        bridge.context().run {
            startActivity(
                Intent(
                    this,
                    LocationMainActivity::class.java
                )
            )
        }

    }

    /**
     * Fetches an upload token, uploads the local file with it, and passes the callback's result to
     * the dialog's refreshHeader. dismissLoading runs on every exit path: missing token, request
     * failure and upload completion.
     */
    private fun requestQiniuToken(path: String) {
        TTCBApi.requestQiNiuOssGetToken(this, object : OnCommonCallBack<RspQiniuOssToken>() {
            override fun onSuccess(statusCode: Int, rsp: RspQiniuOssToken?) {
                // A null response or empty token ends the flow here without uploading.
                if (rsp == null || TextUtils.isEmpty(rsp.token)) {
                    dismissLoading()
                    return
                }

                AliYunOSS.getInstance().uploadImg2QiNiu(
                    path, rsp.token
                ) {
                    dismissLoading()
                    infoDialog?.refreshHeader(it)
                }
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                dismissLoading()

            }

        })
    }

    /**
     * Tab strings "0" to "3" select pages 0 to 3, and any other value is ignored. Passing true
     * re-checks the matching button even if it was already checked.
     */
    fun onEventMainThread(event: TabEvent) {
        when (event.tab) {
            "0" ->  (controller as MainVieController).switchTab(0, true)
            "1" ->  (controller as MainVieController).switchTab(1, true)
            "2" ->  (controller as MainVieController).switchTab(2, true)
            "3" ->  (controller as MainVieController).switchTab(3, true)

        }


    }


}
