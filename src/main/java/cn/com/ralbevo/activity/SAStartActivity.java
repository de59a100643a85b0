/*
 * Shows a portrait launch screen with the root layout and no toolbar, then after one second
 * requests the user's info and opens the main screen, finishing itself. The mIsEntry flag is set
 * in onCreate and cleared in onDestroy, and the delayed task checks it so that nothing happens if
 * the activity was destroyed before the delay ran out.
 */
package cn.com.ralbevo.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.APPSetting;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.ralbevo.R;

public class SAStartActivity extends DKBaseActivity {
    /**
     * True only between onCreate and onDestroy; read by the delayed task in initViews.
     */
    boolean mIsEntry = false;
    private Context mContext;
    private Handler mHander = new Handler();

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mIsEntry = true;
    }

    @Override
    protected void initViews(View mainView) {
        mContext = this;
        // Posted on the main view, so the task runs on the UI thread about 1000 ms after
        // initViews.
        mainView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the request and navigation when onDestroy has already cleared the flag.
                if(!mIsEntry) {
                    return;
                }
                APPSetting.getToken();
                // Both callbacks are empty, and the main screen opens right after this call
                // without waiting for the response.
                DKUserManager.getInstances().reqUserInfo(mContext, new OnCommonCallBack<RspUserInfo.UserInfo>() {
                    @Override
                    public void onSuccess(int code, RspUserInfo.UserInfo userInfo) {

                    }

                    @Override
                    public void onFailure(int httpCode, int businessCode, String msg) {

                    }
                });
                mContext.startActivity(DKIntentFactory.obtainMain());
                // Finishing removes the launch screen from the back stack, so pressing back from
                // the main screen does not return here.
                finish();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
    }
}
