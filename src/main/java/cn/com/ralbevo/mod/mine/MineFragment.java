/*
 * Builds the logged-in user's "mine" tab: a profile header, balance, points and coupon counters,
 * order shortcuts, and a grid of service entries. initViews binds every view and click listener,
 * then calls refreshViews, which reads the cached user info from DKUserManager and switches
 * between the logged-out and logged-in panels. Most entries first pass DKUserManager's login
 * check, and when it returns false the click does nothing more. The fragment stays registered on
 * the event bus from onCreate to onDestroy, and three login or user-info events re-run
 * refreshViews. A DKLoginPresenter, created at the end of initViews, performs WeChat binding and
 * reports back through the ILoginView callbacks below.
 */
package cn.com.ralbevo.mod.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.app.APPSetting;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.ServiceRegisterCenter;
import cn.com.dk.lib.common.NoWeiDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.even.login.LoginChangeEvent;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.bean.DKLoginEvent;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.presenter.DKLoginPresenter;
import cn.com.dk.module.login.view.ILoginView;
import cn.com.dk.tab.TabFragment;
import cn.com.dk.utils.LogSwitchUtil;
import cn.com.dk.view.CircleImageView;
import cn.com.obmevio.LogSys;
import cn.com.telraro.mod.mid.TTCBCfg;
import cn.com.telraro.mod.mid.bean.event.EventRefreshUserInfo;
import cn.com.telraro.mod.mid.service.now.carabout.CarListActivity;
import cn.com.telraro.mod.mid.service.now.useservicrelist.main.UseServiceListActivity;
import cn.com.ralbevo.mod.mine.activity.CollectionActivity;
import cn.com.ralbevo.mod.mine.activity.CouponsActivity;
import cn.com.ralbevo.mod.mine.activity.PointsActivity;
import cn.com.ralbevo.mod.mine.activity.SettingActivity;

/**
 * Acts as its own ILoginView, so the presenter's binding results arrive in onSuccess, onOError,
 * onAError, onOStatus, onAStatus and onACancel.
 */
public class MineFragment extends TabFragment implements ILoginView<RspUserInfo> {

    private boolean mIsEntry;

    /**
     * Set to the host activity in initViews; listeners and presenter callbacks use it afterwards,
     * so it is null until the views have been built.
     */
    private Context mContext;
    private ImageButton mBindWchatView;
    private CircleImageView mHeaderView;
    private LinearLayout mNoLoginView;
    private LinearLayout mHasLoginView;
    private TextView mNameView;
    private ImageView mUserFlagView;
    private TextView mUserFlagTxtView;
    private TextView mSurplusView;
    private TextView mPointsView;
    private TextView mCardoutView;
    private TextView mHasPayView;
    private TextView mHasSendView;
    private TextView mHasReceView;
    private TextView mHasCmmView;

    /**
     * Created only after the first refreshViews call in initViews; the WeChat bind button is the
     * only code here that uses it.
     */
    private DKLoginPresenter mLoginPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any view exists, so a handler that runs before initViews
        // would call refreshViews on null views.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
        // Matches the registration in onCreate so the bus no longer delivers events to a destroyed
        // fragment.
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public int getContainerView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews(View rootView) {
        mContext = getActivity();

        rootView.findViewById(R.id.mine_msg_icon_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When checkLoginStatus returns false the listener returns at once; the same guard
                // precedes almost every entry below.
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }

                startActivity(DKIntentFactory.obtainMessage());
            }
        });
        rootView.findViewById(R.id.mine_setting_icon_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }

                mContext.startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });

        mHeaderView = rootView.findViewById(R.id.mine_header_icon_view);
        mHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar has no navigation of its own; tapping it only passes the context to
                // LogSwitchUtil.doSwitch.
                LogSwitchUtil.doSwitch(mContext);
            }
        });

        //// 未登录处理
        mNoLoginView = rootView.findViewById(R.id.mine_nologin_view);
        mNoLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the logged-out panel asks the registered login service to choose a
                // login method; no login check is needed because this panel is shown only when
                // logged out.
                ServiceRegisterCenter.INSTANCE.getLoginService().chooseLoginType(getActivity());
            }
        });
        mHasLoginView = rootView.findViewById(R.id.mine_haslogin_view);
        mNameView = rootView.findViewById(R.id.mine_name_view);
        mUserFlagView = rootView.findViewById(R.id.mine_userflag_icon_view);
        mUserFlagTxtView = rootView.findViewById(R.id.mine_userflag_txt_view);

        mBindWchatView = rootView.findViewById(R.id.mine_bind_wchat_view);
        mBindWchatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter is asked to bind only when TTCBCfg reports the WeChat app as
                // installed; otherwise a NoWeiDialog is shown through the child fragment manager,
                // so it belongs to this fragment.
                if (TTCBCfg.isWeChatAppInstalled(requireContext())) {
                    mLoginPresenter.doBindingWechat(getActivity());
                } else {
                    new NoWeiDialog().showDialog(getChildFragmentManager());
                }
            }
        });
        rootView.findViewById(R.id.mine_surplus_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }
            }
        });
        mSurplusView = rootView.findViewById(R.id.mine_surplus_txt_view);

        rootView.findViewById(R.id.mine_points_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }

                startActivity(new Intent(mContext, PointsActivity.class));
            }
        });
        mPointsView = rootView.findViewById(R.id.mine_points_txt_view);

        rootView.findViewById(R.id.mine_cardvoucher_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }

                startActivity(new Intent(mContext, CouponsActivity.class));
            }
        });
        mCardoutView = rootView.findViewById(R.id.mine_cardvoucher_txt_view);

        rootView.findViewById(R.id.mine_vip_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }
                getActivity().startActivity(DKIntentFactory.obtainWareDetails(292, false));
            }
        });

        rootView.findViewById(R.id.myHJL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }
                getActivity().startActivity(DKIntentFactory.obtainMyHJL());
            }
        });

        rootView.findViewById(R.id.myRecommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }
                getActivity().startActivity(DKIntentFactory.obtainMyRecommend());
            }
        });

        // The four order-count badges start hidden; nothing in this class fills in or shows them.
        mHasPayView = rootView.findViewById(R.id.mine_order_pay_cnt_view);
        mHasPayView.setVisibility(View.GONE);
        mHasSendView = rootView.findViewById(R.id.mine_order_send_cnt_view);
        mHasSendView.setVisibility(View.GONE);
        mHasReceView = rootView.findViewById(R.id.mine_order_rece_cnt_view);
        mHasReceView.setVisibility(View.GONE);
        mHasCmmView = rootView.findViewById(R.id.mine_order_cmm_cnt_view);
        mHasCmmView.setVisibility(View.GONE);

        rootView.findViewById(R.id.mine_order_all_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }

                // The order screen takes a tab index: -1 for the all-orders entry, then 0, 1, 2
                // and 3 for the pay, send, receive and comment entries in that order.
                startActivity(DKIntentFactory.obtainOrder(-1));
            }
        });
        rootView.findViewById(R.id.mine_order_pay_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }

                startActivity(DKIntentFactory.obtainOrder(0));
            }
        });
        rootView.findViewById(R.id.mine_order_send_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }

                startActivity(DKIntentFactory.obtainOrder(1));
            }
        });
        rootView.findViewById(R.id.mine_order_rev_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }

                startActivity(DKIntentFactory.obtainOrder(2));
            }
        });
        rootView.findViewById(R.id.mine_order_cmm_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }

                startActivity(DKIntentFactory.obtainOrder(3));
            }
        });

        rootView.findViewById(R.id.mine_yhui_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }
                TTCBCfg.jupmToApplet("gh_placeholder","/pages/activity/ActivityGoods/index");
            }
        });
        rootView.findViewById(R.id.mine_yhq_txt_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }

                // This entry and mine_cardvoucher_view both open CouponsActivity, and
                // mine_wdjf_txt_view matches mine_points_view by opening PointsActivity.
                startActivity(new Intent(mContext, CouponsActivity.class));
            }
        });
        rootView.findViewById(R.id.mine_scsp_txt_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }

                startActivity(new Intent(mContext, CollectionActivity.class));
            }
        });
        rootView.findViewById(R.id.mine_dzgl_txt_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }

                mContext.startActivity(DKIntentFactory.obtainAddress());
            }
        });
        rootView.findViewById(R.id.mine_wdjf_txt_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }

                startActivity(new Intent(mContext, PointsActivity.class));
            }
        });
        rootView.findViewById(R.id.mine_clgl_txt_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }
                Intent chooseCarIntent = new Intent(getActivity(), CarListActivity.class);
                // Passes isChooseCar as false, so CarListActivity opens from this entry for
                // managing cars, not for picking one.
                chooseCarIntent.putExtra("isChooseCar", false);
                startActivity(chooseCarIntent);
            }
        });
        rootView.findViewById(R.id.mine_dsyfw_txt_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }
                startActivity(new Intent(getActivity(), UseServiceListActivity.class));
            }
        });

        // Fills the views from the cached user info as soon as they are bound, before any event
        // has arrived.
        refreshViews();

        mLoginPresenter = new DKLoginPresenter();
        // Links the presenter back to this fragment, so the bind request started by the WeChat
        // button reports to the callbacks below.
        mLoginPresenter.setIMwLoginView(this);
    }

    /**
     * Shared by initViews, the three event handlers and onSuccess, so every refresh of this page
     * goes through here.
     */
    private void refreshViews() {
        // userInfo is dereferenced without a null check here and in refreshLoginViews, so
        // getUserInfo must return an object even when no user is logged in.
        RspUserInfo.UserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);

        refreshLoginViews(userInfo);

        // The bind button is hidden only when isAppBind equals 1; any other value, such as 0,
        // leaves it visible. This runs even when logged out.
        mBindWchatView.setVisibility(1 == userInfo.isAppBind ? View.GONE : View.VISIBLE);
    }

    private void refreshLoginViews(RspUserInfo.UserInfo userInfo) {
        // An empty or null token counts as logged out: the logged-in panel is hidden, the default
        // avatar is set, and the method returns before the text fields are updated, so they keep
        // whatever they showed before.
        if (TextUtils.isEmpty(APPSetting.getToken())) {
            mHasLoginView.setVisibility(View.GONE);
            mNoLoginView.setVisibility(View.VISIBLE);
            mHeaderView.setImageResource(R.mipmap.mine_user_default_icon);
            return;
        }

        // The level text comes from TTCBCfg.getLevelStr, which maps userInfo.level to a string.
        mUserFlagTxtView.setText(TTCBCfg.getLevelStr(userInfo.level));
        // A null or empty nickname is shown as an empty string.
        mNameView.setText(TextUtils.isEmpty(userInfo.nickname) ? "" : userInfo.nickname);
        // The balance is formatted into the user_nomoney_str resource as its format argument.
        mSurplusView.setText(getString(R.string.user_nomoney_str, userInfo.nowMoney));
        // Appending "" yields a String, so setText takes the CharSequence overload and shows the
        // value as text; the coupon count below uses the same method.
        mPointsView.setText(userInfo.integral+"");
        mCardoutView.setText(userInfo.couponCount+"");
        // Glide loads the avatar and level icon only when their URLs are non-empty; otherwise the
        // view keeps its previous image, so a default avatar set earlier while logged out stays.
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            DKGlide.with(mContext).load(userInfo.avatar).into(mHeaderView);
        }
        if (!TextUtils.isEmpty(userInfo.levelIcon)) {
            DKGlide.with(mContext).load(userInfo.levelIcon).into(mUserFlagView);
        }
        mHasLoginView.setVisibility(View.VISIBLE);
        mNoLoginView.setVisibility(View.GONE);
    }

    ////////////////// Events
    public void onEventMainThread(DKLoginEvent event) {
        // Called through the event bus registration from onCreate; it rebuilds the page from the
        // cached user info.
        LogSys.w("DKLoginActivity -> DKLoginEvent");

        refreshViews();
    }

    public void onEventMainThread(LoginChangeEvent event) {
        // A login-state change takes the same path as a login event: refreshViews re-reads the
        // token and user info.
        refreshViews();
    }

    public void onEventMainThread(EventRefreshUserInfo event) {
        // Any component that posts EventRefreshUserInfo causes this page to reload from the cache;
        // no request is made here.
        refreshViews();
    }

    ////////////////// Network
    @Override
    public void onSuccess(RspUserInfo rsp) {
        // The only request this fragment issues is doBindingWechat, so success dismisses the wait
        // dialog, refreshes views so the bind button follows the cached isAppBind, and shows a
        // binding-success toast.
        LogSys.w("DKLoginActivity -> onSuccess");
        DKDialog.dismissWaitDialog();
        refreshViews();

        ToastUtil.show(getContext(), "绑定成功！");
    }

    /**
     * Server-side failure: after dismissing the wait dialog, HttpRsp.showRspTip shows a message
     * built from the HTTP status, the status code and the description; the two codes are also
     * logged.
     */
    @Override
    public void onOError(int statusLine, int statusCode, RspUserInfo rsp, String desMsg) {
        DKDialog.dismissWaitDialog();
        // getActivity is passed here, not mContext, and is null once the fragment has been
        // detached.
        HttpRsp.showRspTip(getActivity(), statusLine, statusCode, desMsg);
        LogSys.w("MineFragment -> onOError httpCode=" + statusLine + " statusCode=" + statusCode);
    }

    /**
     * Failure in the authorization step: the wait dialog is always dismissed, and a toast follows
     * only for the codes handled in the switch.
     */
    @Override
    public void onAError(int errCode, String desMsg) {
        LogSys.w("MineFragment -> onAError errCode=" + errCode + " msg=" + desMsg);
        DKDialog.dismissWaitDialog();

        // Codes 2 and 3 show their message with an "(eCode=n)" suffix, code 5 shows its message
        // with no suffix, and any other code is only logged.
        switch (errCode) {
            case 2:
                ToastUtil.show(mContext, mContext.getString(cn.com.dk.module.login.R.string.dk_thirdauth_err) + "(eCode=" + errCode + ")");
                break;

            case 3:
                ToastUtil.show(mContext, mContext.getString(cn.com.dk.module.login.R.string.dk_thirdauth_err_user_cancel) + "(eCode=" + errCode + ")");
                break;

            case 5:
                ToastUtil.show(mContext, mContext.getString(cn.com.dk.module.login.R.string.dk_thirdauth_err_wx_notinstalled));
                break;
        }
    }

    /**
     * Both status callbacks only write a log line and change no view.
     */
    @Override
    public void onOStatus(int httpStatus) {
        LogSys.w("MineFragment -> onOStatus statusCode=" + httpStatus);
    }

    @Override
    public void onAStatus(int statusCode) {
        LogSys.w("MineFragment -> onAStatus statusCode=" + statusCode);
    }

    /**
     * Cancellation dismisses the wait dialog and shows the same user-cancel message as error code
     * 3, but with no code suffix.
     */
    @Override
    public void onACancel() {
        LogSys.w("MineFragment -> onACancel ");
        DKDialog.dismissWaitDialog();
        ToastUtil.show(mContext, mContext.getString(cn.com.dk.module.login.R.string.dk_thirdauth_err_user_cancel));
    }


    /**
     * These three overrides configure the TabFragment host: no embedded progress layout, no
     * toolbar, and an empty toolbar title.
     */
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
