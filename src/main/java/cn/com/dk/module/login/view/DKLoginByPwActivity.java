/*
 * Runs the password login screen: it collects a mobile number and password, checks them locally,
 * and hands them to `DKLoginPresenter` as an account login. It also offers a third-party login, a
 * switch to another login type, a forgotten-password screen and two agreement web pages.
 * `initViews` finds the views, attaches listeners and creates the presenter. The presenter's
 * results come back through the `ILoginView` callbacks, and event-bus messages arrive through the
 * two `onEventMainThread` methods. Every login attempt shows a waiting dialog first. Each success
 * or failure callback dismisses it, and so do `onResume` and `onDestroy`.
 */
package cn.com.dk.module.login.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.APPSetting;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.ServiceRegisterCenter;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUAccountCFG;
import cn.com.dk.module.bean.DKLoginEvent;
import cn.com.dk.module.login.R;
import cn.com.dk.module.login.bean.EventRegister;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.presenter.DKLoginPresenter;
import cn.com.dk.utils.AzdgUtil;
import cn.com.dk.utils.InputUtils;
import cn.com.dk.utils.LogSwitchUtil;
import cn.com.dk.web.InnerWebActivity;
import cn.com.obmevio.LogSys;

public class DKLoginByPwActivity extends DKBaseActivity implements ILoginView<RspUserInfo> {

    private Activity mContext;
    private RelativeLayout mDelEditView;
    private EditText mMobileEditView;
    private EditText mPwEditView;
    private RelativeLayout mHideView;
    private ImageView mHideIconView;

    private CheckBox mCboxView;
    /**
     * When true, `refreshPwStateView` shows the password as plain text; when false, it masks it.
     * `initViews` resets this to false, so the first tap on the toggle reveals the password.
     */
    private boolean mPwStateIsHide = true;
    private Button mLoginBtnView;
    private ImageView mWechatView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait before the layout is used, so rotation does not rebuild the
        // login form.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Assigned only at the end of `initViews`. The click handlers read it when a button is tapped,
     * so it is set by the time any click can run.
     */
    private DKLoginPresenter mLoginPresenter;

    @Override
    protected void initViews(View container) {
        // Subscribes the `onEventMainThread` methods to bus events; `onDestroy` undoes this, and
        // the two calls must stay paired.
        EventBusManager.getInstance().register(this);

        mContext = this;
        // Matches the masked transformation that `initViewsData` applies, so the flag and the
        // field start in the same state.
        mPwStateIsHide = false;
        container.findViewById(R.id.login_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        container.findViewById(R.id.login_number_txt_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogSwitchUtil.doSwitch(mContext);
            }
        });
        container.findViewById(R.id.login_title_authcode_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the login service to open its login-type choice, then closes this screen so
                // it does not stay behind the new one.
                ServiceRegisterCenter.INSTANCE.getLoginService().chooseLoginType(mContext);
                finish();
            }
        });
        mDelEditView = container.findViewById(R.id.login_delete_view);
        mDelEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires `afterTextChanged` below, which hides this delete
                // button and disables the login button.
                mMobileEditView.setText("");
            }
        });
        mMobileEditView = container.findViewById(R.id.login_mobile_view);
        mMobileEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while the mobile field has text, including text
                // restored in `onResume`.
                if (TextUtils.isEmpty(editable.toString())) {
                    mDelEditView.setVisibility(View.GONE);
                } else {
                    mDelEditView.setVisibility(View.VISIBLE);
                }
                refrshLBtnView();
            }
        });

        mHideView = container.findViewById(R.id.login_hide_view);
        mHideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flip first, then redraw, so the icon and the transformation always follow the
                // new flag value.
                mPwStateIsHide = !mPwStateIsHide;
                refreshPwStateView();
            }
        });
        mHideIconView = container.findViewById(R.id.login_hide_icon_view);
        mPwEditView = container.findViewById(R.id.login_pw_edit_view);
        mPwEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Password edits re-check both fields, because enabling the button depends on the
                // mobile number and the password together.
                refrshLBtnView();
            }
        });
        container.findViewById(R.id.login_forget_pw_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(DKIntentFactory.obtainLoginForgetPw());
            }
        });

        mCboxView = container.findViewById(R.id.login_cbox_view);
        mLoginBtnView = container.findViewById(R.id.login_btn_view);
        mLoginBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Repeats the same length checks as `refrshLBtnView`, and on failure shows a toast
                // instead of just disabling. For example, a number one digit shorter than
                // `MBR_LEN` stops at the phone-number toast before the password is checked.
                String mobile = mMobileEditView.getText().toString();
                String pw = mPwEditView.getText().toString();

                if (TextUtils.isEmpty(mobile) || mobile.length() != DKUAccountCFG.MBR_LEN) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }

                if (TextUtils.isEmpty(pw) || pw.length() < DKUAccountCFG.PWD_LEN_MIN) {
                    ToastUtil.show(mContext, getString(R.string.dk_login_input_pwd));
                    return;
                }

                // The keyboard is hidden before the agreement check, so it goes away even when
                // that check stops the login.
                InputUtils.hideSoftKeyboard(DKLoginByPwActivity.this);

                // The agreement box must be ticked for both password and third-party login;
                // otherwise only a tip toast is shown.
                if (!mCboxView.isChecked()) {
                    ToastUtil.show(mContext, getString(R.string.dk_private_dk_protocol_tip_txt));
                    return;
                }

                // The dialog opened here is closed by whichever callback finishes the attempt:
                // `onSuccess`, `onOError`, `onAError` or `onACancel`.
                DKDialog.showWaitingDialog(mContext, false, getString(R.string.logining));
                // country code prefix, password sent as MD5 hash
                mLoginPresenter.doAccountLoginByPw(mContext, "＋86", mobile, AzdgUtil.strMD5(pw));
            }
        });


        mWechatView = container.findViewById(R.id.login_wechat_icon);
        mWechatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!mCboxView.isChecked()) {
                    ToastUtil.show(mContext, getString(R.string.dk_private_dk_protocol_tip_txt));
                    return;
                }

                DKDialog.showWaitingDialog(mContext, false, getString(R.string.logining));
                // The third-party result comes back through the same callbacks, or as a bus event
                // handled in `onEventMainThread`.
                mLoginPresenter.doThirLogin(DKLoginByPwActivity.this, 1);
            }
        });
        // Looked up on the activity rather than on `container`, so the view must be in the
        // activity's content hierarchy when this runs.
        TextView mLoginProtocolView = findViewById(R.id.login_protocol_text);
        mLoginProtocolView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mLoginProtocolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InnerWebActivity.WebData webData = new InnerWebActivity.WebData();
                webData.oriUrl = "https://shop.example/pages_o/proto/user";
                webData.oriTitle = "用户服务协议";
                DKIntentFactory.startWebView(mContext, webData);
            }
        });
        TextView mLoginUserPriText = findViewById(R.id.login_user_pri_text);
        mLoginUserPriText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mLoginUserPriText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InnerWebActivity.WebData webData = new InnerWebActivity.WebData();
                webData.oriUrl = "https://shop.example/pages_o/proto/privacy";
                webData.oriTitle = "隐私政策";
                DKIntentFactory.startWebView(mContext, webData);
            }
        });

        // The presenter gets this activity as its view, which routes its results into `onSuccess`
        // and the error and status callbacks below.
        mLoginPresenter = new DKLoginPresenter();
        mLoginPresenter.setIMwLoginView(this);
        initViewsData();
    }

    private void initViewsData() {

        // Stores a false hide state in app settings and masks the password field, so every new
        // screen opens with a hidden password.
        APPSetting.setPassWordHideState(false);
        mPwEditView.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }


    /**
     * Enables the login button only when the mobile length equals `MBR_LEN` and the password
     * length is at least `PWD_LEN_MIN`. The first failed check disables it and returns.
     */
    private void refrshLBtnView() {

        String mobile = mMobileEditView.getText().toString();
        if (TextUtils.isEmpty(mobile) || mobile.length() != DKUAccountCFG.MBR_LEN) {
            mLoginBtnView.setEnabled(false);
            return;
        }

        String pw = mPwEditView.getText().toString();
        if (TextUtils.isEmpty(pw) || pw.length() < DKUAccountCFG.PWD_LEN_MIN) {
            mLoginBtnView.setEnabled(false);
            return;
        }

        mLoginBtnView.setEnabled(true);

    }


    /**
     * The icon and the transformation change together. `HideReturnsTransformationMethod` shows the
     * characters, and `PasswordTransformationMethod` masks them.
     */
    private void refreshPwStateView() {

        if (mPwStateIsHide) {
            mHideIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_show);
            mPwEditView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mHideIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_normal);
            mPwEditView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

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

    @Override
    protected void onResume() {
        super.onResume();

        // Clears any waiting dialog left from an attempt that handed control to another screen,
        // such as third-party authorisation.
        DKDialog.dismissWaitDialog();
        String oldAccount = APPSetting.getLastAccount();
        // Restoring the last account goes through `setText`, so the mobile watcher also updates
        // the clear button and the login button state.
        if (!TextUtils.isEmpty(oldAccount)) {
            mMobileEditView.setText(oldAccount);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DKDialog.dismissWaitDialog();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * A registration event closes this screen.
     */
    public void onEventMainThread(EventRegister even) {
        finish();
    }

    public void onEventMainThread(DKLoginEvent ev) {

        // Event 3 opens the mobile-binding screen with the event's header URL, nickname and key.
        // This screen stays open, and the waiting dialog is left for `onResume` to clear.
        if (3 == ev.getEvent()) {
            mContext.startActivity(DKIntentFactory.obtainBindingMobile(ev.headerUrl, ev.nickname, ev.key));
            return;
        }

        // Event 4 is handled like a successful login: dismiss, open the main screen, finish.
        if (4 == ev.getEvent()) {
            DKDialog.dismissWaitDialog();
            startActivity(DKIntentFactory.obtainMain());
            finish();
        }

    }

    @Override
    public int getContainerView() {
        return R.layout.activity_login_by_pw;
    }


    @Override
    public void onSuccess(RspUserInfo info) {
        LogSys.w("DKLoginActivity -> onSuccess");
        DKDialog.dismissWaitDialog();
        startActivity(DKIntentFactory.obtainMain());
        finish();
    }

    @Override
    public void onOError(int httpStatusCode, int statusCode, RspUserInfo info, String msg) {
        DKDialog.dismissWaitDialog();
        HttpRsp.showRspTip(mContext, httpStatusCode, statusCode, msg);
        LogSys.w("DKLoginActivity -> onOError httpCode=" + httpStatusCode + " statusCode=" + statusCode);
    }

    @Override
    public void onAError(int errCode, String msg) {
        LogSys.w("DKLoginActivity -> onAError errCode=" + errCode + " msg=" + msg);
        DKDialog.dismissWaitDialog();

        // Only codes 2, 3 and 5 show a toast, and codes 2 and 3 also append the code. Any other
        // code is only logged above, after the dialog is dismissed.
        switch (errCode) {
            case 2:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err) + "(eCode=" + errCode + ")");
                break;
            case 3:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel) + "(eCode=" + errCode + ")");
                break;
            case 5:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_wx_notinstalled));
                break;
            default:
                break;
        }
    }


    @Override
    public void onOStatus(int statusCode) {
        LogSys.w("DKLoginActivity -> onOStatus statusCode=" + statusCode);
    }

    @Override
    public void onAStatus(int statusCode) {
        LogSys.w("DKLoginActivity -> onAStatus statusCode=" + statusCode);
    }


    @Override
    public void onACancel() {
        LogSys.w("DKLoginActivity -> onACancel ");
        DKDialog.dismissWaitDialog();
        ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel));
    }


}
