package cn.com.telraro.mod.mid.service.now.hx

import android.graphics.Bitmap
import cn.com.dk.lib.common.NoWeiDialog
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.mode.zxing.DKZxingManager
import cn.com.telraro.mod.mid.TTCBCfg
import cn.com.telraro.mod.mid.databinding.ActivityHxtBinding
import com.blankj.utilcode.util.ImageUtils
import com.dk.module.thirauth.DKThirAuthManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import java.io.ByteArrayOutputStream

/**
 * 核销码: shows the verify code of a bought service as text and as QR code, to be scanned at the
 * store. The code card can be saved to the album or sent to a WeChat chat.
 */
class HXViewController(var code: String, bridge: VCBridge) :
    BaseViewController<ActivityHxtBinding>(bridge) {

    override var getData: () -> Unit = {}

    override var initView: ActivityHxtBinding.() -> Unit = {
        viewScope(ivBack) {
            setOnClickListener { bridge.finish() }
        }
        viewScope(tvCode) {
            text = code
        }
        viewScope(codeImage) {
            // null for an empty code, which leaves the image blank
            setImageBitmap(DKZxingManager.getInstances().createQRCode(code))
        }
        viewScope(clSave) {
            setOnClickListener {
                val file = ImageUtils.save2Album(
                    ImageUtils.view2Bitmap(binding.linearLayout),
                    Bitmap.CompressFormat.PNG
                )
                ToastUtils.showShort(if (file != null) "已保存至相册" else "保存失败")
            }
        }
        viewScope(clShare) {
            setOnClickListener { shareToWeChat() }
        }
    }

    override var bindData: () -> Unit = {}

    /**
     * Sends the code card as an image to a WeChat chat; without WeChat a dialog says so.
     */
    private fun shareToWeChat() {
        if (!TTCBCfg.isWeChatAppInstalled(bridge.context())) {
            NoWeiDialog().showDialog(bridge.manager())
            return
        }
        val bitmap = ImageUtils.view2Bitmap(binding.linearLayout)
        val msg = WXMediaMessage()
        msg.mediaObject = WXImageObject(bitmap)
        val thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
        val output = ByteArrayOutputStream()
        thumb.compress(Bitmap.CompressFormat.PNG, 100, output)
        thumb.recycle()
        msg.thumbData = output.toByteArray()
        val req = SendMessageToWX.Req()
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        DKThirAuthManager.getInstances().wxAuthApi.sendReq(req)
    }
}
