/*
 * Receives the results that WeChat sends back through the OpenSDK and hands them to the login
 * manager. onCreate and onNewIntent both pass the incoming intent to the shared IWXAPI from
 * DKThirAuthManager, and the SDK then calls onReq or onResp on this activity. onResp maps the SDK
 * error code to a result code for DKThirLoginManager.wxRsp and finishes the activity in every
 * branch.
 */
package cn.com.telraro.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.com.obmevio.LogSys;

import com.dk.module.thirauth.DKThirAuthManager;
import com.dk.module.thirauth.login.DKThirLoginManager;
import com.dk.thirdauth.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
    /**
     * Set in onCreate from DKThirAuthManager; onNewIntent depends on it already being set.
     */
    private IWXAPI mWxApi;

    public static boolean isShare = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thir_auth_wx_reslut_activity);
        mWxApi = DKThirAuthManager.getInstances().getWxAuthApi();
        // Must follow the assignment above; handleIntent dispatches to onReq or onResp on this
        // same activity.
        mWxApi.handleIntent(getIntent(), this);
        Log.d("WXEntryActivity", "onCreate: ");
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
        Log.d("WXEntryActivity", "onNewIntent: ");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("WXEntryActivity", "onReq: "+baseReq.getType());
        baseReq.getType();
    }



    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("WXEntryActivity", "onReq: errCode = "+baseResp.errCode+" errStr="+baseResp.errStr);
        // Mini-program launch responses also log their extMsg. The cast is valid because the type
        // check matched, and these responses still go on to the errCode switch below.
        if(baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            LogSys.w("WXEntryActivity -> onResp -> COMMAND_LAUNCH_WX_MINIPROGRAM extraData:"+((WXLaunchMiniProgram.Resp) baseResp).extMsg);
        }
        // ERR_OK passes 1 with the response, and user cancel passes 4 with null. Auth denied or
        // any other code passes 2 with the response, so ERR_USER_CANCEL leads to wxRsp(4, null).
        switch (baseResp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                    DKThirLoginManager.getInstances().wxRsp(1,baseResp);
                    finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                DKThirLoginManager.getInstances().wxRsp(4,null);
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                DKThirLoginManager.getInstances().wxRsp(2,baseResp);
                finish();
                break;
            default:
                DKThirLoginManager.getInstances().wxRsp(2,baseResp);
                finish();
                break;
        }
    }
}
