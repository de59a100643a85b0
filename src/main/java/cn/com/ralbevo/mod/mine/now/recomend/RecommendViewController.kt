/*
 * Shows the current user's recommendation card (avatar, real name and a picture from the view
 * model) with buttons to go back, open the rules page, save the card to the album or share it to
 * WeChat. getData asks the view model to load, and bindData loads each emitted picture into
 * ivPicture. Both save and share render the rlInfo layout to a bitmap. Share also builds a WeChat
 * image message whose thumbnail comes from bmpToByteArray and whose transaction id comes from
 * buildTransaction.
 */
package cn.com.ralbevo.mod.mine.now.recomend

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import cn.com.dk.DKIntentFactory
import cn.com.dk.lib.common.NoWeiDialog
import cn.com.dk.lib.mvvm.compontLib.commonex.ContextExtend
import cn.com.dk.lib.mvvm.compontLib.image
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToolStatusBar
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.module.DKUserManager
import cn.com.dk.utils.ScreenShootUtils
import cn.com.dk.web.InnerWebActivity
import cn.com.obmevio.LogSys
import cn.com.ralbevo.mod.mine.databinding.ActivityMyRecommendCardBinding
import cn.com.telraro.mod.mid.TTCBCfg
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.dk.module.thirauth.DKThirAuthManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import java.io.ByteArrayOutputStream

class RecommendViewController(bridge: VCBridge) :
    BaseViewController<ActivityMyRecommendCardBinding>(bridge) {

    /**
     * Comes from the bridge's store with the no-argument factory, so RecomendCardViewModel needs a
     * public no-argument constructor, and repeated lookups on that store return the same instance.
     */
    private val viewModel = ViewModelProvider(
        this.bridge.viewModelStore(),
        ViewModelProvider.NewInstanceFactory()
    )[RecomendCardViewModel::class.java]

    override var getData: () -> Unit = {
        viewModel.getData()
    }

    override var initView: (ActivityMyRecommendCardBinding.() -> Unit) = {
        ToolStatusBar.immersive(bridge.activity().window, false)

        binding.ivBack.viewScope {
            setOnClickListener {
                bridge.finish()
            }
        }

        binding.ivHeader.viewScope {
            image().load(this) {
                // User info is read once when the view is set up, so a later change to the avatar
                // or name is not shown until the view is built again.
                url = DKUserManager.getInstances().getUserInfo(bridge.context()).avatar
                roundCorner = {
                    roundCorner = ContextExtend.calToPx(6)
                }
            }
        }

        binding.tvName.viewScope {
            text = DKUserManager.getInstances().getUserInfo(bridge.context()).realName
        }

        binding.myCode.viewScope {
        }
        role.viewScope {
            setOnClickListener {
                val webData = InnerWebActivity.WebData().apply {
                    oriUrl = "https://shop-h5.example/pages_o/ruleDesc/index"
                    oriTitle = "规则说明"
                }
                DKIntentFactory.startWebView(bridge.context(), webData)
            }
        }
        save.viewScope {
            setOnClickListener {
                // Captures rlInfo as it is currently laid out; save2Album returns null on failure,
                // which picks the failure toast.
                val saved = ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.rlInfo), Bitmap.CompressFormat.PNG)
                if (saved != null) {
                    ToastUtils.showLong("已保存至相册")
                } else {
                    ToastUtils.showLong("保存失败")
                }
            }
        }
        share.viewScope {
            setOnClickListener {
                // Checking for WeChat first avoids taking a screenshot that could never be sent.
                if (!TTCBCfg.isWeChatAppInstalled(bridge.context())) {
                    NoWeiDialog().showDialog(bridge.manager())
                    return@setOnClickListener
                }

                // 截图
                val path = ScreenShootUtils.saveViewToBitmap(binding.rlInfo)

                // A null or empty path means the capture failed, so nothing is decoded or sent.
                if (TextUtils.isEmpty(path)) {
                    ToastUtil.show(context, "获取图片失败！")

                    return@setOnClickListener
                }

                // Any exception from decoding, scaling or sending is only logged, and the user
                // sees no message.
                try {
                    val bitmap = BitmapFactory.decodeFile(path)
                    val imgObj = WXImageObject(bitmap)
                    val msg = WXMediaMessage()
                    msg.mediaObject = imgObj
                    // The scaled copy has to be made before the full bitmap is recycled on the
                    // next line.
                    val thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
                    bitmap.recycle()
                    // bmpToByteArray also recycles thumbBmp, so it must not be used after this.
                    msg.thumbData = bmpToByteArray(thumbBmp, true) // 设置缩略图
                    val req = SendMessageToWX.Req()
                    req.transaction = buildTransaction("img")
                    req.message = msg
                    // Sends to a single chat session.
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    DKThirAuthManager.getInstances().wxAuthApi.sendReq(req)
                } catch (e: Exception) {
                    LogSys.w("CertificationActivity share Exception!!! info:$e")
                }


            }
        }
    }

    /**
     * A null type gives just the millisecond timestamp, otherwise the type is put in front of it.
     * Two calls in the same millisecond produce the same id.
     */
    fun buildTransaction(type: String?): String? {
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

    /**
     * Bitmap 转 byte[]
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray? {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycling is safe at this point because the compressed bytes are already in output.
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Each emission of viewDataLD reloads ivPicture with that emission's picture URL.
     */
    override var bindData: () -> Unit = {
        viewModel.viewDataLD.bind { viewData ->
            image().load(binding.ivPicture) {
                url = viewData.picture
                roundCorner = {
                    roundCorner = ContextExtend.calToPx(6)
                }
            }
        }
    }
}
