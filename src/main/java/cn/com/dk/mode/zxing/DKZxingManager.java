/*
 * Turns a text string into a QR code bitmap through a lazily created shared manager. createQRCode
 * logs the input and returns null for null or empty text. Otherwise it passes the encoding to
 * CodeCreator. A WriterException from encoding is logged and also yields null, so callers must
 * check for null.
 */
package cn.com.dk.mode.zxing;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import cn.com.obrino.library.zxing.encode.CodeCreator;

import com.google.zxing.WriterException;

/**
 * @Type DKZxingManager
 * @Desc 扫码模块
 */
public class DKZxingManager {

    private static DKZxingManager mInstances;

    public static DKZxingManager getInstances() {
        if (mInstances == null) {
            mInstances = new DKZxingManager();
        }

        return mInstances;
    }

    public Bitmap createQRCode(String url) {
        Log.i(DKZxingCfg.TAG_LOG, "DKZxingManager -> createQRCode : url= " + url);
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            bitmap = CodeCreator.createQRCode(url);
        } catch (WriterException e) {
            e.printStackTrace();
            Log.i(DKZxingCfg.TAG_LOG,"DKZxingManager -> createQRCode : WriterException info= "+e.toString());
        }

        return bitmap;
    }
}
