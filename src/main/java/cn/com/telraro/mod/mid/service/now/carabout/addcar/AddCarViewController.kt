/*
 * Runs the add-or-edit car screen, keeping the form in private fields and sending them to
 * AddCarViewModel on submit. In edit mode the fields are filled from the car-detail result. The
 * brand, plate, mileage and photo pickers report back through EventBus events, which the
 * onEventMainThread handlers write into the fields and onto the screen. The controller registers
 * with the bus in onCreate and unregisters in onDestroy, so picker results reach it only between
 * those two calls. The value -100 marks "no car yet" for carId, the mileage key and the system car
 * id.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import cn.com.dk.DKIntentFactory
import cn.com.dk.bean.DKUploadBean
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.mvvm.compontLib.image
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.lib.utils.DateUtil
import cn.com.dk.utils.FitStateUI
import cn.com.obmevio.LogSys
import cn.com.telraro.mod.mid.databinding.ServiceActivityAddOrEditCarBinding
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.CarBrandListActivity
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype.ChooseCarSuccessEvent
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosesdistance.ChooseCarDistanceDialog
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosesdistance.ChooseCarDistanceEvent
import cn.com.telraro.mod.mid.service.now.carabout.addcar.inputnum.InputCarNumDialog
import cn.com.telraro.mod.mid.service.now.carabout.addcar.inputnum.InputCarNumEvent

/**
 * A carId of -100 means a new car; any other value switches the title to edit mode and makes
 * getData load that car's details.
 */
class AddCarViewController(var carId: Int, bridge: VCBridge) :
    BaseViewController<ServiceActivityAddOrEditCarBinding>(bridge) {
    private var mCarDefault = 0
    private var mCarImg = ""
    private var mCarBrand = ""
    private var mCarNum = ""
    /**
     * Keys 1 to 4 map to mileage range labels; -100 and any other value show a blank label.
     */
    private var mCarDistance = -100
    /**
     * While this stays -100, checkData blocks submission; a brand pick or a loaded detail replaces
     * it.
     */
    private var mSystemCarId = -100
    /**
     * ViewModelProvider returns the same AddCarViewModel instance for repeated gets on the
     * bridge's ViewModelStore.
     */
    private val viewModel: AddCarViewModel = ViewModelProvider(
        this.bridge.viewModelStore(),
        ViewModelProvider.NewInstanceFactory()
    ).get(AddCarViewModel::class.java)
    override var initVarious: () -> Unit = {
        FitStateUI.setImmersionStateMode(bridge.activity() as Activity)
    }

    override var getData: () -> Unit = {
        if (carId != -100) {
            // The detail arrives later through carDetailDefault, which fills the fields and
            // redraws the form.
            viewModel.getCarDetail(carId)
        }
    }

    override var initView: ServiceActivityAddOrEditCarBinding.() -> Unit = {
        llBack.viewScope {
            setOnClickListener {
                bridge.finish()
            }
        }
        tvTitle.viewScope {
            text = if (carId == -100) {
                "新增车辆"
            } else {
                "编辑车辆"
            }
        }
        this@AddCarViewController.binding.llChooseName.viewScope {
            setOnClickListener {
                bridge.context().startActivity(
                    Intent(
                        bridge.context(), CarBrandListActivity::class.java
                    )
                )
            }
        }
        this@AddCarViewController.binding.llCarNum.viewScope {
            setOnClickListener {

                InputCarNumDialog().showDialog(bridge.manager())

            }
        }
        llChooseDistance.viewScope {
            setOnClickListener {

                // Passes the current key, which is still -100 if no mileage has been chosen yet.
                ChooseCarDistanceDialog().showDialog(bridge.manager(), mCarDistance)

            }
        }
        this@AddCarViewController.binding.llChoosePic.viewScope {
            setOnClickListener {
                val uploadBean = DKUploadBean()
                uploadBean.height = 800
                uploadBean.width = 800
                uploadBean.maxSize = 1024 * 1024L
                // The timestamp goes down to the minute, so two picks within the same minute
                // produce the same name.
                uploadBean.name = "HEADER_" + DateUtil.getDateString(
                    DateUtil.currentTimeMillis(), "yyyyMMddHHmm"
                )
                // The "addCar" key is matched again in the DKEbCutSuccessBean handler, so only
                // crops started from this screen are used.
                bridge.context().startActivity(
                    DKIntentFactory.obtainActionUpLoad(
                        uploadBean, "addCar"
                    )
                )

            }
        }
        this@AddCarViewController.binding.tvCommit.viewScope {
            setOnClickListener {
                if (checkData()) {
                    // The id is carId, which is -100 when adding a new car. The mileage and image
                    // are sent as they stand because checkData does not check them.
                    viewModel.AddOrEditCar(
                        AddCarViewModel.AddOrEditCarParams().apply {
                            id = carId
                            carDistance = mCarDistance
                            carImage = mCarImg
                            carNUm = mCarNum
                            carBrand = mCarBrand
                            carDefault = mCarDefault
                            systemId = mSystemCarId
                        })

                }
            }
        }
    }

    override var bindData: () -> Unit = {
        viewModel.imageResult.bind { ld ->
            ld.ifNotNUllOrEmpty {
                // Only a non-empty result replaces the stored image URL that is later sent on
                // commit.
                mCarImg = it
                DKGlide.with(bridge.context())
                    .load(mCarImg)
                    .into(binding.carPicture)
            }
        }
        viewModel.carDetailDefault.bind {
            mCarImg = it.carImage
            mCarBrand = it.sysCarName
            mCarDistance = it.mileage
            mSystemCarId = it.sysCarId
            mCarDefault = it.carDefault
            mCarNum = it.plateNumber
            // The fields are redrawn together here because no picker event has updated them yet.
            refreshView()
        }
        viewModel.commitResult.bind {
            if (it) {
                // The success event goes out before the screen closes, so subscribers hear about
                // the new or edited car.
                EventBusManager.getInstance().post(AddCarSuccessEvent())
                bridge.finish()
            } else {
                ToastUtils.showShort("提交信息失败")
            }
        }
        viewModel.stateUiModel.bind {
            // The loading indicator shows on Begin and is dismissed on either kind of finish; a
            // toast appears only when the message is non-empty.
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

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * The picked brand's id becomes mSystemCarId, which lets checkData pass that check.
     */
    fun onEventMainThread(bean: ChooseCarSuccessEvent) {
        mCarBrand = bean.carName
        mSystemCarId = bean.carId.toInt()
        binding.tvName.text = mCarBrand
    }


    fun onEventMainThread(bean: DKEbCutSuccessBean) {
        // Crop results carrying another key are ignored, and an empty path returns before any
        // upload is requested.
        if (bean.key != null && bean.key == "addCar") {
            LogSys.w("DKEbCutSuccessBean path:" + bean.path)
            if (TextUtils.isEmpty(bean.path)) return
            val path = bean.path
            // mCarImg is not changed here; it is set only when imageResult emits.
            viewModel.requestQiNiuToken(path)
        }
    }

    fun onEventMainThread(bean: ChooseCarDistanceEvent) {
        mCarDistance = bean.key
        // Uses the same mapping as refreshView; for example, key 3 shows "10 ~ 20万公里".
        binding.tvCarDistance.text = when (mCarDistance) {
            1 -> "0 ~ 5万公里"
            2 -> "5 ~ 10万公里"
            3 -> "10 ~ 20万公里"
            4 -> "20万公里以上"
            else -> ""
        }

    }

    fun onEventMainThread(bean: InputCarNumEvent) {
        mCarNum = bean.num
        binding.tvCarNum.text = mCarNum

    }

    /**
     * Shows the loaded detail on the form. The image loads through image() here, while a newly
     * picked image goes through DKGlide.
     */
    private fun refreshView() {
        binding.tvName.text = mCarBrand
        binding.tvCarDistance.text = when (mCarDistance) {
            1 -> "0 ~ 5万公里"
            2 -> "5 ~ 10万公里"
            3 -> "10 ~ 20万公里"
            4 -> "20万公里以上"
            else -> ""
        }
        binding.tvCarNum.text = mCarNum
        image().load(binding.carPicture) {
            url = mCarImg
        }
    }

    /**
     * The checks run in order, and the first failure shows the same generic toast; for example, a
     * chosen brand with an empty plate fails only on the plate.
     */
    private fun checkData(): Boolean {
        return when {
            mSystemCarId == -100 -> {
                ToastUtils.showShort("请完善信息")
                false
            }
            mCarBrand.isEmpty() -> {
                ToastUtils.showShort("请完善信息")
                false
            }
            mCarNum.isEmpty() -> {
                ToastUtils.showShort("请完善信息")
                false
            }
            else -> true
        }

    }

}
