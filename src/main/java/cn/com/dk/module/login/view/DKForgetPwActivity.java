/*
 * Runs a two-step password reset screen: step one takes a phone number and an SMS code, and step
 * two takes the new password twice. The flag mNextStep is shared by the back view, the main button
 * and refrshLBtnView, so it decides which panel is visible, what back does and which checks enable
 * the button. Every text change in the four fields calls refrshLBtnView, so the button stays in
 * step with the input. On submit, the two passwords must be equal; both are then MD5-hashed and
 * sent with the phone and code. On success the phone is saved as the last account and the screen
 * closes.
 */
package cn.com.dk.module.login.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.APPSetting;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUAccountCFG;
import cn.com.dk.module.api.ACNTApi;
import cn.com.dk.module.login.R;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.AzdgUtil;
import cn.com.dk.utils.CountDownTimerUtil;

/**
 * 忘记密码
 */
public class DKForgetPwActivity extends DKBaseActivity {
    /**
     * Set to this activity in initViews, and used as the context for toasts, dialogs and API
     * calls.
     */
    private Activity mContext;

    private LinearLayout mStep1View;
    private LinearLayout mStep2View;
    private EditText mMbrEditView;
    private RelativeLayout mDelMbrView;
    private TextView mACodeView;
    private EditText mACodeEditView;
    private EditText mPwEditView;
    private RelativeLayout mPwHideView;
    private ImageView mPwHideIconView;
    private EditText mPwAginEditView;
    private RelativeLayout mPwAginHideView;
    private ImageView mPwAginHideIconView;

    private Button mLoginBtnView;
    private TextView mTitleView;
    /**
     * False while the phone and code panel is shown, and true while the new password panel is
     * shown.
     */
    private boolean mNextStep = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Locks the screen to portrait, so the layout is never built in landscape.
        super.onCreate(savedInstanceState);
        // 设置为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only calls the parent, so a configuration change has no extra handling here.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void initViews(View view) {
        this.mContext = this;
        this.mPwStateIsHide = false;
        this.mPwAginStateIsHide = false;

        // 返回键
        View backView = view.findViewById(R.id.login_back_view);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In step two, back returns to step one instead of closing the screen. It also
                // checks the button again with the step-one rules, so the button matches the phone
                // and code that are still entered.
                if (mNextStep) {
                    mNextStep = false;
                    mStep1View.setVisibility(View.VISIBLE);
                    mStep2View.setVisibility(View.GONE);
                    refrshLBtnView();
                } else {
                    finish();
                }
            }
        });

        mTitleView = view.findViewById(R.id.forget_title_view);

        mStep1View = view.findViewById(R.id.forget_step1_view);

        this.mDelMbrView = view.findViewById(R.id.forgetpw_delete_view);
        // The listener uses mMbrEditView only when clicked. That field is assigned a few lines
        // below, before any click can happen.
        mDelMbrView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMbrEditView.setText("");
            }
        });

        this.mMbrEditView = view.findViewById(R.id.forgetpw_mobile_editview);
        this.mMbrEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while the phone field has text. Each edit also
                // checks the main button again.
                if (TextUtils.isEmpty(editable.toString())) {
                    mDelMbrView.setVisibility(View.GONE);
                } else {
                    mDelMbrView.setVisibility(View.VISIBLE);
                }
                refrshLBtnView();
            }
        });

        this.mACodeView = view.findViewById(R.id.forgetpw_authcode_view);
        this.mACodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取手机号，请求验证码
                String pNum = mMbrEditView.getText().toString();
                // Uses the same exact-length rule as refrshLBtnView, so a code is only requested
                // for a number that could also enable the next button.
                if (TextUtils.isEmpty(pNum) || pNum.length() != DKUAccountCFG.MBR_LEN) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }
                reqAuthcode(pNum);
            }
        });
        this.mACodeEditView = view.findViewById(R.id.forgetpw_authcode_edit_view);
        this.mACodeEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                refrshLBtnView();
            }
        });

        mStep2View = view.findViewById(R.id.forget_step2_view);

        // 密码
        view.findViewById(R.id.forgetpw_setpw_hide_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
        mPwEditView = view.findViewById(R.id.forgetpw_setpw_edit_view);
        this.mPwEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                refrshLBtnView();
            }
        });
        this.mPwHideView = view.findViewById(R.id.forgetpw_setpw_hide_view);
        mPwHideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the visibility state, and refreshPwStateView applies it to the
                // icon and the field.
                mPwStateIsHide = !mPwStateIsHide;
                refreshPwStateView();
            }
        });
        mPwHideIconView = view.findViewById(R.id.forgetpw_setpw_hide_icon_view);

        // 重复密码
        view.findViewById(R.id.forgetpw_setpw_agin_hide_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
        this.mPwAginEditView = view.findViewById(R.id.forgetpw_setpw_agin_edit_view);
        this.mPwAginEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                refrshLBtnView();
            }
        });
        this.mPwAginHideView = view.findViewById(R.id.forgetpw_setpw_agin_hide_view);
        this.mPwAginHideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwAginStateIsHide = !mPwAginStateIsHide;
                refreshPwAginStateView();
            }
        });
        mPwAginHideIconView = view.findViewById(R.id.forgetpw_setpw_agin_hide_icon_view);

        // 下一步 / 提交按钮
        this.mLoginBtnView = view.findViewById(R.id.forget_btn_next_view);
        this.mLoginBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press only swaps the panels and disables the button. The button is
                // enabled again when a later password edit passes the step-two checks in
                // refrshLBtnView.
                if (!mNextStep) {
                    mStep1View.setVisibility(View.GONE);
                    mStep2View.setVisibility(View.VISIBLE);
                    mLoginBtnView.setEnabled(false);
                    mNextStep = true;
                } else {
                    // 提交修改
                    String newPw = mPwEditView.getText().toString();
                    String newPwAgin = mPwAginEditView.getText().toString();

                    // Compares the raw text with an exact String.equals before any hashing. For
                    // example, "abc123" against "abc124" shows a toast and sends no request.
                    if (!newPw.equals(newPwAgin)) {
                        ToastUtil.show(mContext, "两次输入密码不一致！");
                        return;
                    }
                    String phone = mMbrEditView.getText().toString();
                    String acode = mACodeEditView.getText().toString();
                    // 取 MD5
                    newPw = AzdgUtil.strMD5(newPw);
                    newPwAgin = AzdgUtil.strMD5(newPwAgin);

                    reqSubmitForgetPw(phone, acode, newPw, newPwAgin);
                }
            }
        });
        // 定时器
        this.mCDownTimer = new CountDownTimerUtil(mContext, this.mACodeView, 60000, 1000, getString(R.string.dk_authcode_reset_tip));
        // 密码隐藏状态
        APPSetting.setPassWordHideState(false);
    }

    /**
     * Built at the end of initViews with 60000 ms and 1000 ms, which gives 60 one-second ticks on
     * the code-request view. reqAuthcode starts it only after a successful request.
     */
    private CountDownTimerUtil mCDownTimer;

    /**
     * When true, the matching field shows plain text and the "show" icon. When false, it masks the
     * text.
     */
    private boolean mPwStateIsHide = false;
    // 重复密码
    private boolean mPwAginStateIsHide = false;

    /**
     * Shows a waiting dialog, then asks ACNTApi for an SMS code with the type "login". Both
     * callbacks close the dialog. On failure the countdown is not started, and HttpRsp shows the
     * error.
     */
    private void reqAuthcode(String pNum) {
        DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.get_loading));
        ACNTApi.requestRegisterVerify(mContext, pNum, "login", new OnCommonCallBack<Object>() {

            @Override
            public void onSuccess(int recode, Object data) {
                // 验证码定时开启。
                mCDownTimer.start();
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "请求成功,请注意短信查收验证码!");
            }

            @Override
            public void onFailure(int recode, int errCode, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, recode, errCode, msg);
            }
        });
    }

    /**
     * Uses HideReturnsTransformationMethod to show plain text and PasswordTransformationMethod to
     * mask it, and changes the icon to match.
     */
    private void refreshPwStateView() {
        if (mPwStateIsHide) {
            mPwHideIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_show);
            mPwEditView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mPwHideIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_normal);
            mPwEditView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Does the same as refreshPwStateView, but for the confirmation field, its icon and its own
     * flag.
     */
    private void refreshPwAginStateView() {
        if (mPwAginStateIsHide) {
            mPwAginHideIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_show);
            mPwAginEditView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mPwAginHideIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_normal);
            mPwAginEditView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Checks the fields for the current step and returns at the first one that fails, which leaves
     * the button disabled. In step one the phone must be exactly MBR_LEN characters and the code
     * at least ACODE_LEN_MIN. In step two both passwords must be at least PWD_LEN_MIN. For
     * example, a phone number one character short keeps the button disabled, even with a full
     * code.
     */
    private void refrshLBtnView() {
        if (!mNextStep) {
            // 按钮状态
            String mobile = mMbrEditView.getText().toString();
            if (TextUtils.isEmpty(mobile) || mobile.length() != DKUAccountCFG.MBR_LEN) {
                mLoginBtnView.setEnabled(false);
                return;
            }
            String acode = mACodeEditView.getText().toString();
            if (TextUtils.isEmpty(acode) || acode.length() < DKUAccountCFG.ACODE_LEN_MIN) {
                mLoginBtnView.setEnabled(false);
                return;
            }
            mLoginBtnView.setEnabled(true);
        } else {
            String pwd = mPwEditView.getText().toString();
            if (TextUtils.isEmpty(pwd) || pwd.length() < DKUAccountCFG.PWD_LEN_MIN) {
                mLoginBtnView.setEnabled(false);
                return;
            }
            pwd = mPwAginEditView.getText().toString();
            if (TextUtils.isEmpty(pwd) || pwd.length() < DKUAccountCFG.PWD_LEN_MIN) {
                mLoginBtnView.setEnabled(false);
                return;
            }
            mLoginBtnView.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer only exists once initViews has run, so it is null-checked. Cancelling it stops
        // further ticks on the code view after the screen is gone.
        if (mCDownTimer != null) {
            mCDownTimer.cancel();
        }
        // Closes any waiting dialog still open from a request that had not finished.
        DKDialog.dismissWaitDialog();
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
     * The toolbar is turned off, because the layout has its own back view and title view.
     */
    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public int getContainerView() {
        // This layout must contain every view id that initViews looks up.
        return R.layout.activity_forget_pw;
    }

    // 提交修改密码
    private void reqSubmitForgetPw(String mobile, String verify, String newpwd, String newpwag) {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.subminting));
        ACNTApi.requestFogetPw(mContext, mobile, verify, newpwd, newpwag, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int recode, Object tag) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "更改成功,请登陆！");
                // Saves the phone number that was submitted, before the screen closes.
                APPSetting.setLastAccount(mobile);
                finish();
            }

            @Override
            public void onFailure(int recode, int errCode, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, recode, errCode, msg);
            }
        });
    }
}
