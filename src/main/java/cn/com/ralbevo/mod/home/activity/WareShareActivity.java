/*
 * Shows a product share card and lets the user send it as an image to a WeChat chat or save it to
 * the photo album. initViews reads a WareShareBean from ACache under TTCBCfg.EXTRS_KEY_WARE_SHARE,
 * so the caller has to store it there before starting this activity. refreshViews then fills in
 * the picture, QR code, price and title. Both the share and save buttons capture the mShareVeiw
 * container as an image. The toolbar and the default background are turned off.
 */
package cn.com.ralbevo.mod.home.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.mode.zxing.DKZxingManager;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.utils.ScreenShootUtils;
import cn.com.dk.view.RoundImageView;
import cn.com.obmevio.LogSys;
import cn.com.telraro.mod.mid.TTCBCfg;
import cn.com.telraro.mod.mid.bean.WareShareBean;
import cn.com.ralbevo.mod.home.R;

import com.blankj.utilcode.util.ImageUtils;
import com.dk.module.thirauth.DKThirAuthManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

/**
 * 分享图片显示界面
 */
public class WareShareActivity extends DKBaseActivity {

    private Context mContext;
    private RoundImageView mWareImgVeiw;
    private LinearLayout mShareVeiw;
    private ImageView mEwmImgVeiw;
    private TextView mPriceVeiw, mWareTilteVeiw, mDispVeiw;

    @Override
    public int getContainerView() {
        return R.layout.activity_ware_share;
    }

    @Override
    public void initViews(View view) {
        mContext = this;
        FitStateUI.setImmersionStateMode(this);

        WareShareBean shareBean = (WareShareBean) ACache.get(mContext).getAsObject(TTCBCfg.EXTRS_KEY_WARE_SHARE);

        mShareVeiw = view.findViewById(R.id.ware_share_ctx_view);
        mWareImgVeiw = view.findViewById(R.id.ware_share_pic_view);
        mEwmImgVeiw = view.findViewById(R.id.ware_share_ewmimg);
        mPriceVeiw = view.findViewById(R.id.ware_share_price_view);
        mWareTilteVeiw = view.findViewById(R.id.ware_share_title_view);
        mDispVeiw = view.findViewById(R.id.ware_share_disp_view);

        view.findViewById(R.id.ware_share_wechat_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The card is written to an image file and its path is returned. An empty path
                // means the capture failed, and nothing is sent.
                String shareUrl = ScreenShootUtils.saveViewToBitmap(mShareVeiw);
                if (TextUtils.isEmpty(shareUrl)) {

                    ToastUtil.show(mContext, "获取图片失败！");
                    return;
                }

                try {

                    Bitmap bmp = BitmapFactory.decodeFile(shareUrl);
                    WXImageObject imgObj = new WXImageObject(bmp);

                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    // The chat preview needs a small thumbnail, so a 120 by 120 copy is scaled
                    // from the full bitmap. The full bitmap is recycled right after, and
                    // bmpToByteArray recycles the thumbnail once it is encoded.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                    bmp.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    // WXSceneSession sends the image to a chat chosen in WeChat rather than to the
                    // timeline.
                    req.scene = SendMessageToWX.Req.WXSceneSession;

                    DKThirAuthManager.getInstances().getWxAuthApi().sendReq(req);

                } catch (Exception info) {
                    LogSys.w("CertificationActivity share Exception!!! info:" + info.toString());
                }
            }
        });

        view.findViewById(R.id.ware_share_save_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // save2Album returns null when saving fails. On success, the tip dialog's button
                // also closes this screen.
                if (ImageUtils.save2Album(ImageUtils.view2Bitmap(mShareVeiw), Bitmap.CompressFormat.PNG) == null) {
                    ToastUtil.show(mContext, "保存失败！");
                    return;
                }
                DKDialog.createTipDialog(mContext, "保存成功！", "图片已存入相册", "我已知道", (dialog, which) -> {
                    finish();
                }).show();
            }
        });

        view.findViewById(R.id.ware_share_cancel_cancel_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        refreshViews(shareBean);
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    private void refreshViews(WareShareBean entry) {

        // Glide loads the picture asynchronously, and only when an address is present.
        if (!TextUtils.isEmpty(entry.picUrl)) {
            DKGlide.with(mContext).load(entry.picUrl).into(mWareImgVeiw);
        }

        if (!TextUtils.isEmpty(entry.ewmUrl)) {
            // The QR code encodes ewmUrl. If creation returns null, the image view keeps its
            // layout default.
            Bitmap ewmImgApi = DKZxingManager.getInstances().createQRCode(entry.ewmUrl);

            if (ewmImgApi != null) {
                mEwmImgVeiw.setImageBitmap(ewmImgApi);
            }
        }

        // The price is inserted into the wares_price_tip format string, and a missing title shows
        // as empty text.
        mPriceVeiw.setText(getString(R.string.wares_price_tip, entry.price));
        mWareTilteVeiw.setText(TextUtils.isEmpty(entry.title) ? "" : entry.title);
    }

    /**
     * Encodes the bitmap as PNG, where the quality argument of 100 is ignored because PNG is
     * lossless, and optionally recycles it. When needRecycle is true, the caller must not use the
     * bitmap again.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // close declares IOException, which forces this catch; on a ByteArrayOutputStream,
            // close has no effect.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Appends the current time in milliseconds to the type, so "img" at 1234 ms gives "img1234"; a
     * null type gives just the time.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public boolean isSetDefaultBackground() {
        return false;
    }
}
