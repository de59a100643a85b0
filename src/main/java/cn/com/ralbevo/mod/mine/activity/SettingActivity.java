/*
 * Runs the settings screen: a profile header plus rows for profile editing, address, password,
 * business card, about, contact, version check, logout and account cancellation. initViews wires
 * the rows and registers for events. refreshViews fills the labels from the cached user info and
 * cached version info. It runs again on each EventRefreshUserInfo, such as the one MdyNameActivity
 * posts after a save. The update dialog is kept in mUDialog so onDestroy can close it and release
 * DKVUPManager.
 */
package cn.com.ralbevo.mod.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.app.update.DKUpgradeDialog;
import cn.com.dk.app.update.DKVUPManager;
import cn.com.dk.app.update.bean.VersionInfo;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.view.CircleImageView;
import cn.com.telraro.mod.mid.TTCBCfg;
import cn.com.telraro.mod.mid.bean.event.EventRefreshUserInfo;
import cn.com.ralbevo.mod.mine.R;

public class SettingActivity extends DKBaseActivity {
    private Activity mContext;
    private CircleImageView mHeaderView;
    private TextView mNameView;
    private TextView mAccountView;
    private TextView mPhoneView;
    private TextView mVersionView;
    private TextView mVersionNewView;
    private TextView mVipLevelView;
    /**
     * Holds the dialog from the last version check that found an update. It is null before such a
     * check and after onDestroy.
     */
    private DKUpgradeDialog mUDialog;

    @Override
    public int getContainerView() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @Override
    public String obtainToolBarTitle() {
        return "设置";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        // Closes any open update dialog before the activity goes away, so no window stays attached
        // to a finished activity.
        if (null != mUDialog) {
            mUDialog.dismiss();
            mUDialog = null;
        }
        DKVUPManager.getInstance().destory();
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }

    @Override
    public void initViews(View container) {
        mContext = this;
        FitStateUI.setImmersionStateMode(this);
        EventBusManager.getInstance().register(this);
        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mHeaderView = findViewById(R.id.setting_header_icon_view);
        mNameView = findViewById(R.id.setting_name_view);
        mPhoneView = findViewById(R.id.setting_phone_view);
        mVipLevelView = findViewById(R.id.setting_viplevel_vaule_view);
        mAccountView = findViewById(R.id.setting_login_account_value_view);
        mVersionView = findViewById(R.id.setting_version_value_view);
        mVersionNewView = findViewById(R.id.setting_version_new_view);
        // Hidden from the start. refreshViews shows it only when cached version info exists.
        mVersionNewView.setVisibility(View.GONE);
        findViewById(R.id.setting_header_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header, address, password and card rows all return early when
                // checkLoginStatus is false. The about, contact, version, logout and cancellation
                // rows do no login check.
                if (false == DKUserManager.getInstances().checkLoginStatus(mContext)) {
                    return;
                }
                startActivity(new Intent(SettingActivity.this, MdyNameActivity.class));
            }
        });
        findViewById(R.id.setting_rece_address_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (false == DKUserManager.getInstances().checkLoginStatus(mContext)) {
                    return;
                }
                mContext.startActivity(DKIntentFactory.obtainAddress());
            }
        });
        findViewById(R.id.setting_mdf_pw_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (false == DKUserManager.getInstances().checkLoginStatus(mContext)) {
                    return;
                }
                startActivity(DKIntentFactory.obtainSettingPw());
            }
        });
        findViewById(R.id.setting_mine_card_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (false == DKUserManager.getInstances().checkLoginStatus(mContext)) {
                    return;
                }
                startActivity(new Intent(mContext, MineCardActivity.class));
            }
        });

        findViewById(R.id.setting_mine_about_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(DKIntentFactory.obtainAboutUs());
            }
        });
        findViewById(R.id.connectUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, ConnectUsActiivty.class));
            }
        });
        findViewById(R.id.setting_version_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The waiting dialog is closed in both callbacks below.
                DKDialog.showWaitingDialog(SettingActivity.this, false, getString(R.string.api_loading_tip));
                DKVUPManager.getInstance().requestVersionInfo(false, new OnCommonCallBack<VersionInfo>() {
                    @Override
                    public void onSuccess(int code, VersionInfo rspBean) {
                        DKDialog.dismissWaitDialog();
                        // An update is offered only when the check succeeded and a download url is
                        // present. Any other success, such as reqRltSuc true with an empty url,
                        // shows the "already the latest version" toast.
                        if (rspBean.reqRltSuc
                                && !TextUtils.isEmpty(rspBean.url)) {
                            mUDialog = DKVUPManager.getInstance().showUpdateDialog(SettingActivity.this,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    });
                            return;
                        }
                        ToastUtil.show(mContext, "已是最新版本！");
                    }

                    @Override
                    public void onFailure(int errorType, int rspCode, String rightMessage) {
                        DKDialog.dismissWaitDialog();
                        HttpRsp.showRspTip(mContext, errorType, rspCode, rightMessage);
                    }
                });
            }
        });
        findViewById(R.id.setting_logout_view).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The screen closes whether logout succeeds or fails.
                        DKUserManager.getInstances().doLogout(mContext, new OnCommonCallBack<Object>() {
                            @Override
                            public void onSuccess(int code, Object rspBean) {
                                finish();
                            }

                            @Override
                            public void onFailure(int errorType, int rspCode, String rightMessage) {
                                finish();
                            }
                        });
                    }
                });
        findViewById(R.id.setting_des_view)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirming opens TCActivity. Cancelling does nothing and leaves
                                // the user on this screen.
                                AccountCancelConfirmDialog confirmDialog = new AccountCancelConfirmDialog();
                                confirmDialog.showDialog(getSupportFragmentManager(), new DialogCallBack() {
                                    @Override
                                    public void onConfirm() {
                                        startActivity(new Intent(SettingActivity.this, TCActivity.class));
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }
                        });
        refreshViews();
    }

    private void refreshViews() {
        RspUserInfo.UserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            DKGlide.with(mContext).load(userInfo.avatar).into(mHeaderView);
        }
        // The level number is turned into text by TTCBCfg.getLevelStr.
        mVipLevelView.setText(TTCBCfg.getLevelStr(userInfo.level));
        mNameView.setText(TextUtils.isEmpty(userInfo.nickname) ? "" : userInfo.nickname);
        // The phone row and the account row use the same format string with the phone number. An
        // empty phone leaves both blank.
        mPhoneView.setText(TextUtils.isEmpty(userInfo.phone) ? "" :
                getString(R.string.setting_phone_str, userInfo.phone));
        mAccountView.setText(!TextUtils.isEmpty(userInfo.phone) ? getString(R.string.setting_phone_str, userInfo.phone) : "");
        mVersionView.setText(getString(R.string.setting_verison_str, DKRequestField.getVersionName(mContext)));
        VersionInfo versionInfo = DKVUPManager.getInstance().getVersionInfo();
        // The new-version marker appears only when DKVUPManager holds version info with a
        // non-empty version. Null info hides it.
        if (null == versionInfo || TextUtils.isEmpty(versionInfo.version)) {
            mVersionNewView.setVisibility(View.GONE);
        } else {
            mVersionNewView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called for each EventRefreshUserInfo while registered, between initViews and onDestroy. It
     * rereads the cached profile that MdyNameActivity updates before posting.
     */
    public void onEventMainThread(EventRefreshUserInfo eventBean) {
        refreshViews();
    }
}
