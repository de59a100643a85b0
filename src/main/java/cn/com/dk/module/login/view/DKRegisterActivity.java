/*
 * Runs a phone-number registration screen. The user enters a mobile number, an SMS auth code, the
 * password twice, a name and a province/city/district from a wheel picker; an active code arrives
 * with the launching intent. Every edit and every area pick calls refrshLBtnView, which enables
 * the submit button only when all fields pass their length checks. Tapping the auth-code view
 * checks the number and calls reqAuthcode, which starts the countdown on success. Submitting calls
 * reqSubmitRegister; a reply carrying a token swaps the step layout for the success layout and
 * sets mStep2, so leaving the screen opens the main screen.
 */
package cn.com.dk.module.login.view;

import android.app.Activity;
import android.content.Intent;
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

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.APPSetting;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUAccountCFG;
import cn.com.dk.module.api.ACNTApi;
import cn.com.dk.module.login.R;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.AzdgUtil;
import cn.com.dk.utils.CountDownTimerUtil;
import cn.com.dk.utils.InputUtils;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

public class DKRegisterActivity extends DKBaseActivity {
    private Activity mContext;
    private Button mLoginBtnView;
    private TextView mAcodeView;
    private EditText mMobileEditView;
    private EditText mAcodeEditView;
    private EditText mNameEditView;

    private EditText mPwEditView;
    private EditText mPwAginEditView;

    /**
     * Names of the picked province, city and district. The names, not the codes, are sent with the
     * registration request, and each one is an empty string when the picker returns a null level.
     */
    private String mPName;
    private String mCName;
    private String mDName;
    private String mPCode;
    private String mCCode;
    private String mDCode;
    /**
     * Slash-joined area text shown after a pick. refrshLBtnView treats null or empty as no area
     * chosen, so the button stays disabled until the picker has been confirmed once.
     */
    private String mAreaStr;
    private TextView mAreaTextView;
    private TextView mActiveCodeTextView;
    /**
     * Active code read from the launching intent and sent unchanged with the registration; it is
     * null if the intent has no extra under that key.
     */
    private String mAcode;

    private RelativeLayout mHideView;
    private ImageView mHideIconView;

    private RelativeLayout mHideAginView;
    private ImageView mHideAginIconView;

    private LinearLayout mStepView;
    private LinearLayout mSuccessView;
    private Button mSucBtnView;

    private RelativeLayout mAreaView;

    private RelativeLayout mDelEditView;

    /**
     * When true, the matching field shows plain text with the show icon; when false, it masks the
     * text. initViews resets both flags to false, so the first tap on a toggle reveals the text.
     */
    private boolean mPwStateIsHide = true;
    private boolean mPwAginStateIsHide = true;

    private CountDownTimerUtil mCDownTimer;

    /**
     * Set only by a successful registration and read by the back view.
     */
    private boolean mStep2 = false;

    @Override
    public int getContainerView() {
        return R.layout.activity_register;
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
        mStep2 = false;

        View backView = root.findViewById(R.id.reg_back_view);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After registration has succeeded, back starts the main screen before finishing;
                // otherwise it only finishes.
                if(mStep2){
                    Intent intent = DKIntentFactory.obtainMain();
                    startActivity(intent);
                    mStep2 = false;
                }
                finish();
            }
        });

        mStepView = root.findViewById(R.id.reg_step_view);
        mStepView.setVisibility(View.VISIBLE);
        mSuccessView = root.findViewById(R.id.reg_success_view);
        mSuccessView.setVisibility(View.GONE);
        mSucBtnView = root.findViewById(R.id.reg_btn_success_view);
        mSucBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = DKIntentFactory.obtainMain();
                startActivity(intent);
                finish();
            }
        });

        mDelEditView = root.findViewById(R.id.reg_mbr_delete_view);
        mDelEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMobileEditView.setText("");
            }
        });
        mMobileEditView = root.findViewById(R.id.reg_mbr_edit_view);
        mMobileEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the number field has text, and the submit
                // state is rechecked because the number is a required field.
                if(TextUtils.isEmpty(s.toString())){
                    mDelEditView.setVisibility(View.GONE);
                }else{
                    mDelEditView.setVisibility(View.VISIBLE);
                }
                refrshLBtnView();
            }
        });

        mAcodeView = root.findViewById(R.id.reg_authcode_view);
        mAcodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mMobileEditView.getText().toString();
                // Only a number whose length equals DKUAccountCFG.MBR_LEN exactly, neither shorter
                // nor longer, reaches reqAuthcode; anything else shows a toast and sends nothing.
                if(TextUtils.isEmpty(phone) || phone.length() != DKUAccountCFG.MBR_LEN){
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }

                reqAuthcode(phone);
            }
        });
        mAcodeEditView = root.findViewById(R.id.reg_authcode_edit_view);
        // The auth code, both password fields and the name share mTextWatcher, so an edit to any
        // of them re-runs refrshLBtnView.
        mAcodeEditView.addTextChangedListener(mTextWatcher);

        mHideView = root.findViewById(R.id.reg_setpw_hide_view);
        mHideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwStateIsHide = !mPwStateIsHide;
                refreshPwStateView();
            }
        });
        mHideIconView = root.findViewById(R.id.reg_setpw_hide_icon_view);

        mPwEditView = root.findViewById(R.id.reg_setpw_edit_view);
        mPwEditView.addTextChangedListener(mTextWatcher);

        mHideAginView = root.findViewById(R.id.reg_setpw_agin_hide_view);
        mHideAginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwAginStateIsHide = !mPwAginStateIsHide;
                refreshPwAginStateView();
            }
        });
        mHideAginIconView = root.findViewById(R.id.reg_setpw_agin_hide_icon_view);

        mPwAginEditView = root.findViewById(R.id.reg_setpw_agin_edit_view);
        mPwAginEditView.addTextChangedListener(mTextWatcher);

        mNameEditView = root.findViewById(R.id.reg_name_edit_view);
        mNameEditView.addTextChangedListener(mTextWatcher);

        mAreaView = root.findViewById(R.id.reg_area_view);
        mAreaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before the picker opens.
                InputUtils.hideSoftKeyboard(DKRegisterActivity.this);
                onAddressPicker();
            }
        });
        mAreaTextView = root.findViewById(R.id.reg_area_txt_view);

        mActiveCodeTextView = root.findViewById(R.id.reg_activecode_txt_view);
        Intent intent = getIntent();
        // Reads the extra stored under this literal key text and displays it as given.
        mAcode = intent.getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        mActiveCodeTextView.setText(mAcode);

        mLoginBtnView = root.findViewById(R.id.reg_btn_view);
        mLoginBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputUtils.hideSoftKeyboard(DKRegisterActivity.this);
                reqSubmitRegister();
            }
        });

        // Runs after mPwEditView is bound, because it sets that field's transformation method;
        // only the first password field is set here.
        initViewsData();

        // Created last and tied to mAcodeView; it is started only by a successful auth-code
        // request and cancelled in onDestroy.
        mCDownTimer = new CountDownTimerUtil(mContext,mAcodeView, 60000, 1000, getString(R.string.dk_authcode_reset_tip));
    }

    /**
     * Shows a waiting dialog, then asks the server to send a registration code to phone, with
     * "register" as the request type; both callbacks dismiss the dialog before doing anything
     * else.
     */
    private void reqAuthcode(String phone){
        DKDialog.showWaitingDialog(mContext, false,
                mContext.getString(R.string.get_loading));
        ACNTApi.requestRegisterVerify(mContext, phone, "register", new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int rspCode, Object obj) {
                mCDownTimer.start();
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "请求成功,请注意短信查收验证码!");
            }

            @Override
            public void onFailure(int rspCode, int httpCode, String message) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, rspCode,httpCode, message);
            }
        });
    }

    /**
     * Checks that the two passwords match, then submits every field, with the password passed
     * through AzdgUtil.strMD5 instead of as typed. Success is judged by the content of the reply,
     * not by the success callback alone.
     */
    private void reqSubmitRegister(){
        String phone = mMobileEditView.getText().toString();
        String code = mAcodeEditView.getText().toString();
        String pw = mPwEditView.getText().toString();
        // Lengths alone enable the button, so a mismatch is caught here and no request is sent.
        if(!pw.equals(mPwAginEditView.getText().toString())){
            ToastUtil.show(mContext, "两次输入密码不一致！");
            return;
        }
        String name = mNameEditView.getText().toString();
        DKDialog.showWaitingDialog(mContext, false,
                getString(R.string.subminting));
        // Province, city and district go out by name, and mAcode is forwarded from the intent.
        ACNTApi.requestRegister(mContext, phone, code,
                AzdgUtil.strMD5(pw), name, mPName, mCName, mDName, mAcode,"",
                new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int rspCode, RspUserInfo userInfo) {
                DKDialog.dismissWaitDialog();
                // A reply with no user info or with an empty token counts as a failure: the form
                // stays and a submit-error toast is shown.
                if(userInfo != null && !TextUtils.isEmpty(userInfo.token)){
                    // Setting mStep2 here makes the back view open the main screen.
                    mStep2 = true;
                    mStepView.setVisibility(View.GONE);
                    mSuccessView.setVisibility(View.VISIBLE);
                }
                else {
                    ToastUtil.show(mContext, mContext.getString(R.string.submint_err));
                }
            }

            @Override
            public void onFailure(int rspCode, int httpCode, String message) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, rspCode,httpCode, message);
            }
        });
    }

    /**
     * Shared watcher for fields whose only reaction to an edit is rechecking the submit button;
     * the number field has its own watcher because it also toggles the clear button.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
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
    };

    //地址选择器 三级联动
    public void onAddressPicker() {
        // A new picker is built on every tap, so no selection carries over between taps. The
        // config starts with empty province, city and district values, shows all three levels, and
        // lets only the province wheel cycle.
        CityPickerView mPicker = new CityPickerView();

        mPicker.init(mContext);

        CityConfig cityConfig = new CityConfig.Builder()
                .title("")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#666666")
                .cancelTextColor("#666666")
                .setLineColor("#FFFFFF")
                .province("")
                .city("")
                .district("")
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setShowGAT(true)
                .build();

        mPicker.setConfig(cityConfig);

        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                // A null level becomes an empty string, so mAreaStr is never empty after a pick.
                // Even three nulls give "//", which already passes the area check in
                // refrshLBtnView.
                mPName = (null != province ? province.getName() : "");
                mCName = (null != city ? city.getName() : "");
                mDName = (null != district ? district.getName() : "");

                mPCode = (null != province ? province.getCode() : "");
                mCCode = (null != city ? city.getCode() : "");
                mDCode = (null != district ? district.getCode() : "");

                mAreaStr = mPName + "/" + mCName + "/" + mDName;
                mAreaTextView.setText(mAreaStr);
                // Switches the area text to the ralbevo_txt_level0_col colour once an area has
                // been picked.
                mAreaTextView.setTextColor(mContext.getColor(R.color.ralbevo_txt_level0_col));
                refrshLBtnView();
            }

            @Override
            public void onCancel() {

            }
        });

        mPicker.showCityPicker();
    }

    private void initViewsData() {
        APPSetting.setPassWordHideState(false);
        mPwEditView.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Tests the fields in order and disables the button at the first failure: number length
     * exactly MBR_LEN, auth code at least ACODE_LEN_MIN, each password at least PWD_LEN_MIN, name
     * at least 2 characters, then an area picked. It never compares the two passwords;
     * reqSubmitRegister does that.
     */
    private void refrshLBtnView(){
        String phone = mMobileEditView.getText().toString();
        if(TextUtils.isEmpty(phone) || phone.length() != DKUAccountCFG.MBR_LEN){
            mLoginBtnView.setEnabled(false);
            return;
        }
        String acode = mAcodeEditView.getText().toString();
        if(TextUtils.isEmpty(acode) || acode.length() < DKUAccountCFG.ACODE_LEN_MIN){
            mLoginBtnView.setEnabled(false);
            return;
        }
        String pw = mPwEditView.getText().toString();
        if(TextUtils.isEmpty(pw) || pw.length() < DKUAccountCFG.PWD_LEN_MIN){
            mLoginBtnView.setEnabled(false);
            return;
        }
        String pw2 = mPwAginEditView.getText().toString();
        if(TextUtils.isEmpty(pw2) || pw2.length() < DKUAccountCFG.PWD_LEN_MIN){
            mLoginBtnView.setEnabled(false);
            return;
        }
        String name = mNameEditView.getText().toString();
        // Example: a one-character name keeps the button disabled even when every other field is
        // valid.
        if(TextUtils.isEmpty(name) || name.length() < 2){
            mLoginBtnView.setEnabled(false);
            return;
        }
        if(TextUtils.isEmpty(mAreaStr)){
            mLoginBtnView.setEnabled(false);
            return;
        }
        mLoginBtnView.setEnabled(true);
    }

    /**
     * Applies mPwStateIsHide after each toggle tap. True reveals the text and sets the show icon;
     * false masks it and sets the normal icon.
     */
    private void refreshPwStateView(){
        if(mPwStateIsHide){
            mHideIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_show);
            mPwEditView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            mHideIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_normal);
            mPwEditView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Same mapping as refreshPwStateView, applied to the confirmation field with its own flag, so
     * the two fields toggle independently.
     */
    private void refreshPwAginStateView(){
        if(mPwAginStateIsHide){
            mHideAginIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_show);
            mPwAginEditView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            mHideAginIconView.setBackgroundResource(R.mipmap.ttcb_login_hide_icon_normal);
            mPwAginEditView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dismisses any waiting dialog still showing whenever the screen returns to the
        // foreground.
        DKDialog.dismissWaitDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initViews has created the timer;
        // cancelling stops further ticks on mAcodeView once the screen is gone.
        if(mCDownTimer != null){
            mCDownTimer.cancel();
        }
        DKDialog.dismissWaitDialog();
    }
}
