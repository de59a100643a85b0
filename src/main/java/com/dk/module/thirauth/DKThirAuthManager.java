package com.dk.module.thirauth;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * Holds the handles of the third-party SDKs: the WeChat API and the QQ Tencent instance.
 */
public class DKThirAuthManager {

    private static DKThirAuthManager mInstance;
    private IWXAPI mWxAuthApi;
    private Tencent mTencent;
    private boolean mWxReqFlag;

    public static synchronized DKThirAuthManager getInstances() {
        if (mInstance == null) {
            mInstance = new DKThirAuthManager();
        }
        return mInstance;
    }

    public void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mWxAuthApi = WXAPIFactory.createWXAPI(app, DKThirAuthCfg.WX_APP_ID, true);
        mWxAuthApi.registerApp(DKThirAuthCfg.WX_APP_ID);
        if (DKThirAuthCfg.SWITCH_QQ_AUTH) {
            mTencent = Tencent.createInstance(DKThirAuthCfg.QQ_APP_ID, app);
        }
    }

    public IWXAPI getWxAuthApi() {
        return mWxAuthApi;
    }

    public Tencent getTencent() {
        return mTencent;
    }

    /** Marks that a WeChat request is on its way, until its answer clears it. */
    public void setWxReqFlag() {
        mWxReqFlag = true;
    }

    public void clearWxReqFlag() {
        mWxReqFlag = false;
    }
}
