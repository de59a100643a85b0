/*
 * An Android order-confirmation screen that loads the order for one cart entry, lets the user
 * adjust it, then creates the order and hands payment to WeChat or Alipay. initViews refreshes the
 * user info, then requestOrderInfo fetches the confirmation data that fills the address, product
 * and price views. Changes to points, coupon, address or the HJL amount each post a recompute
 * request whose result updates the totals. Submitting runs create, then pay, then a jump to the
 * payment app; on return, onResume polls the payment status and opens a result screen. The
 * mIsEntry flag, true only between initViews and onDestroy, guards every async callback and
 * delayed task.
 */
package cn.com.telraro.mod.mid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.common.CheckInstalUtils;
import cn.com.dk.lib.common.NoWeiDialog;
import cn.com.dk.lib.common.NoZfbDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.pay.bean.ebus.EbusPayResult;
import cn.com.dk.module.pay.model.common.IPayResult;
import cn.com.dk.module.pay.model.common.PayResultCode;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.view.RoundImageView;
import cn.com.obmevio.LogSys;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.TTCBCfg;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.AddressInfo;
import cn.com.telraro.mod.mid.api.bean.ReqOrderAppComputed;
import cn.com.telraro.mod.mid.api.bean.ReqOrderAppCreate;
import cn.com.telraro.mod.mid.api.bean.ReqOrderPay;
import cn.com.telraro.mod.mid.api.bean.RspCheckPayStatus;
import cn.com.telraro.mod.mid.api.bean.RspOrderConfirm;
import cn.com.telraro.mod.mid.bean.event.EventCouponSel;
import cn.com.telraro.mod.mid.bean.event.EventFinishActivity;
import cn.com.telraro.mod.mid.bean.event.EventPayRecharge;
import cn.com.telraro.mod.mid.bean.event.EventReloadOrder;
import cn.com.telraro.mod.mid.bean.event.EventSelAddress;
import cn.com.telraro.mod.mid.service.now.hjl.HJLEditEvent;
import cn.com.telraro.mod.mid.service.now.hjl.UseHJLDialog;
import cn.com.telraro.mod.mid.view.TTCBErrorBtnView;

import com.dk.module.thirauth.pay.DKPayCfg;
import com.dk.module.thirauth.pay.DKThirPayManager;
import com.dk.module.thirauth.pay.callback.IThirPayCallBack;

/**
 * 订单确认页面
 */
public class SureOrderActivity extends DKBaseActivity {

    /**
     * Set to the activity itself in initViews; every callback and toast below uses it as its
     * context.
     */
    private Context mContext;
    private TextView mTitleView;
    private RelativeLayout mCxtView;
    private TTCBErrorBtnView mTTCBErrorBtnView;

    private TextView mCntView, mPriceTotalView;

    private RelativeLayout mAddressHasView;
    private TextView mAddressNameView, mAddressPhoneView, mAddressTxtView, mAddressDefView;
    private LinearLayout mAddressEmptyView;

    private RoundImageView mIconView;

    private TextView mHasModelView, mPriceView, mPriceRightCntView;

    private TextView mYhqRightView, mJfdkRightView, mKdfyRightView;
    private CheckBox mJfdkRightCbView;
    private EditText mDdbzRightView;

    private LinearLayout llChooseHjl;
    private TextView tvCanUseHJL;

    private TextView mTpriceCntView, mTpriceCntXjView;

    private CheckBox mWxpayCbView, mAlipayCbView;

    /**
     * Flipped to false in onDestroy, so network replies and delayed runnables that arrive
     * afterwards return before touching views or starting screens.
     */
    private boolean mIsEntry;
    /**
     * Computed once in initViews from the cached user's nowMoney; it is not updated when the later
     * getUserInfo reply stores fresher data.
     */
    private boolean canUseHJL = false;

    /**
     * Set from HJLEditEvent, then replaced after each successful recompute by the server's
     * userInputNowMoney, so later compute and create requests send the server's figure.
     */
    private float userInputNowMoney;
    /**
     * Read from the intent extras in initViews, each defaulting to 0 when absent; mCnt is only
     * displayed, never sent.
     */
    private int mCartId, mCnt;

    /**
     * Set from the create response, then replaced by the orderId in the pay response; status
     * polling and the result screen both use the latest value.
     */
    private String mOrderId;//订单ID

    /**
     * Retry budget for payment-status polling: reset to the maximum before each polling round and
     * decremented before each retry in queryOrder.
     */
    private int mPayResultQueryCnt;

    /**
     * Assigned only by refreshAddressView; while null, recompute, order creation and the HJL
     * dialog all stop with a toast.
     */
    private AddressInfo mAddressInfo;

    private int mUseIntegral;//是否使用积分 1  0
    /**
     * Set to the server's payIntegral when the points box is checked, otherwise 0;
     * refreshMakeViews also forces it to 0 when points are disabled.
     */
    private int mUserInputIntegral;//用户输入积分 2

    //服务器返回的价格信息
    RspOrderConfirm mRspOrderConfirm;

    //点击附加请求返回
    ReqOrderAppComputed.Result reqOrderAppComputed = null;

    /**
     * Bound to the looper of the thread creating the activity, so the delayed polling runnables
     * run on the UI thread.
     */
    private Handler mUiHandler = new Handler(Looper.myLooper());

    //下面优惠券相关，当前下单的商品 优惠券Product的id，下单的数量，以及优惠后的总价
    private String mCouponCartId = "";
    /**
     * An empty id with count 0 means no coupon; both values go into every compute and create
     * request.
     */
    private int mCouponCartCnt = 0;
    /**
     * Only shown in the coupon row; the server works out the discount from the id and count.
     */
    private float mCouponTotalPrice = 0;

    //支付类型
    private String mPayType = "weixin";
    /**
     * Set just before leaving for a payment app and read by onResume to start polling once;
     * cleared when the jump fails, so returning does not poll.
     */
    private boolean mIsEntryAlipay = false;

    /**
     * The latest payPrice, from the confirmation or from a recompute; it is written into the pay
     * info's price and passed to the result screen.
     */
    private String mPayPrice;

    @Override
    public int getContainerView() {
        return R.layout.activity_sure_order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before scheduling, so later resumes (for example after a dialog) do
        // not start a second polling round; queryOrder still checks mIsEntry when the runnable
        // fires.
        if(mIsEntryAlipay) {
            //获取支付宝支付的订单结果
            mIsEntryAlipay = false;
            mPayResultQueryCnt = DKPayCfg.PAY_RESULT_QUERY_CNT_MAX;
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryOrder(mContext, mOrderId, mPayResult);
                }
            }, DKPayCfg.PAY_RESULT_QUERY_DELAY);
        }

    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @Override
    public String obtainToolBarTitle() {
        return "确认订单";
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }

    /**
     * Reads the intent extras, binds every view and listener, then refreshes the user info and
     * loads the order; the EventBus registration here is why onDestroy must unregister.
     */
    @Override
    protected void initViews(View view) {
        RspUserInfo.UserInfo userInfo = DKUserManager.getInstances().getUserInfo(SureOrderActivity.this);
        // Example: nowMoney 0 gives the grey "暂无可用" label, and taps on the HJL row do nothing.
        canUseHJL = userInfo.nowMoney > 0;
        mContext = this;
        mIsEntry = true;
        FitStateUI.setImmersionStateMode(SureOrderActivity.this);
        EventBusManager.getInstance().register(this);
        // The extra keys are literal strings; the coupon screen is started with the cart id under
        // the same key string.
        mCartId = getIntent().getIntExtra("DKIntentFactory.EXTRANS_KEY1", 0);
        mCnt = getIntent().getIntExtra("DKIntentFactory.EXTRANS_KEY2", 0);

        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCxtView = findViewById(R.id.sorder_view);

        mTTCBErrorBtnView = findViewById(R.id.sorder_error_view);
        mTTCBErrorBtnView.setViewDatas(R.mipmap.network_error_icon,
                "网络异常了～", "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reload button repeats the startup sequence: refresh the user info,
                        // then reload the order whether that refresh succeeded or failed.
                        TTCBApi.getUserInfo(mContext, new OnCommonCallBack<RspUserInfo.UserInfo>() {
                            @Override
                            public void onSuccess(int i, RspUserInfo.UserInfo userInfo) {
                                DKUserManager.getInstances().setUserInfo(mContext, userInfo);
                                requestOrderInfo();
                            }

                            @Override
                            public void onFailure(int httpStatusCode, int errCode, String msg) {
                                requestOrderInfo();
                            }
                        });
                    }
                });

        mCntView = findViewById(R.id.sorder_cnt_txt_view);
        mPriceTotalView = findViewById(R.id.sorder_price_total_view);

        findViewById(R.id.sorder_submit_btn_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认下单
                if (mPayType.equals("weixin")) {
                    // 判断微信是否可用
                    if (TTCBCfg.isWeChatAppInstalled(SureOrderActivity.this)) {
                        // Order creation starts only once the chosen payment app is installed;
                        // otherwise a dialog says which app is missing.
                        requestOrderAppCreate();
                    } else {
                        new NoWeiDialog().showDialog(getSupportFragmentManager());
                    }
                } else {
                    if (CheckInstalUtils.isAliPayInstalled(SureOrderActivity.this)){
                        requestOrderAppCreate();
                    } else {
                        new NoZfbDialog().showDialog(getSupportFragmentManager());
                    }
                }
            }
        });

        mAddressHasView = findViewById(R.id.sorder_address_has_view);
        mAddressNameView = findViewById(R.id.sorder_address_name_view);
        mAddressPhoneView = findViewById(R.id.sorder_address_number_view);
        mAddressTxtView = findViewById(R.id.sorder_address_address_view);
        mAddressDefView = findViewById(R.id.sorder_address_default_view);
        mAddressEmptyView = findViewById(R.id.sorder_address_empty_view);

        mIconView = findViewById(R.id.sorder_icon_view);

        mTitleView = findViewById(R.id.sorder_title_view);
        mHasModelView = findViewById(R.id.sorder_hassel_mode_view);
        mPriceView = findViewById(R.id.sorder_price_view);
        mPriceRightCntView = findViewById(R.id.sorder_cnt_view);

        mYhqRightView = findViewById(R.id.sorder_yhq_right_view);

        mJfdkRightView = findViewById(R.id.sorder_jfdk_right_view);
        mJfdkRightCbView = findViewById(R.id.sorder_jfdk_right_cb_view);

        llChooseHjl =  findViewById(R.id.llChooseHjl);
        tvCanUseHJL = findViewById(R.id.tvCanUseHJL);
        llChooseHjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit passed to the dialog is the last recomputed payPrice; it stays 0 if no
                // recompute has succeeded yet or if the price text does not parse.
                if (canUseHJL) {
                    Float maxPrice = 0f;
                    if (reqOrderAppComputed != null) {
                        try {
                            maxPrice = Float.parseFloat(reqOrderAppComputed.payPrice);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (mAddressInfo == null) {
                        ToastUtil.show(mContext, "请先填写收货人信息！");
                    } else{
                        // The chosen amount comes back as an HJLEditEvent, which triggers a
                        // recompute.
                        new UseHJLDialog().showDialog(maxPrice, getSupportFragmentManager());
                    }

                }
            }
        });

        if (canUseHJL) {
            tvCanUseHJL.setText("可抵扣");
            tvCanUseHJL.setTextColor(Color.parseColor("#2667FD"));
        } else {
            tvCanUseHJL.setText("暂无可用");
            tvCanUseHJL.setTextColor(Color.parseColor("#8C8F93"));
        }

        mJfdkRightCbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //计算结果
                mUseIntegral = mJfdkRightCbView.isChecked() ? 1 : 0;
                // mRspOrderConfirm is read here; the box is visible only after refreshMakeViews
                // has seen enableIntegral, which needs a loaded confirmation.
                mUserInputIntegral = mJfdkRightCbView.isChecked() ? mRspOrderConfirm.payIntegral : 0;
                // Each toggle sends a new compute request with the points flag and amount; the
                // totals change only when that reply arrives.
                requestOrderAppComputed();
            }
        });

        mKdfyRightView = findViewById(R.id.sorder_kdfy_right_view);
        mDdbzRightView = findViewById(R.id.sorder_ddbz_right_view);

        mTpriceCntView = findViewById(R.id.sorder_tprice_cnt_view);
        mTpriceCntXjView = findViewById(R.id.sorder_tprice_cnt_xj_view);

        mWxpayCbView = findViewById(R.id.sorder_wxpay_cb_view);
        mWxpayCbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two boxes are kept opposite. mPayType follows the box that ends up checked.
                mAlipayCbView.setChecked(!mWxpayCbView.isChecked());
                mPayType = mWxpayCbView.isChecked() ? "weixin" : "alipay";
            }
        });
        // Mirrors the WeChat listener: tapping a checked Alipay box unchecks it, checks WeChat and
        // sets the type to "weixin".
        mAlipayCbView = findViewById(R.id.sorder_alipay_cb_view);
        mAlipayCbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWxpayCbView.setChecked(!mAlipayCbView.isChecked());
                mPayType = mAlipayCbView.isChecked() ? "alipay" : "weixin";
            }
        });

        findViewById(R.id.sorder_yhq_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon picker reports its choice back through EventCouponSel.
                Intent intent = new Intent(SureOrderActivity.this, OrderCouponsActivity.class);
                intent.putExtra("DKIntentFactory.EXTRANS_KEY1", mCartId);
                startActivity(intent);
            }
        });

        findViewById(R.id.sorder_address_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转收获地址
                Intent intent = new Intent(SureOrderActivity.this, ReceAddressActivity.class);
                startActivity(intent);
            }
        });

        // Startup load: the user info is refreshed and cached first, but the order is requested on
        // both success and failure.
        TTCBApi.getUserInfo(mContext, new OnCommonCallBack<RspUserInfo.UserInfo>() {
            @Override
            public void onSuccess(int i, RspUserInfo.UserInfo userInfo) {
                DKUserManager.getInstances().setUserInfo(mContext, userInfo);
                requestOrderInfo();
            }

            @Override
            public void onFailure(int httpStatusCode, int errCode, String msg) {
                requestOrderInfo();
            }
        });
    }

    /**
     * Dereferences mRspOrderConfirm without a check, so it is called only after requestOrderInfo
     * has stored a non-null response.
     */
    private void refreshViews() {
        refreshAddressView(mRspOrderConfirm.addressInfo);
        refreshWareViews();
        refreshMakeViews();
    }

    private void refreshWareViews() {
        if(mRspOrderConfirm.productList == null || mRspOrderConfirm.productList.size() == 0) {
            return;
        }

        // Only the first product of the list is displayed.
        RspOrderConfirm.Product product = mRspOrderConfirm.productList.get(0);
        if(product == null) {
            return;
        }
        if(!TextUtils.isEmpty(product.image)) {
            DKGlide.with(mContext).load(product.image).into(mIconView);
        }
        mTitleView.setText(TextUtils.isEmpty(product.storeName) ? "" : product.storeName);
        mHasModelView.setText(TextUtils.isEmpty(product.sku) ? "" : product.sku);

        mPriceView.setText(TextUtils.isEmpty(product.price) ? "" : product.price);
        // The quantity label uses the count from the intent, not from the server.
        mPriceRightCntView.setText(getString(R.string.sorder_xcnt_tip, mCnt));
    }

    /**
     * Fills the points row, postage and both total labels from the confirmation data;
     * refreshOrderAppComputedViews later overwrites postage and totals but leaves the points text
     * alone.
     */
    private void refreshMakeViews() {
        if(mRspOrderConfirm == null) {
            return;
        }

        if(mRspOrderConfirm.enableIntegral) {
            mJfdkRightCbView.setVisibility(View.VISIBLE);
            mJfdkRightView.setText(getString(R.string.sorder_dis_tip, mRspOrderConfirm.payIntegral,
                    mRspOrderConfirm.payIntegralPrice));
            mJfdkRightView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_F98015));
        }else{
            mJfdkRightCbView.setVisibility(View.GONE);
            mJfdkRightView.setText("积分不可用");
            // When points are disabled, the amount is forced to 0 but the flag keeps the hidden
            // box's checked state.
            mUseIntegral = mJfdkRightCbView.isChecked() ? 1 : 0;
            mUserInputIntegral = 0;
            mJfdkRightView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));
        }

        mKdfyRightView.setText(mRspOrderConfirm.payPostage);

        mTpriceCntView.setText(getString(R.string.sorder_cnt_tip, mCnt));
        mTpriceCntXjView.setText(getString(R.string.wares_price_tip, mRspOrderConfirm.totalPrice));

        mCntView.setText(getString(R.string.sorder_cnt_tip, mCnt));
        mPriceTotalView.setText(getString(R.string.wares_price_tip, mRspOrderConfirm.payPrice));
    }

    /**
     * Chooses the address to show in order: the given one if it has a name and phone, else the
     * cached default, else the empty placeholder. In the placeholder case mAddressInfo keeps its
     * previous value.
     */
    private void refreshAddressView(AddressInfo addressInfo) {
        if(addressInfo == null || TextUtils.isEmpty(addressInfo.realName) || TextUtils.isEmpty(addressInfo.phone)) {
            //取本地用户缓存信息
            AddressInfo localAddressInfo = (AddressInfo) ACache.get(mContext).getAsObject(TTCBCfg.EXTRS_KEY_ADDRESS_DEFAULT);
            if(localAddressInfo == null || TextUtils.isEmpty(localAddressInfo.realName) || TextUtils.isEmpty(localAddressInfo.phone)) {
                mAddressHasView.setVisibility(View.GONE);
                mAddressEmptyView.setVisibility(View.VISIBLE);
            } else {
                this.mAddressInfo = localAddressInfo;
                mAddressHasView.setVisibility(View.VISIBLE);
                mAddressEmptyView.setVisibility(View.GONE);

                mAddressNameView.setText(localAddressInfo.realName);
                mAddressPhoneView.setText(localAddressInfo.phone);
                mAddressTxtView.setText(localAddressInfo.province + localAddressInfo.city + localAddressInfo.district + localAddressInfo.detail);
                // A cached default address always shows the default badge.
                mAddressDefView.setVisibility( View.VISIBLE);
            }
        } else {
            this.mAddressInfo = addressInfo;
            mAddressHasView.setVisibility(View.VISIBLE);
            mAddressEmptyView.setVisibility(View.GONE);

            mAddressNameView.setText(addressInfo.realName);
            mAddressPhoneView.setText(addressInfo.phone);
            mAddressTxtView.setText(addressInfo.province + addressInfo.city + addressInfo.district + addressInfo.detail);
            // Only isDefault equal to 1 shows the badge.
            mAddressDefView.setVisibility(1 == addressInfo.isDefault ? View.VISIBLE : View.GONE);
        }
    }

    private void requestOrderInfo() {
        showLoading(false);
        // The cart id is sent as text along with the fixed value "1".
        TTCBApi.requestOrderConfirm(mContext, String.valueOf(mCartId), "1", new OnCommonCallBack<RspOrderConfirm>() {
            @Override
            public void onSuccess(int i, RspOrderConfirm rspOrderConfirm) {
                // Checks mIsEntry before dismissing loading, whereas onFailure dismisses first and
                // checks afterwards.
                if(!mIsEntry) {
                    return;
                }

                dismissLoading();

                // A null body just shows the content area; a failure shows the error view with its
                // reload button.
                if (rspOrderConfirm == null) {
                    mCxtView.setVisibility(View.VISIBLE);
                    mTTCBErrorBtnView.setVisibility(View.GONE);
                    return;
                }

                mRspOrderConfirm = rspOrderConfirm;

                // Seeding mPayPrice here lets a submit made before any recompute still pass the
                // server's pay price to the pay step.
                mPayPrice = mRspOrderConfirm.payPrice;

                refreshViews();

                mCxtView.setVisibility(View.VISIBLE);
                mTTCBErrorBtnView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int i, int i1, String s) {
                dismissLoading();

                if(!mIsEntry) {
                    return;
                }

                mCxtView.setVisibility(View.GONE);
                mTTCBErrorBtnView.setVisibility(View.VISIBLE);
            }
        });

    }

    public void onEventMainThread(EventFinishActivity dkEvent) {
        finish();
    }

    /**
     * Caches the chosen address, shows it (which also makes it mAddressInfo), then recomputes
     * prices for it.
     */
    public void onEventMainThread(EventSelAddress dkEvent) {
        if(dkEvent == null) {
            return;
        }
        if(dkEvent.mBean == null) {
            return;
        }
        ACache.get(mContext).put(TTCBCfg.EXTRS_KEY_ADDRESS_SEL, dkEvent.mBean);
        refreshAddressView(dkEvent.mBean);

        //重新计算
        requestOrderAppComputed();
    }

    public void onEventMainThread(HJLEditEvent dkEvent) {
        // The dialog's count text is parsed as a float and sent straight into a recompute.
        userInputNowMoney = Float.parseFloat(dkEvent.getCount());
        requestOrderAppComputed();
    }

    public void onEventMainThread(EventCouponSel dkEvent) {
        // A count of -1 clears the coupon; a positive count applies it; 0 and other negative
        // counts are ignored.
        if(-1 == dkEvent.cnt) {
            //计算结果
            mCouponCartId = "";
            mCouponCartCnt = 0;
            mCouponTotalPrice = 0;
            // Shows the cleared discount, 0, through the same format string used for a chosen
            // coupon.
            mYhqRightView.setText(getString(R.string.sorder_jfdk_float_tip, mCouponTotalPrice));

            requestOrderAppComputed();

            return;
        }
        if(dkEvent.cnt > 0) {
            mCouponCartId = dkEvent.productId;
            mCouponCartCnt = dkEvent.cnt;
            mCouponTotalPrice = dkEvent.totalDisPrice;
            mYhqRightView.setText(getString(R.string.sorder_jfdk_float_tip, mCouponTotalPrice));

            //计算结果
            requestOrderAppComputed();

            return;
        }
    }

    /**
     * A recharge event creates the order directly, without the installed-app check done by the
     * submit button.
     */
    public void onEventMainThread(EventPayRecharge dkEvent) {
        requestOrderAppCreate();
    }

    /**
     * Sends the order key, address id, points flag and amount, coupon id and count, and HJL
     * amount; the reply updates postage and totals. It stops silently without confirmation data
     * and with a toast without an address.
     */
    private void requestOrderAppComputed() {
        if (mRspOrderConfirm == null) {
            return;
        }

        if (mAddressInfo != null) {
            showLoading(false);
        } else {
            ToastUtil.show(mContext, "请先填写收货人信息！");
            return;
        }


        TTCBApi.requestOrderAppComputed(mContext, mRspOrderConfirm.orderKey, mAddressInfo.id,
                mUseIntegral, mUserInputIntegral, mCouponCartId, mCouponCartCnt, userInputNowMoney,
                new OnCommonCallBack<ReqOrderAppComputed>() {
            @Override
            public void onSuccess(int i, ReqOrderAppComputed reqOrderAppComputed) {
                dismissLoading();

                // An empty reply leaves the previous computed result and views unchanged.
                if(reqOrderAppComputed == null || reqOrderAppComputed.result == null) {
                    return;
                }

                // Stored so the HJL dialog can use its payPrice as its limit.
                SureOrderActivity.this.reqOrderAppComputed = reqOrderAppComputed.result;
                userInputNowMoney = SureOrderActivity.this.reqOrderAppComputed.userInputNowMoney;
                refreshOrderAppComputedViews(reqOrderAppComputed.result);
            }

            @Override
            public void onFailure(int httpStatusCode, int errCode, String msg) {
                dismissLoading();
                HttpRsp.showRspTip(SureOrderActivity.this, httpStatusCode, errCode, msg);
            }
        });
    }

    /**
     * Updates the cached pay price and the postage, subtotal and bottom total labels; the quantity
     * and points labels are left as they were.
     */
    private void refreshOrderAppComputedViews(ReqOrderAppComputed.Result result) {
        if(result == null) {
            return;
        }

        mPayPrice = result.payPrice;

        LogSys.w("refreshOrderAppComputedViews mPayPrice:" +
                result.payPrice);

        mKdfyRightView.setText(result.payPostage);

        mTpriceCntXjView.setText(getString(R.string.wares_price_tip, result.totalPrice));

        mPriceTotalView.setText(getString(R.string.wares_price_tip, result.payPrice));
    }

    /**
     * Sends the same selection as a recompute plus name, phone, pay type and the remark text. On
     * success it chains straight into requestOrderPay, so loading stays visible until the pay
     * reply.
     */
    private void requestOrderAppCreate() {
        if (mRspOrderConfirm == null) {
            return;
        }

        if(mAddressInfo == null) {
            ToastUtil.show(mContext, "请先填写收货人信息！");
            return;
        }

        showLoading(false);

        LogSys.w("requestOrderAppCreate mPayPrice:" +
                mPayPrice);

        TTCBApi.requestOrderAppCreate(mContext,
                mRspOrderConfirm.orderKey,
                mAddressInfo.realName,
                mAddressInfo.phone,
                mAddressInfo.id,
                mUseIntegral,
                mUserInputIntegral,
                mCouponCartId,
                mCouponCartCnt,
                mPayType,
                mDdbzRightView.getText().toString(),
                userInputNowMoney,
                new OnCommonCallBack<ReqOrderAppCreate>() {
            @Override
            public void onSuccess(int i, ReqOrderAppCreate reqOrderAppCreate) {

                // A null body ends the flow with a toast; the order id is read only from a
                // non-null reply.
                if(reqOrderAppCreate == null) {
                    dismissLoading();
                    ToastUtil.show(mContext, "订单生成失败！");
                    return;
                }

                mOrderId = reqOrderAppCreate.result.orderId;

                requestOrderPay();
            }

            @Override
            public void onFailure(int httpStatusCode, int errCode, String msg) {
                dismissLoading();
                HttpRsp.showRspTip(SureOrderActivity.this, httpStatusCode, errCode, msg);
            }
        });
    }

    /**
     * The branch follows the checkbox states, which the two listeners keep in step with mPayType.
     * For WeChat the mini-program path carries the order id, mPayPrice and device=android as query
     * parameters.
     */
    private void callPayThirdSDK(ReqOrderPay payInfo){

        if (mWxpayCbView.isChecked()) {
            mIsEntryAlipay = true;//跳转微信与支付宝一致，暂且用支付宝的参数
            //微信支付
            String path = payInfo.wxMpPath + "?uni=" + payInfo.orderId + "&price=" + payInfo.price + "&device=android";
            int result = DKThirPayManager.getInstances().jumpWechat(path, "YOUR_WECHAT_ORIGINAL_ID", 0);
            // The two failure codes are told apart by their toasts; both clear the flag so
            // onResume does not poll for an order that was never paid.
            if (-2 == result) {
                mIsEntryAlipay = false;
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "请确认微信是否已安装！");
                return;
            }
            if (-1 == result) {
                mIsEntryAlipay = false;
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "跳转微信小程序错误！");
                return;
            }
        } else if (mAlipayCbView.isChecked()) {
            //支付宝支付
            mIsEntryAlipay = true;
            // Alipay is opened with the server-provided URL; a false result means the jump failed,
            // and the flag is cleared for the same reason as the WeChat branch.
            boolean result = DKThirPayManager.getInstances().jumpAlipays(this, payInfo.alipayUrl);
            if (!result) {
                mIsEntryAlipay = false;
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "请检查是否已安装支付宝！");
                return;
            }
        }
    }

    /**
     * 支付回调
     */
    private IThirPayCallBack<Object> mIThirPayCallBack = new IThirPayCallBack<Object>() {

        @Override
        public void onSuccess(Object data) {
        }

        @Override
        public void onError(int errcode, String msg) {
            LogSys.w("PayModelImpl -> " + "aliPayReq SDK -> " +
                    "onError :" + "errCode=" + errcode + " msg=" + msg);
            DKDialog.dismissWaitDialog();
            ToastUtil.show(mContext, "支付错误！");
        }

        @Override
        public void onCancel() {
            LogSys.w("PayModelImpl -> " + "aliPayReq SDK ->" + "onACancel ");
            dismissLoading();
            ToastUtil.show(mContext, "已主动取消支付！");
        }

        @Override
        public void onStatus(int wParam, String resultStatus, String result) {
        }

        @Override
        public void onQueryResult() {
            LogSys.w("PayModelImpl -> " + "aliPayReq SDK -> " + "onQueryResult");
            if(!mIsEntry) {
                return;
            }

            mPayResultQueryCnt = DKPayCfg.PAY_RESULT_QUERY_CNT_MAX;
            //获取支付宝支付的订单结果
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!mIsEntry) {
                        return;
                    }
                    queryOrder(mContext, mOrderId, mPayResult);
                }
            }, DKPayCfg.PAY_RESULT_QUERY_DELAY);
        }
    };

    /**
     * Final outcome of polling: each branch opens the pay result screen with a status (2 paid, 1
     * unpaid or cancelled, 0 other error), posts EventReloadOrder(-1) and finishes this screen.
     */
    private IPayResult mPayResult = new IPayResult() {

        @Override
        public void onSuccess(Object data) {
            ToastUtil.show(mContext, "支付成功！");
            // Only a paid order also posts EbusPayResult before opening the result screen.
            EventBusManager.getInstance().post(new EbusPayResult());
            LogSys.w("mPayResult4 mPayPrice:" +
                    mPayPrice);
            mContext.startActivity(DKIntentFactory.obtainPayResult(mPayPrice, mOrderId, 2));
            EventBusManager.getInstance().post(new EventReloadOrder(-1));
            finish();


        }

        @Override
        public void onError(PayResultCode errcode, int statusCode, String msg) {
            // queryOrder reports GIVEPAY_ERR when the server answers with paid equal to 0; a null
            // reply or exhausted retries report QUERY_ORDER_ERR and take the status-0 branch.
            if(PayResultCode.eSTATE_QUERY_GIVEPAY_ERR == errcode) {
                ToastUtil.show(mContext, "未支付！");
                LogSys.w("mPayResult1 mPayPrice:" +
                        mPayPrice);
                mContext.startActivity(DKIntentFactory.obtainPayResult(mPayPrice, mOrderId, 1));
                EventBusManager.getInstance().post(new EventReloadOrder(-1));
                finish();
            } else {
                ToastUtil.show(mContext, "支付发生错误！");
                LogSys.w("mPayResult2 mPayPrice:" +
                        mPayPrice);
                mContext.startActivity(DKIntentFactory.obtainPayResult(mPayPrice, mOrderId, 0));
                EventBusManager.getInstance().post(new EventReloadOrder(-1));
                finish();
            }

        }

        @Override
        public void onStatus(PayResultCode statuscode) {

        }

        @Override
        public void onCancel() {
            ToastUtil.show(mContext, "未支付！");
            LogSys.w("mPayResult3 mPayPrice:" +
                    mPayPrice);
            mContext.startActivity(DKIntentFactory.obtainPayResult(mPayPrice, mOrderId, 1));
            EventBusManager.getInstance().post(new EventReloadOrder(-1));
            finish();
        }
    };

    /**
     * Checks that the reply has an order id and the field the selected method needs (wxMpPath or
     * alipayUrl); any gap ends the flow with a toast. Otherwise the price is replaced by mPayPrice
     * before the jump.
     */
    private void requestOrderPay() {
        TTCBApi.requestOrderPay(mContext, mOrderId, mPayType, new OnCommonCallBack<ReqOrderPay>() {
            @Override
            public void onSuccess(int statusCode, ReqOrderPay data) {
                // Loading is dismissed before validation, so every path out of this reply leaves
                // the screen usable.
                dismissLoading();

                if(data == null || TextUtils.isEmpty(data.orderId)) {
                    ToastUtil.show(mContext, "订单支付接口参数错误！");
                    return;
                }

                if(mWxpayCbView.isChecked() && TextUtils.isEmpty(data.wxMpPath)) {
                    ToastUtil.show(mContext, "订单支付接口参数错误！");
                    return;
                }

                if(mAlipayCbView.isChecked() && TextUtils.isEmpty(data.alipayUrl)) {
                    ToastUtil.show(mContext, "订单支付接口参数错误！");
                    return;
                }

                mOrderId = data.orderId;
                data.price = mPayPrice;
                LogSys.w("requestOrderPay mPayPrice:" +
                        mPayPrice);
                callPayThirdSDK(data);
            }

            @Override
            public void onFailure(int httpStatusCode, int errCode, String msg) {
                dismissLoading();
                HttpRsp.showRspTip(SureOrderActivity.this, httpStatusCode, errCode, msg);
            }
        });
    }

    /**
     * Queries the payment status once per call, retrying only on network failure. A reply is
     * final: no body means query error, paid 0 means unpaid, anything else means success. Example:
     * if the maximum were 3, failures would give requests at counts 3, 2, 1 and 0, four in all,
     * before the error.
     */
    private void queryOrder(final Context cxt, final String uniId, final IPayResult result) {
        if(!mIsEntry) {
            return;
        }

        showLoading(false);

        TTCBApi.requestOrderPayStatusCheck(cxt, uniId, new OnCommonCallBack<RspCheckPayStatus>() {

            @Override
            public void onSuccess(int statusCode, RspCheckPayStatus rspWxPayResultQuery) {

                dismissLoading();

                if(!mIsEntry) {
                    return;
                }

                LogSys.w("PayModelImpl -> wxQueryOrder -> "+
                        "onSuccess : statusCode=" + statusCode + " rspWxPayResultQuery"+rspWxPayResultQuery);

                if(rspWxPayResultQuery == null) {
                    if(result != null) {
                        result.onError(PayResultCode.eSTATE_QUERY_ORDER_ERR, statusCode, null);
                    }
                    return;
                }

                // An unpaid reply is reported at once, with no retry, even when retries remain.
                if(rspWxPayResultQuery.paid == 0){
                    if(result != null){
                        result.onError(PayResultCode.eSTATE_QUERY_GIVEPAY_ERR, statusCode, null);
                    }
                    return;
                }

                if(result != null){
                    result.onSuccess(rspWxPayResultQuery);
                }
            }

            @Override
            public void onFailure(int httpStatusCode, int errCode, String msg) {
                dismissLoading();

                LogSys.w("PayModelImpl -> wxQueryOrder -> "+
                        "onFailure :httpCode=" + httpStatusCode + " statusCode" + errCode + "mPayResultQueryCnt=" + mPayResultQueryCnt);

                if(!mIsEntry) {
                    return;
                }

                // With the budget at 0, this failure is the last one and becomes a query error.
                if(mPayResultQueryCnt <= 0) {
                    if (null != result) {
                        result.onError(PayResultCode.eSTATE_QUERY_ORDER_ERR, errCode, null);
                    }
                    return;
                }

                if(!mIsEntry) {
                    return;
                }
                mUiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!mIsEntry) {
                            return;
                        }
                        // The budget is decremented inside the runnable, just before the next
                        // request, so a destroyed activity neither decrements nor queries.
                        --mPayResultQueryCnt;
                        queryOrder(cxt, uniId, result);
                    }
                }, DKPayCfg.PAY_RESULT_QUERY_DELAY);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
