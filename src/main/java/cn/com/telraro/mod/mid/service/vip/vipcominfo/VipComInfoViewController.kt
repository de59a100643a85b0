/*
 * Collects and submits a VIP membership application: name, sex, avatar picture, chosen car,
 * delivery address and an invite code. Clicks open other screens (scanner, image uploader, car
 * list, address picker), and their results come back as EventBus events handled by the
 * onEventMainThread overloads, which fill this controller's fields and views. The controller
 * registers with EventBus in onCreate and unregisters in onDestroy, so the handlers only receive
 * events between those two calls. Submitting runs checkData first and then hands the collected
 * fields to the view model, whose results are handled in bindData.
 */
package cn.com.telraro.mod.mid.service.vip.vipcominfo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import cn.com.dk.DKIntentFactory
import cn.com.dk.bean.DKUploadBean
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.lib.permission.DKPermissions
import cn.com.dk.lib.utils.DateUtil
import cn.com.dk.mode.zxing.activity.ScanActivity
import cn.com.dk.mode.zxing.bean.EBusScannerRlt
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.utils.FitStateUI
import cn.com.obmevio.LogSys
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.api.bean.AddressInfo
import cn.com.telraro.mod.mid.bean.event.EventSelAddress
import cn.com.telraro.mod.mid.databinding.ServiceActivityComVipInfoBinding
import cn.com.telraro.mod.mid.service.now.carabout.CarListActivity
import cn.com.telraro.mod.mid.service.now.carabout.CarViewData
import cn.com.telraro.mod.mid.service.now.carabout.OrderChooseCarEvent
import cn.com.telraro.mod.mid.service.vip.vipcominfo.comsuccess.NoRecommendCardDialog
import cn.com.telraro.mod.mid.service.vip.vipcominfo.comsuccess.VipComSuccessActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * 开通vip添加成功
 */
class VipComInfoViewController(var fromUseService: Boolean, bridge: VCBridge) :
    BaseViewController<ServiceActivityComVipInfoBinding>(bridge) {
    /**
     * NewInstanceFactory builds the view model through its no-argument constructor, stored in the
     * bridge's ViewModelStore.
     */
    private val viewModel =
        ViewModelProvider(
            bridge.viewModelStore(),
            ViewModelProvider.NewInstanceFactory()
        ).get(
            VipComInfoViewModel::class.java
        )
    /**
     * Read lazily on first use in initVarious; it only supplies the starting name and sex.
     */
    private val nowUserInfo: RspUserInfo.UserInfo by lazy {
        DKUserManager.getInstances().getUserInfo(
            globalContext
        )
    }

    //图片
    var choosePicture = ""

    //性别
    var chooseSex = 0

    //姓名
    var chooseName = ""

    var carNum = "" //车架号

    /**
     * Set by the OrderChooseCarEvent handler; checkData refuses to submit while it is null.
     */
    var carData: CarViewData? = null    //所选车辆数据

    /**
     * Set by the EventSelAddress handler; checkData also requires it to be non-null.
     */
    var addressInfo: AddressInfo? = null    //地址数据集

    /**
     * 扫描获取到的邀请码
     */
    var inviteCode = ""

    /**
     * Seeds the form from the stored user, so a user whose stored sex is 0 must still pick one
     * before checkData passes.
     */
    override var initVarious: () -> Unit = {
        FitStateUI.setImmersionStateMode(bridge.activity())
        chooseSex = nowUserInfo.sex
        chooseName = nowUserInfo.realName ?: ""
    }

    override var getData: () -> Unit = {

    }

    override var initView: ServiceActivityComVipInfoBinding.() -> Unit =
        {

            viewScope(binding.tvRandom) {
                setOnClickListener {
                    NoRecommendCardDialog().showDialog(bridge.manager())
                }
            }
            viewScope(binding.etName) {
                setText(chooseName)
            }

            //点击扫一扫
            viewScope(toScan) {
                setOnClickListener {
                    // The scanner only starts if camera and both storage permissions are all
                    // granted; this controller reads scan results through the EBusScannerRlt
                    // handler, not through the request code.
                    DKPermissions.request(
                        bridge.activity(),
                        { perms, allGranted ->
                            if (allGranted) {
                                val intent = Intent(bridge.context(), ScanActivity::class.java)
                                bridge.activity()
                                    .startActivityForResult(intent, 11)
                            } else {
                                ToastUtils.showShort("请确认相关权限是否已允许")
                            }
                        },
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }

            viewScope(binding.tvCommit) {
                setOnClickListener {
                    // checkData also re-reads the name and invite code from their text fields, so
                    // typed edits replace earlier values, including a scanned code.
                    if (checkData()) {
                        viewModel.commit(VipComInfoViewModel.CommitParams().apply {
                            name = chooseName
                            carCode = carNum
                            picture = choosePicture
                            sex = chooseSex
                            code = inviteCode
                            // orZero sends 0 for a missing id, although checkData has already
                            // rejected null car and address.
                            carId = carData?.id.orZero()
                            address = addressInfo?.id.orZero()
                        })
                    }
                }
            }
            //选择头像
            viewScope(binding.llChoosePic) {
                setOnClickListener {

                    // Asks the uploader for an 800 by 800 image of at most 1024 * 1024 = 1048576
                    // bytes, named HEADER_ plus a twelve-digit yyyyMMddHHmm stamp; the cropped
                    // file path comes back as DKEbCutSuccessBean.
                    val upBean = DKUploadBean()
                    upBean.height = 800
                    upBean.width = 800
                    upBean.maxSize = 1024 * 1024L
                    upBean.name = "HEADER_" + DateUtil.getDateString(
                        DateUtil.currentTimeMillis(),
                        "yyyyMMddHHmm"
                    )
                    bridge.context().startActivity(DKIntentFactory.obtainActionUpLoad(upBean))
                }
            }
            //选择车辆
            viewScope(llChoseCar) {
                setOnClickListener {
                    val intent = Intent(bridge.context(), CarListActivity::class.java)
                    // The flag puts the car list into selection mode; the chosen car returns as
                    // OrderChooseCarEvent.
                    intent.putExtra("isChooseCar", true)
                    bridge.context().startActivity(intent)
                }
            }

            //选择地址
            viewScope(llAddress) {
                setOnClickListener {
                    bridge.context()
                        .startActivity(DKIntentFactory.obtainAddress())
                }
            }
            viewScope(llSex) {
                setOnClickListener {
                    showChooseSxeDialog(context)
                }
            }
        }


    override var bindData: () -> Unit = {
        bind(viewModel.imageResult) {
            // A null or empty URL is ignored, so the previous picture and choosePicture stay in
            // place.
            it.ifNotNUllOrEmpty {
                choosePicture = it
                DKGlide.with(bridge.context()).load(choosePicture).into(binding.carPicture)
            }
        }

        bind(viewModel.commitResult) {
            if (it) {
                // Fetches the stored user info again, marks it as committed and saves it before
                // posting the success event, so listeners see the updated flag.
                val userInfo = DKUserManager.getInstances().getUserInfo(globalContext)
                //设置是否提交成功
                userInfo.isVipCommit = true
                DKUserManager.getInstances().setUserInfo(globalContext, userInfo)
                EventBusManager.getInstance().post(BuyVipSuccessINfoSuccessEvent())
                // When opened from the service flow the screen just closes; otherwise it opens the
                // success screen and then finishes.
                if (fromUseService) {
                    bridge.activity().finish()
                } else {
                    bridge.context()
                        .startActivity(Intent(bridge.context(), VipComSuccessActivity::class.java))
                    bridge.finish()
                }
            } else {
                ToastUtils.showShort("提交信息失败")
            }
        }

        bind(viewModel.stateUiModel) {
            // Loading is shown on Begin and dismissed on either finish state; a finish message is
            // toasted only when it is non-empty.
            if (it is NormalUiStateData.Begin) {
                bridge.activity().showLoading(false)
            }
            if (it is NormalUiStateData.FinishSuccess) {
                bridge.activity().dismissLoading()
                if (it.msg.isNotEmpty()) {
                    ToastUtils.showShort(it.msg)
                }
            }
            if (it is NormalUiStateData.FinishFailure) {
                bridge.activity().dismissLoading()
                if (it.msg.isNotEmpty()) {
                    ToastUtils.showShort(it.msg)
                }
            }
        }
    }

    /**
     * 解析二维码到的结果
     */
    fun setSCanCode(code: String) {
        // Takes the text after spreadCode= up to the first &, for example "x?spreadCode=AB12&t=1"
        // splits into "x?" and "AB12&t=1", giving "AB12"; with no & the whole remainder is used.
        if (code.contains("spreadCode=")) {
            val list = code.split("spreadCode=")
            if (list.isNotEmpty() && list.size >= 2) {
                val spercodeList = list[1]
                if (spercodeList.contains("&")) {
                    val list = spercodeList.split("&")
                    if (list.isNotEmpty()) {
                        inviteCode = list[0]
                        binding.etCode.setText(inviteCode)
                    }
                } else {
                    inviteCode = spercodeList
                    binding.etCode.setText(inviteCode)
                }
            } else {
                ToastUtils.showShort("非法二维码")
            }
        } else {
            ToastUtils.showShort("非法二维码")
        }
    }


    /**
     * 调整生命周期回调，用来注册/取消EventBus
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * 接到二维码识别结果
     */
    fun onEventMainThread(bean: EBusScannerRlt) {
        // Scanner results are parsed with the same rules as a typed QR payload.
        setSCanCode(bean.code)
    }

    /**
     * 图片裁剪完成，上传图片
     */
    fun onEventMainThread(bean: DKEbCutSuccessBean) {
        LogSys.w("DKEbCutSuccessBean path:" + bean.path)
        // An empty path stops here; otherwise the view model fetches an upload token for the file,
        // and the uploaded picture's URL returns through imageResult.
        if (TextUtils.isEmpty(bean.path)) return
        viewModel.requestQiNiuToken(bean.path)
    }

    /**
     * 选择车辆返回
     */
    fun onEventMainThread(bean: OrderChooseCarEvent) {
        // A null carEvent clears both carData and the car number field.
        carData = bean.carEvent
        binding.etCarNum.setText(carData?.carNum ?: "")
    }

    fun onEventMainThread(bean: EventSelAddress) {
        // A null address is ignored, leaving any earlier selection in place.
        if (bean.mBean == null) {
            return
        }
        addressInfo = bean.mBean
        // Joins province, city, district and detail with no separators, for example "ABCD" from
        // "A", "B", "C" and "D".
        binding.tvAddress.setText("${addressInfo?.province}${addressInfo?.city}${addressInfo?.district}${addressInfo?.detail}")
    }

    /**
     * 显示选择性别的dialog
     */
    private fun showChooseSxeDialog(context: Context) {
        XPopup.Builder(context).asCustom(ChooseSexDialog(context)).show()
    }

    /**
     * Declared inner so its buttons can write chooseSex and the outer binding directly.
     */
    inner class ChooseSexDialog(context: Context) : BottomPopupView(context) {
        override fun getImplLayoutId(): Int {
            return R.layout.dialog_choose_sex
        }

        override fun onCreate() {
            super.onCreate()
            findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.tvMan).setOnClickListener {
                // Sex codes: 2 is male, 1 is female, and 0 means none chosen, which checkData
                // rejects.
                chooseSex = 2
                binding.tvSex.setText("男")
                dismiss()
            }
            findViewById<TextView>(R.id.tvWoman).setOnClickListener {
                chooseSex = 1
                binding.tvSex.setText("女")
                dismiss()
            }
        }
    }

    /**
     * Returns false and shows one generic toast if the name is blank after trimming, no car or
     * address is chosen, or sex is 0; the invite code and picture are not required.
     */
    private fun checkData(): Boolean {
        chooseName = binding.etName.text.toString().trim()
        inviteCode = binding.etCode.text.toString().trim()
        if (chooseName.isEmpty() || carData == null || addressInfo == null || chooseSex == 0) {
            ToastUtils.showShort("请完善信息")
            return false
        } else {
            return true
        }
    }
}
