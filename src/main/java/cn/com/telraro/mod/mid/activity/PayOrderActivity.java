/*
 * Pays an existing order through either a WeChat mini program or Alipay, then asks the server
 * whether the order was paid. The submit button checks that the chosen payment app is installed,
 * requests payment parameters, and launches that app through DKThirPayManager, setting
 * mIsEntryAlipay for either method. When the activity resumes with that flag set, it polls the
 * order's payment status and retries failed requests up to DKPayCfg.PAY_RESULT_QUERY_CNT_MAX
 * times. The mPayResult handler turns the poll outcome into a toast, a pay result screen and
 * reload events, then finishes. mIsEntry stops queued polls once the activity is destroyed.
 */
package cn.com.telraro.mod.mid.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.lib.common.CheckInstalUtils;
import cn.com.dk.lib.common.NoWeiDialog;
import cn.com.dk.lib.common.NoZfbDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.even.VipBuySuccessEvent;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.pay.bean.ebus.EbusPayResult;
import cn.com.dk.module.pay.model.common.IPayResult;
import cn.com.dk.module.pay.model.common.PayResultCode;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.LogSys;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.TTCBCfg;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.ReqOrderPay;
import cn.com.telraro.mod.mid.api.bean.RspCheckPayStatus;
import cn.com.telraro.mod.mid.bean.event.EventFinishActivity;
import cn.com.telraro.mod.mid.bean.event.EventPayRecharge;
import cn.com.telraro.mod.mid.bean.event.EventReloadOrder;

import com.dk.module.thirauth.pay.DKPayCfg;
import com.dk.module.thirauth.pay.DKThirPayManager;
import com.dk.module.thirauth.pay.callback.IThirPayCallBack;

public class PayOrderActivity extends DKBaseActivity {


    /**
     * The click handlers keep these two boxes as a pair: after any click, exactly one of them is
     * checked.
     */
    private CheckBox mAlipayCbView, mWxpayCbView;

    private TextView mPriceView, mOrderNumberView;
    /**
     * mOrderId is replaced by the server's id once payment parameters arrive. mPayPrice comes from
     * the intent and is shown, sent to the mini program and passed to the result screen.
     */
    private String mOrderId, mPayPrice;
    private Context mContext;
    /**
     * Retries left for a failing status query; reset to the maximum before each polling round.
     */
    private int mPayResultQueryCnt;
    private boolean fromVip=false;
    /**
     * Bound to the looper of the thread that constructs the activity; every poll and retry is
     * posted through it.
     */
    private Handler mUiHandler = new Handler(Looper.myLooper());
    /**
     * True from initViews until onDestroy; queryOrder and each delayed retry check it so nothing
     * runs after the activity is gone.
     */
    private boolean mIsEntry;
    /**
     * Set just before either payment app is launched and cleared when the launch fails; onResume
     * uses it to start exactly one polling round.
     */
    private boolean mIsEntryAlipay = false;
    /**
     * Either "weixin" or "alipay"; sent to the server with the pay request and used to choose
     * which app must be installed.
     */
    private String mPayType = "weixin";

    @Override
    public int getContainerView() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    protected void initViews(View ctxView) {
        mContext = this;
        mIsEntry = true;
        FitStateUI.setImmersionStateMode(this);
        EventBusManager.getInstance().register(this);


        mOrderId = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        mPayPrice = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY2");
        fromVip= getIntent().getBooleanExtra("DKIntentFactory.EXTRANS_KEY2",false);


        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.sorder_submit_btn_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing payment app shows a dialog instead of contacting the server.
                if (mPayType.equals("weixin")) {
                    if (TTCBCfg.isWeChatAppInstalled(PayOrderActivity.this)) {
                        requestOrderPay();
                    } else {
                        new NoWeiDialog().showDialog(getSupportFragmentManager());
                    }
                } else {
                    if (CheckInstalUtils.isAliPayInstalled(PayOrderActivity.this)) {
                        requestOrderPay();
                    } else {
                        new NoZfbDialog().showDialog(getSupportFragmentManager());
                    }
                }
            }
        });

        mPriceView = findViewById(R.id.pay_order_price_txt);
        mOrderNumberView = findViewById(R.id.pay_order_number_txt);


        mWxpayCbView = findViewById(R.id.sorder_wxpay_cb_view);
        mWxpayCbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping WeChat when it was unchecked checks it, unchecks Alipay and sets the
                // type to "weixin"; the Alipay box below mirrors this.
                mAlipayCbView.setChecked(!mWxpayCbView.isChecked());
                mPayType = mWxpayCbView.isChecked() ? "weixin" : "alipay";
            }
        });

        mAlipayCbView = findViewById(R.id.sorder_alipay_cb_view);
        mAlipayCbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWxpayCbView.setChecked(!mAlipayCbView.isChecked());
                mPayType = mAlipayCbView.isChecked() ? "alipay" : "weixin";
            }
        });


        refreshViews();

    }



    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first so that later resumes, such as returning from the result
        // screen, do not poll again.
        if (mIsEntryAlipay) {
            mIsEntryAlipay = false;
            mPayResultQueryCnt = DKPayCfg.PAY_RESULT_QUERY_CNT_MAX;
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryOrder(mContext, mOrderId, mPayResult);
                }
            }, 200);
        }

    }

    private void refreshViews() {
        mPriceView.setText(mPayPrice);
        mOrderNumberView.setText(getString(R.string.pay_order_number_tip, mOrderId));
    }


    public void onEventMainThread(EventFinishActivity event) {
        finish();
    }


    private void requestOrderPay() {
        // Dismissed in both callbacks, so the loading view covers only the server round trip.
        showLoading(false);
        TTCBApi.requestOrderPay(mContext, mOrderId, mPayType, new OnCommonCallBack<ReqOrderPay>() {
            @Override
            public void onSuccess(int statusCode, ReqOrderPay bean) {
                dismissLoading();

                // A response must carry an order id plus the link for the selected method:
                // wxMpPath for WeChat, alipayUrl for Alipay.
                if (bean == null || TextUtils.isEmpty(bean.orderId)) {
                    ToastUtil.show(mContext, "订单支付接口参数错误！");
                    return;
                }

                if (mWxpayCbView.isChecked() && TextUtils.isEmpty(bean.wxMpPath)) {
                    ToastUtil.show(mContext, "订单支付接口参数错误！");
                    return;

                } else if (mAlipayCbView.isChecked() && TextUtils.isEmpty(bean.alipayUrl)) {
                    ToastUtil.show(mContext, "订单支付接口参数错误！");
                    return;
                }

                // From here on, polling and the result screen use the server's order id rather
                // than the one from the intent.
                mOrderId = bean.orderId;
                // The intent's price overrides the response's, and it ends up in the mini program
                // query string.
                bean.price = mPayPrice;

                callPayThirdSDK(bean);
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String errMsg) {
                dismissLoading();
                HttpRsp.showRspTip(PayOrderActivity.this, httpCode, statusCode, errMsg);
            }
        });
    }


    private void callPayThirdSDK(ReqOrderPay bean) {
        if (mWxpayCbView.isChecked()) {
            mIsEntryAlipay = true;
            String rspData = bean.wxMpPath;
            // With path "p", id "A1" and price "9.90", this builds
            // "p?uni=A1&price=9.90&device=android".
            rspData += "?uni=" + bean.orderId;
            rspData += "&price=" + bean.price;
            rspData += "&device=android";

            int code = DKThirPayManager.getInstances().jumpWechat(rspData, "YOUR_WX_MINI_PROGRAM_ID", 0);
            // Only -1 and -2 count as failures; any other code leaves the flag set so onResume
            // will poll.
            switch (code) {
                case -1:
                    mIsEntryAlipay = false;
                    dismissLoading();
                    ToastUtil.show(mContext, "跳转微信小程序错误！");
                    break;

                case -2:
                    mIsEntryAlipay = false;
                    dismissLoading();
                    ToastUtil.show(mContext, "请确认微信是否已安装！");
                    break;
            }

        } else if (mAlipayCbView.isChecked()) {
            mIsEntryAlipay = true;
            // False means Alipay could not be opened, so the flag is cleared and no poll follows.
            boolean isOk = DKThirPayManager.getInstances().jumpAlipays(this, bean.alipayUrl);
            if (!isOk) {
                mIsEntryAlipay = false;
                dismissLoading();
                ToastUtil.show(mContext, "请检查是否已安装支付宝！");
            }
        }
    }

    /**
     * 第三方支付回调
     */
    private IThirPayCallBack<Object> mIThirPayCallBack = new IThirPayCallBack<Object>() {
        @Override
        public void onSuccess(Object stdData) {
        }

        @Override
        public void onError(int errCode, String errMsg) {
            LogSys.w("PayModelImpl -> aliPayReq SDK -> onError :errCode=" + errCode + " msg=" + errMsg);
            dismissLoading();
            ToastUtil.show(mContext, "支付错误！");

        }

        @Override
        public void onCancel() {
            LogSys.w("PayModelImpl -> aliPayReq SDK ->onACancel ");
            dismissLoading();
            ToastUtil.show(mContext, "已主动取消支付！");

        }

        @Override
        public void onQueryResult() {
            LogSys.w("PayModelImpl -> aliPayReq SDK -> onQueryResult");
            mPayResultQueryCnt = DKPayCfg.PAY_RESULT_QUERY_CNT_MAX;
            //延时五秒后，主动查询支付结果。
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryOrder(mContext, mOrderId, mPayResult);
                }
            }, DKPayCfg.PAY_RESULT_QUERY_DELAY);

        }

        @Override
        public void onStatus(int statusCode, String errMsg, String errData) {

        }
    };


    /**
     * Receives the outcome of queryOrder; each path opens the pay result screen, posts
     * EventReloadOrder(-1) and finishes.
     */
    private IPayResult mPayResult = new IPayResult() {
        @Override
        public void onSuccess(Object obj) {
            ToastUtil.show(mContext, "支付成功！");
            EventBusManager.getInstance().post(new EbusPayResult());
            // The last argument is 2 here, 1 for unpaid and 0 for other errors.
            mContext.startActivity(DKIntentFactory.obtainPayResult(mPayPrice, mOrderId, 2));
            EventBusManager.getInstance().post(new EventReloadOrder(-1));
            // The user info request is not awaited: finish() runs at once, and VipBuySuccessEvent
            // is posted only after the fresh info has been stored.
            if(fromVip){
                DKUserManager.getInstances().reqUserInfo(mContext, new OnCommonCallBack<RspUserInfo.UserInfo>() {
                    @Override
                    public void onSuccess(int statusCode, RspUserInfo.UserInfo userInfo) {
                        Log.d("VipBuySuccessEvent", "setUserInfo: "+userInfo.isVip);
                        DKUserManager.getInstances().setUserInfo(mContext, userInfo);
                        EventBusManager.getInstance(). post(new VipBuySuccessEvent());
                    }

                    @Override
                    public void onFailure(int httpCode, int statusCode, String errMsg) {
                        Log.d("VipBuySuccessEvent", "setUserInfo: onFailure");
                    }
                });
                Log.d("VipBuySuccessEvent", "PayOrderAct: " );
            }
            finish();
        }

        @Override
        public void onError(PayResultCode errCode, int statusCode, String errMsg) {
            // queryOrder reports this code when the server says paid is 0, so it is shown as
            // unpaid rather than as an error.
            if (PayResultCode.eSTATE_QUERY_GIVEPAY_ERR == errCode) {
                ToastUtil.show(mContext, "未支付！");
                mContext.startActivity(DKIntentFactory.obtainPayResult(mPayPrice, mOrderId, 1));
                EventBusManager.getInstance().post(new EventReloadOrder(-1));

            } else {
                ToastUtil.show(mContext, "支付发生错误！");
                mContext.startActivity(DKIntentFactory.obtainPayResult(mPayPrice, mOrderId, 0));
                EventBusManager.getInstance().post(new EventReloadOrder(-1));
            }
            finish();
        }

        @Override
        public void onStatus(PayResultCode payResultCode) {
        }

        @Override
        public void onCancel() {
            // Treated the same as the unpaid case: status 1 on the result screen.
            ToastUtil.show(mContext, "未支付！");
            mContext.startActivity(DKIntentFactory.obtainPayResult(mPayPrice, mOrderId, 1));
            EventBusManager.getInstance().post(new EventReloadOrder(-1));
            finish();
        }
    };

    /**
     * Skips the query once the activity is destroyed. A null response reports a query error, paid
     * 0 reports unpaid, and anything else reports success.
     */
    private void queryOrder(final Context context, final String orderId, final IPayResult cb) {
        if (!mIsEntry) {
            return;
        }
        showLoading(false);
        TTCBApi.requestOrderPayStatusCheck(context, orderId, new OnCommonCallBack<RspCheckPayStatus>() {
            @Override
            public void onSuccess(int statusCode, RspCheckPayStatus rspWxPayResultQuery) {
                LogSys.w("PayModelImpl -> wxQueryOrder -> onSuccess : statusCode=" + statusCode + " rspWxPayResultQuery" + rspWxPayResultQuery);
                dismissLoading();
                if (rspWxPayResultQuery == null) {
                    if (cb != null) {
                        cb.onError(PayResultCode.eSTATE_QUERY_ORDER_ERR, statusCode, null);
                    }

                } else if (rspWxPayResultQuery.paid == 0) {
                    if (cb != null) {
                        cb.onError(PayResultCode.eSTATE_QUERY_GIVEPAY_ERR, statusCode, null);
                    }

                } else {
                    if (cb != null) {
                        cb.onSuccess(rspWxPayResultQuery);
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String errMsg) {
                LogSys.w("PayModelImpl -> wxQueryOrder -> onFailure :httpCode=" + httpCode + " statusCode" + statusCode
                        + "mPayResultQueryCnt=" + mPayResultQueryCnt);
                // Failures retry after DKPayCfg.PAY_RESULT_QUERY_DELAY until the count hits 0.
                // With a maximum of 3, attempts run at counts 3, 2, 1 and 0, so four requests are
                // made before the error is reported.
                if (mPayResultQueryCnt <= 0) {
                    dismissLoading();
                    if (cb != null) {
                        cb.onError(PayResultCode.eSTATE_QUERY_ORDER_ERR, statusCode, null);
                    }

                } else {
                    if (mIsEntry) {
                        mUiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again because the activity may be destroyed during the
                                // delay; the count drops only when a retry actually runs.
                                if (!mIsEntry) {
                                    return;
                                }
                                mPayResultQueryCnt--;
                                queryOrder(context, orderId, cb);
                            }
                        }, DKPayCfg.PAY_RESULT_QUERY_DELAY);
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }


    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @Override
    public String obtainToolBarTitle() {
        return "支付订单";
    }

    public void onEventMainThread(EventPayRecharge event) {
    }

}
