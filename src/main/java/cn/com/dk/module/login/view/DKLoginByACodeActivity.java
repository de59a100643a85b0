/*
 * Drives a login screen where the user signs in with a mobile number and a one-time SMS code, or
 * through WeChat, and can also scan a QR code to reach registration. initViews wires the view
 * listeners, creates the DKLoginPresenter and the countdown timer, and registers with
 * EventBusManager; onDestroy undoes the registration, the upgrade dialog and the timer. Text
 * watchers on both inputs enable the login button only when both values pass the length rules. The
 * click handlers repeat those checks and also require the consent checkbox before any login call.
 * Login results come back through the ILoginView callbacks, and other outcomes arrive as bus
 * events that mostly open the next screen and finish this one.
 */
package cn.com.dk.module.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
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
import cn.com.dk.lib.common.NoWeiDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.permission.DKPermissions;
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
import cn.com.dk.web.InnerWebActivity;
import cn.com.obmevio.LogSys;

import com.dk.module.thirauth.DKThirAuthManager;

import java.util.List;

public class DKLoginByACodeActivity extends DKBaseActivity implements ILoginView<RspUserInfo> {

    private EditText mMobileEditView;
    private RelativeLayout mDelEditView;
    private CheckBox mCboxView;
    private EditText mAcodeEditView;
    private TextView mLoginBtnView;
    private ImageView mWechatView;

    /**
     * Built in initViews with a 60000 ms total and a 1000 ms step, so one run is 60 ticks. It
     * starts only after a code request succeeds and is cancelled in onDestroy.
     */
    private CountDownTimerUtil mCDownTimer;

    /**
     * Receives this activity as its view in initViews, so its results arrive at onSuccess,
     * onOError, onAError, onOStatus, onAStatus and onACancel below.
     */
    private DKLoginPresenter mLoginPresenter;
    /**
     * Always this activity. It is set first in initViews because the listeners and callbacks below
     * use it for toasts and navigation.
     */
    private Activity mContext;

    private TextView mACodeView;

    private ImageView ivBack;

    @Override
    public int getContainerView() {
        return R.layout.activity_login_by_acode;
    }

    @Override
    protected void initViews(View v) {
        mContext = this;
        // Registration here is paired with unregister in onDestroy. Without it, none of the
        // onEventMainThread handlers below receive events.
        EventBusManager.getInstance().register(this);
        LogSwitchUtil.doInit();

        v.findViewById(R.id.login_back_view).setOnClickListener(new View.OnClickListener() {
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
        // Tapping this view hands the activity to LogSwitchUtil.doSwitch. The doInit call above
        // runs before any tap can reach it.
        v.findViewById(R.id.get_authcode_hello_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogSwitchUtil.doSwitch(mContext);
            }
        });
        mCboxView = v.findViewById(R.id.login_cbox_view);
        mACodeView = v.findViewById(R.id.get_authcode_view);
        // The listener reads mMobileEditView, which is assigned further down. This works because
        // clicks can only arrive after initViews has returned.
        mACodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ph = mMobileEditView.getText().toString();
                // A number is rejected unless it has exactly MBR_LEN characters. A number one
                // character short fails just like an empty field, and no request is sent.
                if (TextUtils.isEmpty(ph) || ph.length() != DKUAccountCFG.MBR_LEN) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }
                reqAuthcode(ph);
            }
        });
        mDelEditView = v.findViewById(R.id.login_delete_view);
        mDelEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMobileEditView.setText("");
            }
        });

        mMobileEditView = v.findViewById(R.id.login_mobile_view);
        mMobileEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The delete icon shows only while the field holds text. Every edit also re-evaluates
            // the login button, so clearing the number with the delete icon disables it.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mDelEditView.setVisibility(View.GONE);
                } else {
                    mDelEditView.setVisibility(View.VISIBLE);
                }

                refrshLBtnView();
            }
        });

        v.findViewById(R.id.login_title_pw_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to password login starts that screen and finishes this one, so back
                // does not return here.
                mContext.startActivity(DKIntentFactory.obtainLoginAccountByPw());
                finish();
            }
        });

        mAcodeEditView = v.findViewById(R.id.authcode_edit_view);
        mAcodeEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Code edits re-run the same check as number edits, so the button reflects both
                // fields whichever one changed last.
                refrshLBtnView();
            }
        });


        mLoginBtnView = v.findViewById(R.id.login_btn_view);
        mLoginBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These checks do not rely on the button's enabled state. The order is number
                // length, then code length, then keyboard hide, then consent, so a short code is
                // reported before missing consent.
                String ph = mMobileEditView.getText().toString();
                String ac = mAcodeEditView.getText().toString();

                if (TextUtils.isEmpty(ph) || ph.length() != DKUAccountCFG.MBR_LEN) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }

                // Unlike the number, the code only needs at least ACODE_LEN_MIN characters. Longer
                // codes pass this check.
                if (TextUtils.isEmpty(ac) || ac.length() < DKUAccountCFG.ACODE_LEN_MIN) {
                    ToastUtil.show(mContext, getString(R.string.dk_authcode_err_empty_tip));
                    return;
                }
                InputUtils.hideSoftKeyboard(DKLoginByACodeActivity.this);
                if (!mCboxView.isChecked()) {
                    ToastUtil.show(mContext, getString(R.string.dk_private_dk_protocol_tip_txt));
                    return;
                }
                // The loading indicator shown here is dismissed by whichever ILoginView callback
                // the presenter calls.
                showLoading(false);

                mLoginPresenter.doAccountLoginByAcode(mContext, "＋86", ph, ac);
            }
        });

        mWechatView = v.findViewById(R.id.login_wechat_icon);
        mWechatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The install check comes before the consent check. Without the app, the
                // NoWeiDialog appears even if the checkbox is unticked, and no loading is shown.
                if (!isWeChatAppInstalled(DKLoginByACodeActivity.this)) {
                    NoWeiDialog dialog = new NoWeiDialog();
                    dialog.showDialog(getSupportFragmentManager());
                    return;
                }
                if (!mCboxView.isChecked()) {
                    ToastUtil.show(mContext, getString(R.string.dk_private_dk_protocol_tip_txt));
                    return;
                }
                showLoading(false);

                // 1: WeChat login
                mLoginPresenter.doThirLogin(DKLoginByACodeActivity.this, 1);
            }
        });

        findViewById(R.id.login_active_regcode_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner opens only if the camera permission is granted. A refusal shows a
                // toast and does nothing else.
                DKPermissions.request(DKLoginByACodeActivity.this, new DKPermissions.DKPermissionsCallback() {
                    @Override
                    public void onFinish(String permission, boolean result) {
                        if (result) {
                            startActivity(DKIntentFactory.obtainActionQRCodeScanner());
                        } else {
                            ToastUtil.show(mContext, "扫码需要开启摄像头权限，请先开启应用的此权限！");
                        }
                    }
                }, "android.permission.CAMERA");
            }
        });

        TextView mTextView = findViewById(R.id.login_protocol_text);
        // Both legal texts get an underline and open the in-app web view with a fixed address and
        // title.
        mTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InnerWebActivity.WebData mData = new InnerWebActivity.WebData();
                mData.oriUrl = "https://shop-h5.example/pages_o/proto/user";
                mData.oriTitle = "用户服务协议";
                DKIntentFactory.startWebView(mContext, mData);
            }
        });


        mTextView = findViewById(R.id.login_user_pri_text);
        mTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InnerWebActivity.WebData mData = new InnerWebActivity.WebData();
                mData.oriUrl = "https://shop-h5.example/pages_o/proto/privacy";
                mData.oriTitle = "隐私政策";
                DKIntentFactory.startWebView(mContext, mData);
            }
        });

        // The presenter and the timer are created after the listeners that use them. No click can
        // be handled before this point because initViews has not yet returned.
        mLoginPresenter = new DKLoginPresenter();
        mLoginPresenter.setIMwLoginView(this);

        mCDownTimer = new CountDownTimerUtil(mContext, mACodeView, 60000, 1000, getString(R.string.dk_authcode_reset_tip));

        APPSetting.setPassWordHideState(false);

        DKVUPManager.getInstance().requestVersionInfo(true, null);
    }


    /**
     * The check first asks the third-party auth API. It falls back to scanning installed packages
     * for the package name, compared case-insensitively. A null package list counts as not
     * installed.
     */
    public static boolean isWeChatAppInstalled(Context ctx) {

        if (DKThirAuthManager.getInstances().getWxAuthApi().isWXAppInstalled()) {
            return true;
        }
        List<PackageInfo> packages = ctx.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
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

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    /**
     * Disables the button as soon as one field fails, checking the number first. For example, a
     * number of exactly MBR_LEN characters with a code shorter than ACODE_LEN_MIN leaves the
     * button disabled; it becomes enabled only when both pass.
     */
    private void refrshLBtnView() {
        String ph = mMobileEditView.getText().toString();
        if (TextUtils.isEmpty(ph) || ph.length() != DKUAccountCFG.MBR_LEN) {
            mLoginBtnView.setEnabled(false);
            return;
        }
        String ac = mAcodeEditView.getText().toString();
        if (TextUtils.isEmpty(ac) || ac.length() < DKUAccountCFG.ACODE_LEN_MIN) {
            mLoginBtnView.setEnabled(false);
            return;
        }

        mLoginBtnView.setEnabled(true);
    }

    /**
     * Sends the number with the purpose string "login". The countdown starts only on success, so a
     * failed request leaves the code button free to retry at once.
     */
    private void reqAuthcode(String ph) {
        showLoading(false);
        ACNTApi.requestRegisterVerify(mContext, ph, "login", new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int httpCode, Object rsp) {
                mCDownTimer.start();
                dismissLoading();
                ToastUtil.show(mContext, "请求成功,请注意短信查收验证码!");
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String info) {
                dismissLoading();
                HttpRsp.showRspTip(mContext, httpCode, statusCode, info);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dismissing here clears any loading left showing when another screen was opened from this
        // one, such as the binding or scanner screens.
        dismissLoading();

        // The last saved account fills the mobile field on resume only while the field is empty, so
        // a typed number is kept. setText fires the watcher, so the delete icon and login button
        // state update too.
        String account = APPSetting.getLastAccount();
        if (!TextUtils.isEmpty(account) && TextUtils.isEmpty(mMobileEditView.getText())) {
            mMobileEditView.setText(account);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        EventBusManager.getInstance().unregister(this);

        // The upgrade dialog is dismissed and the reference dropped so the dialog does not outlive
        // this activity.
        if (mUDialog != null) {
            mUDialog.dismiss();
            mUDialog = null;
        }

        if (mCDownTimer != null) {
            mCDownTimer.cancel();
        }

        // Upgrade manager state is released here, pairing with the version request made at the end
        // of initViews.
        DKVUPManager.getInstance().destory();
    }

    /**
     * Validates scanned text with the server. A null response, a null para, or an empty code after
     * parsing all show the same failure toast. Only a non-empty parsed code opens registration
     * with that code.
     */
    private void reqCheckQRCode(String txt) {
        showLoading(false);
        ACNTApi.requestInviteCodeValidation(mContext, txt, new OnCommonCallBack<RspValiCode>() {
            @Override
            public void onSuccess(int httpCode, RspValiCode rsp) {
                dismissLoading();
                if (null == rsp || null == rsp.para) {
                    ToastUtil.show(mContext, "校验失败！");
                    return;
                }

                // parseCode must run before rsp.code is read, because the check and the
                // registration intent below both use the parsed value.
                rsp.parseCode();
                if (TextUtils.isEmpty(rsp.code)) {
                    ToastUtil.show(mContext, "校验失败！");
                    return;
                }
                startActivity(DKIntentFactory.obtainActionRegister(rsp.code));
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String info) {
                dismissLoading();
                HttpRsp.showRspTip(mContext, httpCode, statusCode, info);
            }
        });
    }

    /**
     * An empty scan result skips validation and opens registration with an empty code. Any other
     * text goes through reqCheckQRCode first.
     */
    public void onEventMainThread(EBusScannerRlt rlt) {
        LogSys.w("EBusScannerRlt txt: " + rlt.code);
        if (TextUtils.isEmpty(rlt.code)) {
            startActivity(DKIntentFactory.obtainActionRegister(""));
            return;
        }

        reqCheckQRCode(rlt.code);
    }

    /**
     * A registration event closes this screen.
     */
    public void onEventMainThread(EventRegister rlt) {
        finish();
    }

    /**
     * Kept so onDestroy can dismiss the dialog. It is only replaced when a successful version
     * check arrives.
     */
    DKUpgradeDialog mUDialog;

    public void onEventMainThread(EbusVersionCheck rlt) {
        // A failed version check is ignored, so no dialog is shown and mUDialog keeps its previous
        // value.
        if (!rlt.mBean.reqRltSuc) {
            return;
        }

        mUDialog = DKVUPManager.getInstance().showUpdateDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Event 3 opens the mobile-binding screen with the header URL, nickname and key from the
     * event, and keeps this activity. Event 4 closes the wait dialog, opens the main screen and
     * finishes. Other values do nothing.
     */
    public void onEventMainThread(DKLoginEvent mEvent) {
        if (3 == mEvent.getEvent()) {
            mContext.startActivity(DKIntentFactory.obtainBindingMobile(mEvent.headerUrl, mEvent.nickname, mEvent.key));
        } else if (4 == mEvent.getEvent()) {
            DKDialog.dismissWaitDialog();
            startActivity(DKIntentFactory.obtainMain());
            finish();
        }
    }

    /**
     * Both the bind-success and bind-fail events finish this screen in the same way.
     */
    public void onEventMainThread(BindWxSuccess mWxSuccess) {
        finish();
    }

    public void onEventMainThread(BindWxFail mWxSuccess) {
        finish();
    }

    /**
     * A successful login always leads to the main screen and removes this one from the back stack.
     */
    @Override
    public void onSuccess(RspUserInfo rsp) {
        LogSys.w("DKLoginActivity -> onSuccess");
        dismissLoading();
        startActivity(DKIntentFactory.obtainMain());
        finish();
    }

    @Override
    public void onOError(int httpCode, int statusCode, RspUserInfo rsp, String info) {
        dismissLoading();
        // The HTTP and status codes go to HttpRsp for the user-facing tip. The log line keeps both
        // codes for diagnosis.
        HttpRsp.showRspTip(mContext, httpCode, statusCode, info);

        LogSys.w("DKLoginActivity -> onOError httpCode=" + httpCode + " statusCode=" + statusCode);
    }

    @Override
    public void onAError(int errorCode, String errorInfo) {
        LogSys.w("DKLoginActivity -> onAError errCode=" + errorCode + " msg=" + errorInfo);

        dismissLoading();

        // Only codes 2, 3 and 5 produce a toast. Codes 2 and 3 append "(eCode=n)"; for example,
        // code 3 shows its string followed by "(eCode=3)". Code 5 shows its string alone. Any
        // other code only logs and hides the loading indicator.
        switch (errorCode) {
            case 2:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err) +  "(eCode="+errorCode+")");
                break;
            case 3:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel) +  "(eCode="+errorCode+")");
                break;
            case 5:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_wx_notinstalled));
                break;
        }
    }

    @Override
    public void onOStatus(int statusCode) {
        // Status updates are only logged and do not change the screen or the loading state.
        LogSys.w("DKLoginActivity -> onOStatus statusCode=" + statusCode);
    }

    @Override
    public void onAStatus(int statusCode) {
        LogSys.w("DKLoginActivity -> onAStatus statusCode=" + statusCode);
    }

    @Override
    public void onACancel() {
        LogSys.w("DKLoginActivity -> onACancel ");
        // A cancelled third-party login hides the loading indicator shown by the WeChat click and
        // tells the user, leaving the screen open for another attempt.
        dismissLoading();
        ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel));
    }
}
