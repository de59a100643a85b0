/*
 * Lets the signed-in user change their nickname and avatar and send both to the server in one
 * save. initViews copies the cached user info into mNickname and mHeaderUrl, wires the toolbar and
 * the two rows, and registers for events. A nickname confirmed in the input dialog, or an avatar
 * whose upload completed, overwrites those fields and sets mIsMdy. The avatar goes from the upload
 * screen through a crop event, a token request and the image upload. Saving sends both fields,
 * writes them into the cached user info and posts EventRefreshUserInfo before the screen closes.
 */
package cn.com.ralbevo.mod.mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.bean.DKUploadBean;
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.dialog.DKDialogCommon;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.DateUtil;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.view.CircleImageView;
import cn.com.obmevio.LogSys;
import cn.com.telraro.mod.mid.aliyun.AliYunOSS;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.RspQiniuOssToken;
import cn.com.telraro.mod.mid.bean.event.EventRefreshUserInfo;
import cn.com.ralbevo.mod.mine.R;

public class MdyNameActivity extends DKBaseActivity {
    private Context mContext;

    private CircleImageView mHeaderView;

    private TextView mNickNameView;

    /**
     * Nickname sent on save: it starts as the cached value and is replaced only by non-empty
     * dialog input.
     */
    private String mNickname;

    /**
     * Avatar URL sent on save: it starts as the cached avatar and becomes the name returned by a
     * completed upload.
     */
    private String mHeaderUrl;

    /**
     * Set only after a nickname was confirmed or an upload completed. The save button sends
     * nothing while it is false, so opening the screen and pressing save at once only shows a
     * toast.
     */
    private boolean mIsMdy;

    @Override
    public int getContainerView() {
        return R.layout.activity_mdy_name;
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
        // Pairs with the register call in initViews, so crop events stop reaching a destroyed
        // screen.
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }

    @Override
    public void initViews(View container) {
        mContext = this;
        FitStateUI.setImmersionStateMode(this);
        // Registration lets onEventMainThread receive the crop result that follows the upload
        // screen opened from the header row.
        EventBusManager.getInstance().register(this);
        RspUserInfo.UserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
        mIsMdy = false;
        mNickname = userInfo.nickname;
        mHeaderUrl = userInfo.avatar;
        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        obtainToolBar().setRightBtn(-1, "保存修改", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (false == mIsMdy) {
                    ToastUtil.show(mContext, "请先修改昵称或头像！");
                    return;
                }
                requestMdyUserInfo();
            }
        });
        obtainToolBar().setRightTxtColor(getResources().getColor(R.color.ralbevo_col_EB3729));
        mHeaderView = findViewById(R.id.mdyname_icon_view);
        mNickNameView = findViewById(R.id.mdyname_nickname_value_view);
        findViewById(R.id.mdyname_header_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for an 800x800 image capped at 1024 * 1024 = 1,048,576 bytes. The result
                // returns as a DKEbCutSuccessBean event, not as an activity result.
                DKUploadBean uploadBean = new DKUploadBean();
                uploadBean.setHeight(800);
                uploadBean.setWidth(800);
                uploadBean.setMaxSize(1024 * 1024l);
                // The name carries a minute-precision stamp of 12 digits, so two picks made in the
                // same minute get the same name.
                uploadBean.setName("HEADER_" + DateUtil.getDateString(DateUtil.currentTimeMillis(), "yyyyMMddHHmm"));
                startActivity(DKIntentFactory.obtainActionUpLoad(uploadBean));
            }
        });
        findViewById(R.id.mdyname_nickname_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel listener is empty, so cancelling leaves the nickname and mIsMdy as
                // they were.
                DKDialog.createInputDialog(mContext, "修改昵称", "", "", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }, "确定", new DKDialogCommon.InputBuilder.OnInputClickListener() {
                    @Override
                    public boolean onClick(DialogInterface dialog, EditText editText, CharSequence inputContent) {
                        LogSys.w("inputContent:" + inputContent);
                        // Empty input returns false and changes nothing. Non-empty input updates
                        // the field and the label, but the cached profile keeps the old nickname
                        // until a save succeeds.
                        if (TextUtils.isEmpty(inputContent)) {
                            ToastUtil.show(mContext, "请输入昵称！");
                            return false;
                        }
                        mNickname = inputContent.toString();
                        mNickNameView.setText(mNickname);
                        mIsMdy = true;
                        return true;
                    }
                }).show();
            }
        });
        refreshViews();
    }

    /**
     * Reads the cached profile, not mNickname or mHeaderUrl, so it shows what was last stored, not
     * edits that have not been saved.
     */
    private void refreshViews() {
        RspUserInfo.UserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            DKGlide.with(mContext).load(userInfo.avatar).into(mHeaderView);
        }
        // A null or empty nickname shows as an empty label.
        mNickNameView.setText(TextUtils.isEmpty(userInfo.nickname) ? "" : userInfo.nickname);
    }

    public void onEventMainThread(DKEbCutSuccessBean cheBean) {
        LogSys.w("DKEbCutSuccessBean path:" + cheBean.path);
        // An empty path ends here, so no waiting dialog opens and no token is requested.
        if (TextUtils.isEmpty(cheBean.path)) {
            return;
        }
        requestQiniuToken(cheBean.path);
    }

    /**
     * Uploads in two steps: it fetches an upload token, then uploads the local file with it. The
     * waiting dialog opened here is closed on each path: when the upload completes, when the token
     * is missing, or when the token request fails.
     */
    private void requestQiniuToken(String imgPath) {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.api_subming_tip));
        TTCBApi.requestQiNiuOssGetToken(mContext, new OnCommonCallBack<RspQiniuOssToken>() {
            @Override
            public void onSuccess(int code, RspQiniuOssToken rspBean) {
                if (null != rspBean && !TextUtils.isEmpty(rspBean.token)) {
                    AliYunOSS.getInstance().uploadImg2QiNiu(imgPath, rspBean.token, new AliYunOSS.UploadCompletionHandler() {
                        @Override
                        public void complete(String imgName) {
                            // The new avatar is only shown on this screen. The cached profile
                            // keeps the old URL until requestMdyUserInfo succeeds.
                            mIsMdy = true;
                            mHeaderUrl = imgName;
                            DKGlide.with(mContext).load(mHeaderUrl).into(mHeaderView);
                            DKDialog.dismissWaitDialog();
                        }
                    });
                    return;
                }
                // Reached when the response has no bean or an empty token.
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "提交失败！");
            }

            @Override
            public void onFailure(int errorType, int rspCode, String rightMessage) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(MdyNameActivity.this, errorType, rspCode, rightMessage);
            }
        });
    }

    /**
     * Sends the current avatar and nickname together, even if only one of them changed. On success
     * the cached profile takes the same values so other screens read the change, and
     * EventRefreshUserInfo lets a registered SettingActivity redraw. On failure the screen stays
     * open with its edits.
     */
    private void requestMdyUserInfo() {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.api_subming_tip));
        TTCBApi.requestMdyUserInfo(mContext, mHeaderUrl, mNickname, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int code, Object rspBean) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "修改成功！");
                RspUserInfo.UserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
                userInfo.avatar = mHeaderUrl;
                userInfo.nickname = mNickname;
                DKUserManager.getInstances().setUserInfo(mContext, userInfo);
                EventBusManager.getInstance().post(new EventRefreshUserInfo());
                finish();
            }

            @Override
            public void onFailure(int errorType, int rspCode, String rightMessage) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(MdyNameActivity.this, errorType, rspCode, rightMessage);
            }
        });
    }

}
