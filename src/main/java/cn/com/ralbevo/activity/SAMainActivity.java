/*
 * Hosts the app's main tabbed screen and reacts to app-wide events posted on the event bus.
 * initViews sets up the TabWidget through the TabManager singleton. It also attaches a login
 * presenter, whose results come back through the ILoginView callbacks below, asks for permissions,
 * starts a version request and ties the push alias to the stored user's uid. The onEventMainThread
 * handlers depend on the bus registration made in onCreate and dropped in onDestroy. They switch
 * tabs, start third-party login, refresh user info after a payment, re-set the push alias or show
 * the upgrade dialog.
 */
package cn.com.ralbevo.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.app.VAReqLogin;
import cn.com.dk.app.update.DKUpgradeDialog;
import cn.com.dk.app.update.DKVUPManager;
import cn.com.dk.app.update.bean.EbusVersionCheck;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.bean.DKLoginEvent;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.presenter.DKLoginPresenter;
import cn.com.dk.module.login.view.ILoginView;
import cn.com.dk.module.pay.bean.ebus.EbusPayResult;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.tab.TabManager;
import cn.com.dk.tab.TabWidget;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.LogSys;
import cn.com.telraro.mod.mid.bean.event.EventFinishActivity;
import cn.com.telraro.mod.mid.bean.event.EventHomeScrollTop;
import cn.com.telraro.mod.mid.bean.event.EventRefreshUserInfo;
import cn.com.telraro.mod.mid.bean.event.EventSwitchHomeTab;
import cn.com.ralbevo.R;
import cn.com.ralbevo.jpush.JPushMgr;

public class SAMainActivity extends DKBaseActivity implements TabManager.OnTabSwitchListener,ILoginView<RspUserInfo> {


    public SAMainActivity() {
    }
    /**
     * Tab bar found in initViews by R.id.tw and handed to TabManager, with this activity as the
     * switch listener.
     */
    TabWidget mTabWidget;
    private Activity mContext;
    /**
     * Id of the tab selected before the current switch; it starts at 0, so the first switch to tab
     * 1 does not count as a repeat tap.
     */
    private int mLastTab = 0;
    private DKLoginPresenter mLoginPresenter;
    private boolean mIsEntry;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mIsEntry = true;

        // Registering here lets the onEventMainThread methods below receive bus events; onDestroy
        // unregisters this same instance.
        EventBusManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
        EventBusManager.getInstance().unregister(this);
        // Closes the upgrade dialog if one was kept, so it does not outlive the activity window,
        // and clears the reference.
        if(mUDialog != null){
            mUDialog.dismiss();
            mUDialog = null;
        }
        // Runs after the dialog is dismissed, because that dialog came from this same manager in
        // onEventMainThread(EbusVersionCheck).
        DKVUPManager.getInstance().destory();

    }
    /**
     * Upgrade dialog kept from a successful version check; it is null before that and again after
     * onDestroy.
     */
    DKUpgradeDialog mUDialog;
    @Override
    public void onTabSwitch(TabManager.Tab oldTab, TabManager.Tab newTab) {

        // A null new tab is ignored and leaves mLastTab unchanged.
        if(newTab == null){
            return;
        }
        // Only a second selection of tab 1 while it is already current posts EventHomeScrollTop.
        // For example, mLastTab 1 with newTab.id 1 posts it, while 0 then 1, or a repeat tap on
        // any other tab, posts nothing.
        if (mLastTab == newTab.id && newTab.id == 1) {
            EventBusManager.getInstance().post(new EventHomeScrollTop());
        }

        mLastTab = newTab==null?0:newTab.id;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);



    }

    @Override
    protected void initViews(View v) {

        mContext = this;
        FitStateUI.setImmersionStateMode(this);

        DKPermissions.request(this);
        mTabWidget = v.findViewById(R.id.tw);


        TabManager.getInstance().initTab(this, mTabWidget, true,this);

        // The presenter reports results back to this activity through the ILoginView methods
        // below; it must exist before a DO_LOGIN event arrives.
        mLoginPresenter = new DKLoginPresenter();
        mLoginPresenter.setIMwLoginView(this);

        // The callback ignores the result, so setup goes on whether or not phone-state permission
        // is granted.
        DKPermissions.request(SAMainActivity.this,new DKPermissions.DKPermissionsCallback() {
            @Override
            public void onFinish(String permission, boolean granted) {

            }
        },Manifest.permission.READ_PHONE_STATE);
        DKVUPManager.getInstance().requestVersionInfo(true,null);

        JPushMgr.getInstance().setAlias(DKUserManager.getInstances().getUserInfo(SAMainActivity.this).uid);

    }



    @Override
    public int getContainerView() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }


    /**
     * Event code 1 reads the stored user again and updates the push alias with its uid, code 2
     * closes this activity, and any other code is only logged.
     */
    public void onEventMainThread(DKLoginEvent loginEvent){
        LogSys.w("DKLoginEvent getEvent:"+loginEvent.getEvent());
        if(1 == loginEvent.getEvent()){
            RspUserInfo.UserInfo info = DKUserManager.getInstances().getUserInfo(mContext);
            JPushMgr.getInstance().setAlias(info.uid);
        }else if(2 == loginEvent.getEvent()){
            finish();
        }
    }

    public void onEventMainThread(EventSwitchHomeTab tabEbus){
        TabManager.getInstance().switchTab(tabEbus.mTabId);
    }

    /**
     * Only switches to tab 1, and only when toHomePage is set; this handler does not finish the
     * activity.
     */
    public void onEventMainThread(EventFinishActivity finishActivity){
        if(finishActivity.toHomePage){
            TabManager.getInstance().switchTab(1);
        }
    }

    /**
     * TO_LOGINTYPE opens the login-type screen. DO_LOGIN shows a waiting dialog and starts
     * third-party login with the event's loginType; onSuccess, onOError, onAError or onACancel
     * later close that dialog. Any other flag is ignored.
     */
    public void onEventMainThread(VAReqLogin tag){
          if(tag.falg == VAReqLogin.TO_LOGINTYPE){
              startActivity(DKIntentFactory.obtainLoginType());

          }else if(tag.falg == VAReqLogin.DO_LOGIN){
              DKDialog.showWaitingDialog(mContext,false,R.string.logining);
              mLoginPresenter.doThirLogin(SAMainActivity.this,tag.loginType);
          }
    }

    /**
     * Runs for every payment result, whatever its outcome. It fetches the user info again and
     * posts EventRefreshUserInfo only when a non-null user comes back; a failure posts nothing.
     */
    public void onEventMainThread(EbusPayResult resEvent){
        //刷新用户信息
        DKUserManager.getInstances().reqUserInfo(mContext, new OnCommonCallBack<RspUserInfo.UserInfo>() {
            @Override
            public void onSuccess(int httpCode, RspUserInfo.UserInfo userInfo) {
                if(userInfo != null){
                    EventBusManager.getInstance().post(new EventRefreshUserInfo());
                }

            }

            @Override
            public void onFailure(int whichR, int code, String errMsg) {

            }
        });
    }
    /**
     * Does nothing unless the version request succeeded. Otherwise it keeps the dialog returned by
     * DKVUPManager in mUDialog so that onDestroy can dismiss it.
     */
    public void onEventMainThread(EbusVersionCheck versionCheck){
      if(!versionCheck.mBean.reqRltSuc)
          return;

      mUDialog = DKVUPManager.getInstance().showUpdateDialog(this, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
          }
      });
    }



    //////////////////////////////////////
    //////////////登录回调/////////////////
    /////////////////////////////////////
    @Override
    public void onSuccess(RspUserInfo rspUserInfo) {
          // On success only the waiting dialog from the DO_LOGIN branch needs closing.
          DKDialog.dismissWaitDialog();

    }

    @Override
    public void onOError(int whichR, int code, RspUserInfo rspUserInfo, String errMsg) {
        // Closes the waiting dialog and shows the HTTP or server failure to the user.
        DKDialog.dismissWaitDialog();
        HttpRsp.showRspTip(mContext,whichR,code,errMsg);
        LogSys.w("SAMainActivity -> onOError httpCode="+whichR+" statusCode="+code);
    }

    @Override
    public void onAError(int errCode, String errMsg) {
        LogSys.w("SAMainActivity -> onAError errCode="+errCode+" msg="+errMsg);
        DKDialog.dismissWaitDialog();

        // Codes 2, 3 and 5 each get their own toast, and 2 and 3 have the code appended, so code 3
        // shows the user-cancel text followed by (eCode=3). Any other code is only logged, and the
        // dialog is closed.
        switch (errCode){
            case 2:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err)+"(eCode="+errCode+")");
                break;
            case 3:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel)+"(eCode="+errCode+")");
                break;
            case 5:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_wx_notinstalled));
                break;
        }

    }

    @Override
    public void onOStatus(int code) {
        // Status updates are only logged and leave any waiting dialog open.
        LogSys.w("SAMainActivity -> onOStatus statusCode="+code);
    }

    @Override
    public void onAStatus(int code) {
        LogSys.w("SAMainActivity -> onAStatus statusCode="+code);
    }

    @Override
    public void onACancel() {
        // Shows the same text as error code 3, without the code suffix.
        LogSys.w("SAMainActivity -> onACancel ");
        DKDialog.dismissWaitDialog();
        ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel));
    }
}
