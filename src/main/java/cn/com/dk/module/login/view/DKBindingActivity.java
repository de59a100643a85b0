/*
 * Binds a mobile number to the account whose key, avatar URL and nickname arrive as intent extras.
 * The send-code button requests a code for the mobile and the current state code and stores the
 * returned verifyId. The bind button requires the mobile, the code and a stored verifyId before
 * requestBinding sends them with the key; on success it posts DKLoginEvent(4) and finishes. The
 * state code starts as "+86" and is replaced when an EventStateCodeSel event arrives. Event-bus
 * registration runs from onCreate to onDestroy.
 */
package cn.com.dk.module.login.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.bean.DKLoginEvent;
import cn.com.dk.module.login.R;
import cn.com.dk.module.login.bean.EventStateCodeSel;
import cn.com.dk.module.login.bean.RspAuthcode;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.CountDownTimerUtil;
import cn.com.dk.utils.InputUtils;
import cn.com.dk.view.CircleImageView;
import cn.com.obmevio.LogSys;

/**
 * 绑定手机号页面。
 */
public class DKBindingActivity extends DKBaseActivity {
    private Activity         mContext;
    private CircleImageView  mHeaderView;
    private TextView   mNickNameView;
    private TextView  mStateCodeView;
    private EditText   mMobileEditView;
    private EditText   mAuthCodeEditView;
    private TextView   mSendAuthCodeView;
    private Button           mBtnView;

    /**
     * Null until a code request returns a non-empty verifyId, and overwritten by each later
     * successful request; binding is refused while it is empty.
     */
    private String           mVerifyId;
    /**
     * Sent with both the code request and the bind request, so a code requested under one state
     * code and bound under another uses different values.
     */
    private String           mStateCode = "+86";

    private String           mHeadimgurl;
    private String           mUsername;
    private String           mKey;


    private CountDownTimerUtil mCountDownTimer;

    @Override
    protected void initViews(View rootView) {
        mContext = this;
        DKPermissions.request(this);
        // The extras are read under these literal key strings; a missing extra gives null, which
        // skips the avatar load, and mKey is passed as the uid when binding.
        mHeadimgurl = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        mUsername   = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY2");
        mKey        = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY3");

        rootView.findViewById(R.id.yx_binding_back_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mStateCodeView = rootView.findViewById(R.id.binding_statecode_view);
        mStateCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DKIntentFactory.obtainActionStateCode());
            }
        });

        mHeaderView = rootView.findViewById(R.id.yx_binding_head_view);
        mNickNameView = rootView.findViewById(R.id.yx_binding_naickname_view);

        mMobileEditView = rootView.findViewById(R.id.yx_binding_mobile_edit);
        mAuthCodeEditView = rootView.findViewById(R.id.yx_binding_authcode_edit);
        mSendAuthCodeView = rootView.findViewById(R.id.yx_binding_send_code);
        mSendAuthCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = mMobileEditView.getText().toString();
                // Only emptiness is checked here; the mobile length is not checked before the
                // request.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }

                InputUtils.hideSoftKeyboard(DKBindingActivity.this);
                DKDialog.showWaitingDialog(mContext, false, getString(R.string.subminting));
                DKLoginHttpImpl.requestAuthcode(mContext, mobile, mStateCode, 1, new OnCommonCallBack<RspAuthcode>() {
                    @Override
                    public void onSuccess(int code, RspAuthcode rsp) {
                        DKDialog.dismissWaitDialog();
                        // A success response without a verifyId is treated as an error, so the
                        // countdown does not start and the user can request again.
                        if (null == rsp || TextUtils.isEmpty(rsp.verifyId)) {
                            ToastUtil.show(mContext, getString(R.string.dk_authcode_error_tip));
                            return;
                        }
                        mVerifyId = rsp.verifyId;
                        mCountDownTimer.start();
                    }

                    @Override
                    public void onFailure(int apicode, int code, String msg) {
                        DKDialog.dismissWaitDialog();
                        HttpRsp.showRspTip(mContext, apicode, code, msg);
                    }
                });
            }
        });
        mBtnView = rootView.findViewById(R.id.yx_binding_btn);
        mBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = mMobileEditView.getText().toString();
                String authcode = mAuthCodeEditView.getText().toString();

                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }
                if (TextUtils.isEmpty(authcode)) {
                    ToastUtil.show(mContext, getString(R.string.dk_authcode_input_tip));
                    return;
                }
                // A code typed before any successful code request is rejected here, because the
                // server needs the verifyId to match it.
                if (TextUtils.isEmpty(mVerifyId)) {
                    ToastUtil.show(mContext, getString(R.string.dk_authcode_err_empty_tip));
                    return;
                }

                InputUtils.hideSoftKeyboard(DKBindingActivity.this);

                requestBinding(mobile, mVerifyId, authcode, mKey);
            }
        });
        // Created after the send-code listener that starts it; this works because the listener
        // reaches the timer only in its async success callback.
        mCountDownTimer = new CountDownTimerUtil(mContext, mSendAuthCodeView, 60 * 1000, 1 * 1000, getString(R.string.dk_authcode_reset_tip));
        refreshViewsData();
    }

    /**
     * uid receives mKey from the intent; the wait dialog stays until one of the callbacks
     * dismisses it.
     */
    private void requestBinding(String mobile, String verifyId, String authcode, String uid) {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.subminting));
        DKLoginHttpImpl.requestBindMobile(mContext, mStateCode, mobile, verifyId, authcode, uid, new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int code, RspUserInfo rsp) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, getString(R.string.dk_bind_success_tip));
                // The event is posted before finish, so its listeners learn of the binding while
                // this screen is closing.
                EventBusManager.getInstance().post(new DKLoginEvent(4));
                finish();
            }

            @Override
            public void onFailure(int apicode, int code, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, apicode, code, msg);
            }
        });
    }

    private void refreshViewsData() {
        // The image loads only for a non-empty URL, while the nickname is set even when mUsername
        // is null.
        if(!TextUtils.isEmpty(mHeadimgurl)){
            DKGlide.with(mContext).load(mHeadimgurl).into(mHeaderView);
        }
        mNickNameView.setText(mUsername);
    }

    /**
     * The selected value is both displayed and used in later requests, so a code already requested
     * keeps the old state code until a new one is requested.
     */
    public void onEventMainThread(EventStateCodeSel event) {
        mStateCodeView.setText(event.msg);
        mStateCode = event.msg;
        LogSys.w("EventStateCodeSel mStateCode:" + mStateCode);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制为竖屏
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DKDialog.dismissWaitDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DKDialog.dismissWaitDialog();
        // The null check covers a destroy that happens before initViews has created the timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_binding;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

}
