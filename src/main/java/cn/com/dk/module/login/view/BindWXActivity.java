/*
 * Binds a phone number to an account identified by a token from the launching intent, after SMS
 * code verification. initViews wires the views: the mobile and code watchers call refrshLBtnView
 * so the submit button is enabled only for valid input, and the code button calls reqAuthcode,
 * which starts a 60-second countdown when the request succeeds. Submitting shows a waiting dialog
 * and passes the token, code and mobile to DKLoginPresenter.doBind. The result returns through the
 * ILoginView callbacks, which dismiss the dialog and post BindWxSuccess or BindWxFail on the event
 * bus. The activity is registered on the event bus from initViews until onDestroy, where scanner
 * results are routed through invite-code validation before the registration screen opens.
 */
package cn.com.dk.module.login.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.APPSetting;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.app.update.DKUpgradeDialog;
import cn.com.dk.app.update.DKVUPManager;
import cn.com.dk.app.update.bean.EbusVersionCheck;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.mode.zxing.bean.EBusScannerRlt;
import cn.com.dk.module.BindWxFail;
import cn.com.dk.module.DKUAccountCFG;
import cn.com.dk.module.api.ACNTApi;
import cn.com.dk.module.bean.DKLoginEvent;
import cn.com.dk.module.login.BindWxSuccess;
import cn.com.dk.module.login.R;
import cn.com.dk.module.login.bean.EventRegister;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.bean.RspValiCode;
import cn.com.dk.module.login.presenter.DKLoginPresenter;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.CountDownTimerUtil;
import cn.com.dk.utils.InputUtils;
import cn.com.dk.utils.LogSwitchUtil;
import cn.com.obmevio.LogSys;

public class BindWXActivity extends DKBaseActivity implements ILoginView<RspUserInfo> {
    private Activity mContext;
    private EditText mMobileEditView;
    private RelativeLayout mDelEditView;
    private EditText mAcodeEditView;
    private TextView mACodeView;
    private CheckBox mCboxView;
    private TextView mLoginBtnView;
    private ImageView mWechatView;


    /**
     * Created near the end of initViews, after the submit listener that uses it; this works
     * because the listener reads the field only when clicked.
     */
    private DKLoginPresenter mLoginPresenter;
    /**
     * Drives the countdown shown on the get-code view; it is started only by a successful
     * reqAuthcode and cancelled in onDestroy.
     */
    private CountDownTimerUtil mCDownTimer = null;
    /**
     * Taken as-is from the "token" intent extra; if the extra is absent it stays null and is still
     * passed to doBind.
     */
    private String token;
    private ImageView ivBack;

    @Override
    public int getContainerView() {
        return R.layout.activity_login_bind_wx;
    }


    @Override
    protected void initViews(View rootView) {
        // The token must be read before any click can reach the submit handler, which forwards it
        // unchanged.
        token = getIntent().getStringExtra("token");
        mContext = this;
        // Registration lets the onEventMainThread handlers receive scanner, register, version and
        // login events; onDestroy undoes it so the finished activity gets no more events.
        EventBusManager.getInstance().register(this);
        LogSwitchUtil.doInit();
        rootView.findViewById(R.id.login_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This view only toggles logging through LogSwitchUtil.doSwitch, building on the doInit
        // call above.
        rootView.findViewById(R.id.get_authcode_hello_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogSwitchUtil.doSwitch(mContext);
            }
        });
        mCboxView = rootView.findViewById(R.id.login_cbox_view);
        mACodeView = rootView.findViewById(R.id.get_authcode_view);
        mACodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobileStr = mMobileEditView.getText().toString();
                // The mobile must have exactly MBR_LEN characters; any shorter or longer entry
                // shows the phone-number tip and sends no request.
                if (TextUtils.isEmpty(mobileStr) || mobileStr.length() != DKUAccountCFG.MBR_LEN) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }
                reqAuthcode(mobileStr);
            }


        });
        mDelEditView = rootView.findViewById(R.id.login_delete_view);
        mDelEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMobileEditView.setText("");
            }
        });

        // The watchers below read mDelEditView and mLoginBtnView only when the text changes, so it
        // does not matter that the button is looked up later in this method.
        mMobileEditView = rootView.findViewById(R.id.login_mobile_view);
        mMobileEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete view is shown only while the field has text, so clearing the field
                // through it also hides it.
                if (TextUtils.isEmpty(editable.toString())) {
                    mDelEditView.setVisibility(View.GONE);
                } else {
                    mDelEditView.setVisibility(View.VISIBLE);
                }
                refrshLBtnView();
            }
        });


        // Opens password login and finishes this screen, so going back does not return here.
        rootView.findViewById(R.id.login_title_pw_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DKIntentFactory.obtainLoginAccountByPw());
                finish();
            }
        });

        mAcodeEditView = rootView.findViewById(R.id.authcode_edit_view);
        mAcodeEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Both watchers share refrshLBtnView, so editing either field rechecks both.
                refrshLBtnView();
            }
        });
        mLoginBtnView = rootView.findViewById(R.id.login_btn_view);
        mLoginBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = mMobileEditView.getText().toString();
                String acode = mAcodeEditView.getText().toString();
                // The click repeats the checks from refrshLBtnView, so a submit that gets past the
                // button state still shows a specific tip instead of reaching the server.
                if (TextUtils.isEmpty(mobile) || mobile.length() != DKUAccountCFG.MBR_LEN) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }
                if (TextUtils.isEmpty(acode) || acode.length() < DKUAccountCFG.ACODE_LEN_MIN) {
                    ToastUtil.show(mContext, getString(R.string.dk_authcode_err_empty_tip));
                    return;
                }
                InputUtils.hideSoftKeyboard(BindWXActivity.this);
                // The waiting dialog stays until onSuccess, onOError, onAError, onACancel,
                // onResume or onDestroy dismisses it.
                DKDialog.showWaitingDialog(mContext, false, getString(R.string.logining));
                mLoginPresenter.doBind(mContext, token, acode, mobile);
            }
        });

        mLoginPresenter = new DKLoginPresenter();
        mLoginPresenter.setIMwLoginView(this);
        // 60 * 1000 ms total with 1 * 1000 ms ticks gives 60 one-second steps on mACodeView before
        // the reset tip text appears.
        mCDownTimer = new CountDownTimerUtil(mContext, mACodeView, 60 * 1000, 1 * 1000, getString(R.string.dk_authcode_reset_tip));
        APPSetting.setPassWordHideState(false);

        DKVUPManager.getInstance().requestVersionInfo(true, null);
    }


    /**
     * The button is enabled only when both checks pass. For example, a mobile of the right length
     * with an empty code field returns at the second check and leaves the button disabled.
     */
    private void refrshLBtnView() {
        String m = mMobileEditView.getText().toString();
        if (TextUtils.isEmpty(m) || m.length() != DKUAccountCFG.MBR_LEN) {
            mLoginBtnView.setEnabled(false);
            return;
        }
        String acode = mAcodeEditView.getText().toString();
        if (TextUtils.isEmpty(acode) || acode.length() < DKUAccountCFG.ACODE_LEN_MIN) {
            mLoginBtnView.setEnabled(false);
            return;
        }
        mLoginBtnView.setEnabled(true);
    }


    /**
     * The "login" argument is sent as the verification type. The countdown starts only on success,
     * so after a failure the get-code view is not locked and the user can retry at once.
     */
    private void reqAuthcode(String phone) {
        DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.get_loading));
        ACNTApi.requestRegisterVerify(mContext, phone, "login", new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int code, Object rsp) {
                // The countdown starts before the dialog is dismissed, so the view is already
                // counting when it becomes visible again.
                mCDownTimer.start();
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "请求成功,请注意短信查收验证码!");
            }

            @Override
            public void onFailure(int apicode, int code, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, apicode, code, msg);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        DKDialog.dismissWaitDialog();
        // The last account fills the mobile field on resume only while the field is empty, so a
        // typed number is kept. setText fires the watcher, which refreshes the delete
        // view and the button. An empty value leaves the field untouched.
        String lastPhone = APPSetting.getLastAccount();
        if (!TextUtils.isEmpty(lastPhone) && TextUtils.isEmpty(mMobileEditView.getText())) {
            mMobileEditView.setText(lastPhone);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DKDialog.dismissWaitDialog();
        // Cancelling stops further ticks from updating mACodeView after the activity is gone.
        mCDownTimer.cancel();
        EventBusManager.getInstance().unregister(this);
        if (null != mUDialog) {
            mUDialog.dismiss();
            mUDialog = null;
        }
        // The version manager is torn down along with this screen, matching the requestVersionInfo
        // call in initViews.
        DKVUPManager.getInstance().destory();
    }

    /**
     * A response counts as valid only if rsp and rsp.para are non-null and parseCode leaves a
     * non-empty rsp.code. Any other success response ends in the failure toast rather than opening
     * registration.
     */
    private void reqCheckQRCode(String code) {
        DKDialog.showWaitingDialog(mContext, false, "正在校验邀请码...");
        ACNTApi.requestInviteCodeValidation(mContext, code, new OnCommonCallBack<RspValiCode>() {
            @Override
            public void onSuccess(int apicode, RspValiCode rsp) {
                DKDialog.dismissWaitDialog();
                if (null != rsp
                        && null != rsp.para) {
                    rsp.parseCode();
                    if (!TextUtils.isEmpty(rsp.code)) {
                        startActivity(DKIntentFactory.obtainActionRegister(rsp.code));
                        return;
                    }
                }
                ToastUtil.show(mContext, "校验失败！");
            }

            @Override
            public void onFailure(int apicode, int code, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, apicode, code, msg);
            }
        });
    }

    /**
     * An empty scan result skips validation and opens registration with an empty code; otherwise
     * the scanned text is validated first.
     */
    public void onEventMainThread(EBusScannerRlt event) {
        LogSys.w("EBusScannerRlt txt: " + event.code);
        if (TextUtils.isEmpty(event.code)) {
            startActivity(DKIntentFactory.obtainActionRegister(""));
            return;
        }
        reqCheckQRCode(event.code);
    }

    /**
     * Closes this screen once an EventRegister event is delivered, so it does not stay under the
     * flow that posted it.
     */
    public void onEventMainThread(EventRegister event) {
        finish();
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    public void onEventMainThread(EbusVersionCheck check) {
    }

    DKUpgradeDialog mUDialog;

    public void onEventMainThread(DKLoginEvent loginEvent) {

    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    /**
     * Success posts BindWxSuccess before moving on, then replaces this screen with the main
     * screen; finish keeps back navigation from returning here.
     */
    @Override
    public void onSuccess(RspUserInfo rsp) {
        EventBusManager.getInstance().post(new BindWxSuccess());
        LogSys.w("DKLoginActivity -> onSuccess");
        DKDialog.dismissWaitDialog();
        startActivity(DKIntentFactory.obtainMain());
        finish();
    }

    /**
     * Server-side failures post BindWxFail for other listeners and show the HTTP tip, while the
     * screen stays open for another attempt.
     */
    @Override
    public void onOError(int apicode, int code, RspUserInfo rsp, String msg) {
        EventBusManager.getInstance().post(new BindWxFail());
        DKDialog.dismissWaitDialog();
        HttpRsp.showRspTip(mContext, apicode, code, msg);
        LogSys.w("DKLoginActivity -> onOError httpCode=" + apicode + " statusCode=" + code);
    }

    @Override
    public void onAError(int code, String msg) {
        LogSys.w("DKLoginActivity -> onAError errCode=" + code + " msg=" + msg);
        DKDialog.dismissWaitDialog();
        // Codes 2 and 3 show their string with "(eCode=n)" appended, for example code 3 gives the
        // cancel text plus "(eCode=3)". Code 5 shows its string without the code, and any other
        // code shows no toast, although the dialog is already dismissed.
        switch (code) {
            case 2:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err) + "(eCode=" + code + ")");
                break;
            case 5://未安装微信
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_wx_notinstalled));
                break;
            case 3://用户取消
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel) + "(eCode=" + code + ")");
                break;
            default:
                break;
        }
    }

    /**
     * Status callbacks are only logged; they change no state or view.
     */
    @Override
    public void onOStatus(int code) {
        LogSys.w("DKLoginActivity -> onOStatus statusCode=" + code);
    }

    @Override
    public void onAStatus(int code) {
        LogSys.w("DKLoginActivity -> onAStatus statusCode=" + code);
    }

    /**
     * Unlike onAError code 3, this shows the cancel string without an error code.
     */
    @Override
    public void onACancel() {
        LogSys.w("DKLoginActivity -> onACancel ");
        DKDialog.dismissWaitDialog();
        ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel));
    }

}
