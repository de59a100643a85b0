/*
 * Dialog that collects a plate number and a car photo and submits both through ServiceApi.addCar.
 * Tapping the picture opens an upload activity tagged "addCar". Its result comes back as a
 * DKEbCutSuccessBean event, which fetches an upload token, uploads the image, stores the returned
 * path in carImage and shows it in carPic. Confirm submits only when the trimmed plate number and
 * carImage are both non-empty. Success posts AddCarSuccessEvent and closes the dialog.
 * CarLoadingEvent(true) marks the start of an upload, and each way the upload ends posts
 * CarLoadingEvent(false).
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import cn.com.dk.DKIntentFactory
import cn.com.dk.bean.DKUploadBean
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.lib.utils.DateUtil
import cn.com.dk.network.OnCommonCallBack
import cn.com.obmevio.LogSys
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.aliyun.AliYunOSS
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.telraro.mod.mid.api.bean.RspQiniuOssToken
import cn.com.telraro.mod.mid.service.ServiceApi
import cn.com.telraro.mod.mid.service.now.carabout.CarLoadingEvent

class AddCarDialog : DialogFragment() {
 lateinit var carPic: ImageView
 lateinit var etCarNum: EditText
 var carNum = ""
 var carImage = ""

 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  // The subscription lasts from onCreate to onDestroy, so the crop result posted while the upload
  // activity is open still reaches onEventMainThread.
  EventBusManager.getInstance().register(this)
 }

 override fun onDestroy() {
  super.onDestroy()
  EventBusManager.getInstance().unregister(this)
 }

 override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
  val dialog = AppCompatDialog(requireActivity())
  val view = LayoutInflater.from(requireContext())
      .inflate(R.layout.dialog_add_car, null)
  val cancel = view.findViewById<TextView>(R.id.cancel)
  val confirm = view.findViewById<TextView>(R.id.confirm)
  // carPic and etCarNum are lateinit and set only here, so checkData and the upload callback must
  // not run before onCreateDialog.
  carPic = view.findViewById<ImageView>(R.id.carPicture)
  etCarNum = view.findViewById<EditText>(R.id.etCarNum)
  val choosePicLayout = view.findViewById<LinearLayout>(R.id.llChoosePic)
  cancel.setOnClickListener {
   dismiss()
  }
  confirm.setOnClickListener {
   if (checkData()) {
    addCar()
   }
  }
  carPic.setOnClickListener {
   val bean = DKUploadBean()
   bean.setHeight(800)
   bean.setWidth(800)
   bean.setMaxSize(1048576)
   bean.setName("HEADER_" + DateUtil.getDateString(DateUtil.currentTimeMillis(), "yyyyMMddHHmm"))
   // The "addCar" key passed here is the one onEventMainThread checks to tell this dialog's result
   // from other crop results.
   requireContext().startActivity(DKIntentFactory.obtainActionUpLoad(bean, "addCar"))
  }
  dialog.setContentView(view)
  dialog.setCanceledOnTouchOutside(false)
  return dialog
 }

 fun addCar() {
  ServiceApi.addCar(carImage, carNum, object : OnCommonCallBack<Any>() {
   override fun onSuccess(statusCode: Int, data: Any?) {
    EventBusManager.getInstance().post(AddCarSuccessEvent())
    ToastUtils.showShort("添加成功")
    dismiss()
   }

   override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
    // A null message falls back to a generic text, and the dialog stays open so the user can
    // retry.
    ToastUtils.showShort(msg ?: "添加失败")
   }
  })
 }

 /**
  * 选择图片后推送过来的图片文件地址
  * 获取上传凭证并上传车辆图片
  */
 fun onEventMainThread(bean: DKEbCutSuccessBean) {
  // Events with a null or different key are ignored, and an empty path returns before any loading
  // event is posted.
  if (bean.key != null && bean.key == "addCar") {
   LogSys.w("DKEbCutSuccessBean path:" + bean.path)
   if (TextUtils.isEmpty(bean.path)) {
    return
   }
   val path = bean.path
   requestQiNiuToken(path)
  }
 }

 private fun checkData(): Boolean {
  // carNum is refreshed from the field only here, so addCar sends the value stored by the last
  // check.
  carNum = etCarNum.text.toString().trim()
  if (carNum.isEmpty() || carImage.isEmpty()) {
   ToastUtils.showShort("请完善信息")
   return false
  }
  return true
 }

 private fun requestQiNiuToken(path: String) {
  // Shows the loading state; each ending path below posts CarLoadingEvent(false) to clear it.
  EventBusManager.getInstance().post(CarLoadingEvent(true))
  TTCBApi.requestQiNiuOssGetToken(globalContext, object : OnCommonCallBack<RspQiniuOssToken>() {

   override fun onSuccess(statusCode: Int, rsp: RspQiniuOssToken?) {
    // A missing or empty token ends the upload quietly, with no toast, only clearing the loading
    // state.
    if (rsp == null || TextUtils.isEmpty(rsp.token)) {
     EventBusManager.getInstance().post(CarLoadingEvent(false))
     return
    }
    AliYunOSS.getInstance()
        .uploadImg2QiNiu(path, rsp.token!!,
            object : AliYunOSS.UploadCompletionHandler {
             override fun complete(path: String?) {
              if (!path.isNullOrEmpty()) {
               ToastUtils.showShort("上传图片成功")
               // carImage holds the path returned by the upload, not the local file, so confirm
               // stays blocked until an upload succeeds.
               carImage = path
               DKGlide.with(carPic.context)
                   .load(carImage)
                   .into(carPic)
               EventBusManager.getInstance().post(CarLoadingEvent(false))
              } else {
               ToastUtils.showShort("上传失败")
               EventBusManager.getInstance().post(CarLoadingEvent(false))
              }
             }
            })
   }

   override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
    ToastUtils.showShort("上传图片失败")
    Log.d(
        "requestQiNiuToken",
        "onFailure: $httpCode==$statusCode==$msg"
    )
    EventBusManager.getInstance().post(CarLoadingEvent(false))
   }
  })

 }
}
