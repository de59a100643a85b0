/*
 * Runs a set-new-password screen for the stored user. It has two password fields, each with its
 * own show/hide toggle, and a submit button that refrshLBtnView enables only when both entries
 * reach DKUAccountCFG.PWD_LEN_MIN. On submit, the entries must match; the phone number comes from
 * DKUserManager's stored user info, and both passwords are passed through AzdgUtil.strMD5 before
 * reqSubmitForgetPw sends them with ACNTApi.requestFogetPw. On success the phone is saved as the
 * last account and the screen closes; on failure the server's message is shown and the form stays.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.APPSetting;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUAccountCFG;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.api.ACNTApi;
import cn.com.dk.module.login.R;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.AzdgUtil;

public class DKSettingPwActivity extends DKBaseActivity {
    private Activity mContext;
    private Button mLoginBtnView;
    private TextView mTitleView;

    private RelativeLayout mPwAginHideView;
    private ImageView mPwAginHideIconView;
    private EditText mPwAginEditView;

    private RelativeLayout mPwHideView;
    private ImageView mPwHideIconView;
    private EditText mPwEditView;

    /**
     * When true, the matching field shows plain text with the show icon. initViews resets both
     * flags to false, so the first tap on a toggle reveals the text.
     */
    private boolean mPwStateIsHide = false;
    private boolean mPwAginStateIsHide = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_setting_pw;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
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
    protected void initViews(View root) {
        mContext = this;
        mPwStateIsHide = false;
        mPwAginStateIsHide = false;

        View backView = root.findViewById(R.id.login_back_view);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleView = root.findViewById(R.id.forget_title_view);
        RelativeLayout hideView = root.findViewById(R.id.forgetpw_setpw_hide_view);
        // This listener does nothing and does not stay attached. mPwHideView below is found by the
        // same id, and a view keeps only its last click listener, so the toggle set there is the
        // one that runs.
        hideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mPwEditView = root.findViewById(R.id.forgetpw_setpw_edit_view);
        // Both password watchers only recheck the submit button.
        mPwEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refrshLBtnView();
            }
        });

        mPwHideView = root.findViewById(R.id.forgetpw_setpw_hide_view);
        mPwHideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwStateIsHide = !mPwStateIsHide;
                refreshPwStateView();
            }
        });
        mPwHideIconView = root.findViewById(R.id.forgetpw_setpw_hide_icon_view);

        mPwAginHideView = root.findViewById(R.id.forgetpw_setpw_agin_hide_view);
        mPwAginHideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwAginStateIsHide = !mPwAginStateIsHide;
                refreshPwAginStateView();
            }
        });
        mPwAginHideIconView = root.findViewById(R.id.forgetpw_setpw_agin_hide_icon_view);

        mPwAginEditView = root.findViewById(R.id.forgetpw_setpw_agin_edit_view);
        mPwAginEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refrshLBtnView();
            }
        });

        mLoginBtnView = root.findViewById(R.id.forget_btn_next_view);
        mLoginBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pw = mPwEditView.getText().toString();
                String aginPw = mPwAginEditView.getText().toString();
                // The button is enabled on lengths alone, so a mismatch is caught here and nothing
                // is sent.
                if(!pw.equals(aginPw)){
                    ToastUtil.show(mContext, "两次输入密码不一致！");
                    return;
                }
                // The phone comes from the stored user info, not from a field on this screen; the
                // result is dereferenced directly, so it must not be null here.
                String phone = DKUserManager.getInstances()
                        .getUserInfo(mContext).phone;
                // Each entry is hashed separately and sent as its own argument; the second
                // argument is an empty string, not a code typed on this screen.
                reqSubmitForgetPw(phone, "", AzdgUtil.strMD5(pw), AzdgUtil.strMD5(aginPw));
            }
        });

        APPSetting.setPassWordHideState(false);
    }

    /**
     * Applies mPwStateIsHide to the first field: true reveals the text with the show icon, false
     * masks it with the normal icon.
     */
    private void refreshPwStateView(){
        if(mPwStateIsHide){
            mPwHideIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_show);
            mPwEditView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            mPwHideIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_normal);
            mPwEditView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Same mapping for the confirmation field, using its own flag.
     */
    private void refreshPwAginStateView(){
        if(mPwAginStateIsHide){
            mPwAginHideIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_show);
            mPwAginEditView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            mPwAginHideIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_normal);
            mPwAginEditView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Disables the button at the first entry that is empty or shorter than PWD_LEN_MIN and enables
     * it only when both pass; matching is left to the click handler.
     */
    private void refrshLBtnView(){
        String pw = mPwEditView.getText().toString();
        if(TextUtils.isEmpty(pw) || pw.length() < DKUAccountCFG.PWD_LEN_MIN){
            mLoginBtnView.setEnabled(false);
            return;
        }
        String aginPw = mPwAginEditView.getText().toString();
        if(TextUtils.isEmpty(aginPw) || aginPw.length() < DKUAccountCFG.PWD_LEN_MIN){
            mLoginBtnView.setEnabled(false);
            return;
        }
        mLoginBtnView.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any waiting dialog still showing, for example when the screen is destroyed before
        // a request has replied.
        DKDialog.dismissWaitDialog();
    }

    /**
     * Shows the waiting dialog and sends phone, verCode and the two already-hashed passwords; both
     * callbacks dismiss the dialog first.
     */
    private void reqSubmitForgetPw(String phone, String verCode,
                                   String pw1, String pw2){
        DKDialog.showWaitingDialog(mContext, false,
                getString(R.string.subminting));
        ACNTApi.requestFogetPw(mContext, phone,
                verCode, pw1,
                pw2, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int rspCode, Object obj) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "设置成功,请登陆！");
                // Stores phone as the last account, then finishes without starting another screen,
                // so whichever screen lies beneath shows next.
                APPSetting.setLastAccount(phone);
                finish();
            }

            @Override
            public void onFailure(int rspCode, int httpCode, String message) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, rspCode, httpCode, message);
            }
        });
    }
}
