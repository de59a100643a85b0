/*
 * Runs a service-order confirmation screen, from loading the order through to payment. It first
 * refreshes the user info. It then loads the order summary for the intent's cart id and, alongside
 * it, the user's cars so that a default car can be preselected. The summary is priced by a compute
 * request, and that request runs again whenever an HJL amount arrives by event. Submitting needs a
 * chosen car and an installed pay app. It then creates the order, fetches payment data and jumps
 * to a WeChat mini program or an Alipay page. Returning to the screen starts delayed polling of
 * the payment status, which ends by opening the pay result screen and finishing. The order key,
 * pay price, order id and the mIsEntry flag are shared state that carries between these
 * asynchronous steps.
 */
package cn.com.telraro.mod.mid.service.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import cn.com.dk.lib.mvvm.utils.ToastUtils;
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
import cn.com.telraro.mod.mid.api.bean.ReqOrderAppComputed;
import cn.com.telraro.mod.mid.api.bean.ReqOrderAppCreate;
import cn.com.telraro.mod.mid.api.bean.ReqOrderPay;
import cn.com.telraro.mod.mid.api.bean.RspCheckPayStatus;
import cn.com.telraro.mod.mid.api.bean.RspOrderConfirm;
import cn.com.telraro.mod.mid.bean.event.EventFinishActivity;
import cn.com.telraro.mod.mid.bean.event.EventPayRecharge;
import cn.com.telraro.mod.mid.bean.event.EventReloadOrder;
import cn.com.telraro.mod.mid.service.now.carabout.CarListActivity;
import cn.com.telraro.mod.mid.service.now.carabout.CarNetData;
import cn.com.telraro.mod.mid.service.now.carabout.CarViewData;
import cn.com.telraro.mod.mid.service.now.carabout.OrderChooseCarEvent;
import cn.com.telraro.mod.mid.service.now.hjl.HJLEditEvent;
import cn.com.telraro.mod.mid.service.now.hjl.UseHJLDialog;
import cn.com.telraro.mod.mid.view.TTCBErrorBtnView;

import com.blankj.utilcode.util.GsonUtils;
import com.dk.module.thirauth.pay.DKPayCfg;
import com.dk.module.thirauth.pay.DKThirPayManager;
import com.dk.module.thirauth.pay.callback.IThirPayCallBack;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 确认订单
 */
public class SureServiceOrderActivity extends DKBaseActivity {
    /**
     * Set to this in initVarious; every Glide load, API call and toast in the class uses it.
     */
    private Context mContext;
    /**
     * True from initVarious until onDestroy. Each network callback and each queued poll checks it,
     * so responses that arrive after destruction are dropped.
     */
    private boolean mIsEntry;
    /**
     * Read from the intent extra, defaulting to 0 when absent; sent as a string to the
     * order-confirm request.
     */
    private int mCartId;

    private RelativeLayout mCxtView;

    private TTCBErrorBtnView mTTCBErrorBtnView;

    private RoundImageView mIconView;
    private TextView mTitleView;

    private CheckBox mWxpayCbView;

    private CheckBox mAlipayCbView;


    private TextView mPriceTotalView;

    /**
     * This and mUserInputIntegral are reset to 0 by refreshMakeViews and sent unchanged to both
     * the compute and the create requests.
     */
    private int mUseIntegral;
    private int mUserInputIntegral;

    /**
     * The activity is constructed on the main thread, so this handler posts the delayed payment
     * polls onto the UI thread.
     */
    private Handler mUiHandler = new Handler(Looper.myLooper());

    private TextView tvPrice;
    private TextView tvShopName;
    private TextView tvShopAddress;
    private ImageView ivCallPhone;
    private TextView tvSolder;
    private LinearLayout llAddCar;
    private ImageView carImage;
    private TextView carNum;
    private TextView carName;
    private RelativeLayout carInfo;
    /**
     * carData is set only by OrderChooseCarEvent. carId is set either by that event or by the
     * default-car lookup; while it is null, order creation stops at a toast.
     */
    private CarViewData carData = null;
    private Integer carId = null;
    private LinearLayout llChooseHjl;
    private TextView tvCanUseHJL;
    /**
     * True when the cached user's nowMoney is above 0. It gates the HJL dialog and picks the label
     * text and colour.
     */
    private boolean canUseHJL = false;
    /**
     * The userInputNowMoney echoed back by the last compute response; this value, not the raw
     * dialog input, is sent when the order is created.
     */
    private float hjlUse;
    /**
     * Last amount received from HJLEditEvent; it stays 0 until such an event arrives, and is sent
     * with each compute request.
     */
    private float userInputNowMoney;
    /**
     * Latest compute result, null until a compute request succeeds; its payPrice is the price
     * handed to the HJL dialog.
     */
    private ReqOrderAppComputed.Result reqOrderAppComputed = null;

    @Override
    public int getContainerView() {
        return R.layout.activity_sure_service_order;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "确认订单";
    }

    //主要用于优惠信息
    private String mCouponCartId = "";
    /**
     * Like mCouponCartId, this is never reassigned in this class, so the compute and create
     * requests always receive "" and 0.
     */
    private int mCouponCartCnt = 0;

    private float mCouponTotalPrice = 0.f;
    /**
     * Starts as the confirm response's payPrice and is replaced by each compute result. It is
     * copied into the pay response and passed to the pay result screen.
     */
    private String mPayPrice;
    /**
     * Null until order-confirm succeeds with a body; compute and create both return early while it
     * is null.
     */
    RspOrderConfirm mRspOrderConfirm;
    /**
     * Set from the create response, then overwritten by the pay response's orderId; polling and
     * the result screen use the latest value.
     */
    private String mOrderId;
    /**
     * Either "weixin" or "alipay", kept in step with the two checkboxes. It selects which install
     * check runs on submit and is sent to the create and pay requests.
     */
    private String mPayType = "weixin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Registered before super.onCreate and paired with the unregister in onDestroy; all
        // onEventMainThread handlers below depend on it.
        EventBusManager.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes in-flight callbacks and queued polls return without touching
        // views.
        mIsEntry = false;
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Sent back from the car list picker; both the car and its id are kept, and the id is what
     * order creation needs.
     */
    public void onEventMainThread(OrderChooseCarEvent orderChooseCarEvent) {
        carData = orderChooseCarEvent.getCarEvent();
        carId = orderChooseCarEvent.getCarEvent().getId();
        onChooseCar(carData);
    }

    /**
     * Swaps the add-car row for the car card and fills in the image, plate and name of the chosen
     * car.
     */
    public void onChooseCar(CarViewData car) {
        llAddCar.setVisibility(View.GONE);
        carInfo.setVisibility(View.VISIBLE);
        DKGlide.with(mContext).load(car.getCarImage()).into(carImage);
        carNum.setText(car.getCarNum());
        carName.setText(car.getName());

    }


    @Override
    protected void onResume() {
        super.onResume();

        // The flag is set whenever a jump to either pay app was started. Clearing it here means
        // one polling run per jump. The run starts after PAY_RESULT_QUERY_DELAY with the full
        // retry budget.
        if (mIsEntryAlipay) {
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

    /**
     * Must run first in initViews because later steps use mContext, mIsEntry and mCartId.
     * canUseHJL here comes from the cached user info, before the refreshed fetch, and is
     * recomputed after each compute response.
     */
    private void initVarious() {
        mContext = this;
        mIsEntry = true;
        FitStateUI.setImmersionStateMode(this);
        mCartId = getIntent().getIntExtra("DKIntentFactory.EXTRANS_KEY1", 0);
        //获取用户红金卷信息
        canUseHJL = DKUserManager.getInstances().getUserInfo(SureServiceOrderActivity.this).nowMoney > 0;
    }

    @Override
    protected void initViews(View rootView) {
        initVarious();
        // Both the toolbar button and the back view simply finish the screen.
        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCxtView = findViewById(R.id.sorder_view);
        mTTCBErrorBtnView = findViewById(R.id.sorder_error_view);
        // The retry button reloads the order confirmation and the car list together.
        mTTCBErrorBtnView.setViewDatas(R.mipmap.network_error_icon, "网络异常了～",
                "重新加载", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestOrderInfo();
            }
        });
        tvPrice = findViewById(R.id.tvPrice);
        mPriceTotalView = findViewById(R.id.sorder_price_total_view);
        findViewById(R.id.sorder_submit_btn_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the install check for the selected pay type, and creates the order only
                // when that app is present; otherwise the matching dialog is shown.
                if (mPayType.equals("weixin")) {
                    if (TTCBCfg.isWeChatAppInstalled(SureServiceOrderActivity.this)) {
                        requestOrderAppCreate();
                    } else {
                        new NoWeiDialog().showDialog(getSupportFragmentManager());
                    }
                } else if (CheckInstalUtils.isAliPayInstalled(SureServiceOrderActivity.this)) {
                    requestOrderAppCreate();
                } else {
                    new NoZfbDialog().showDialog(getSupportFragmentManager());
                }
            }
        });

        tvShopName = findViewById(R.id.tvShopName);
        tvShopAddress = findViewById(R.id.tvShopAddress);
        ivCallPhone = findViewById(R.id.ivCallPhone);
        tvSolder = findViewById(R.id.tvSolder);
        llAddCar = findViewById(R.id.llAddCar);
        carInfo = findViewById(R.id.rlCarInfo);
        mIconView = findViewById(R.id.sorder_icon_view);
        mTitleView = findViewById(R.id.sorder_title_view);

        llChooseHjl = findViewById(R.id.llChooseHjl);
        tvCanUseHJL = findViewById(R.id.tvCanUseHJL);
        // The dialog receives the current payable price: 0 when there is no compute result yet or
        // its payPrice does not parse, otherwise the parsed value, so "12.5" gives 12.5f.
        llChooseHjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canUseHJL) {
                    float price = 0;
                    if (reqOrderAppComputed != null) {
                        try {
                            price = Float.parseFloat(reqOrderAppComputed.payPrice);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    new UseHJLDialog().showDialog(price, getSupportFragmentManager());
                }
            }
        });
        // Initial label state; it is rewritten after every successful compute.
        if (canUseHJL) {
            tvCanUseHJL.setText("可抵扣");
            tvCanUseHJL
                    .setTextColor(Color.parseColor("#2667FD"));
        } else {
            tvCanUseHJL.setText("暂无可用");
            tvCanUseHJL.setTextColor(Color.parseColor("#8C8F93"));
        }

        mWxpayCbView = findViewById(R.id.sorder_wxpay_cb_view);
        mWxpayCbView.setOnClickListener(v -> {
            // Clicking either box sets the other to the opposite state. mPayType follows the box
            // that ends up checked.
            mAlipayCbView.setChecked(!mWxpayCbView.isChecked());
            mPayType = mWxpayCbView.isChecked() ? "weixin" : "alipay";
        });

        carNum = findViewById(R.id.carNum);
        carImage = findViewById(R.id.carImage);
        carName = findViewById(R.id.carName);
        mAlipayCbView = findViewById(R.id.sorder_alipay_cb_view);
        // Mirrors the WeChat box listener, so exactly one box ends up checked and mPayType matches
        // it.
        mAlipayCbView.setOnClickListener(v -> {
            mWxpayCbView.setChecked(!mAlipayCbView.isChecked());
            mPayType = mAlipayCbView.isChecked() ? "alipay" : "weixin";
        });

        ivCallPhone.setOnClickListener(v -> {
        });

        // Both the add-car row and the car card open CarListActivity in choose mode; the choice
        // comes back through OrderChooseCarEvent.
        llAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SureServiceOrderActivity.this, CarListActivity.class);
                intent.putExtra("isChooseCar", true);
                startActivity(intent);
            }
        });
        findViewById(R.id.rlCarInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SureServiceOrderActivity.this, CarListActivity.class);
                intent.putExtra("isChooseCar", true);
                startActivity(intent);
            }
        });
        // Refreshes user info first, then loads order info whether or not that fetch succeeded. On
        // success the new info is stored, so later canUseHJL checks read the fresh nowMoney.
        TTCBApi.getUserInfo(mContext, new OnCommonCallBack<RspUserInfo.UserInfo>() {
            @Override
            public void onSuccess(int i, RspUserInfo.UserInfo userInfo) {
                DKUserManager.getInstances().setUserInfo(mContext, userInfo);
                requestOrderInfo();
            }

            @Override
            public void onFailure(int i, int i1, String s) {
                requestOrderInfo();
            }
        });
    }

    /**
     * Only called after mRspOrderConfirm has been set; refreshShopView dereferences it without a
     * null check.
     */
    private void refreshViews() {
        refreshShopView();
        refreshWareViews();
        refreshMakeViews();
    }

    private void refreshShopView() {
        if (mRspOrderConfirm.shopInfo == null) {
            return;
        }
        tvShopName.setText(mRspOrderConfirm.shopInfo.shopName);
        tvShopAddress.setText(mRspOrderConfirm.shopInfo.shopAddress);
    }

    /**
     * Shows only the first product; a null or empty list, or a null first product, leaves the
     * views unchanged.
     */
    private void refreshWareViews() {
        if (mRspOrderConfirm.productList == null || mRspOrderConfirm.productList.size() == 0) {
            return;
        }
        RspOrderConfirm.Product product = mRspOrderConfirm.productList.get(0);
        if (product == null) {
            return;
        }
        if (!TextUtils.isEmpty(product.image)) {
            DKGlide.with(mContext).
                    load(product.image).into(mIconView);
        }

        mTitleView.setText(TextUtils.isEmpty(product.storeName) ? "" : product.storeName);
        tvSolder.setText("销量：" + product.sales);
        tvPrice.setText(product.price);
    }

    /**
     * Zeroes the integral fields and blanks the total. The real total arrives later through
     * refreshOrderAppComputedViews when the compute response comes in.
     */
    private void refreshMakeViews() {
        if (mRspOrderConfirm == null) {
            return;
        }
        mUseIntegral = 0;
        mUserInputIntegral = 0;

        mRspOrderConfirm.totalPrice = "";
        Log.e("dededed1", "");
        mPriceTotalView.setText("" + mRspOrderConfirm.totalPrice);
    }

    /**
     * Starts two independent requests. The confirm chain runs confirm, then refreshViews, then
     * compute. The car-list request only preselects a default car.
     */
    private void requestOrderInfo() {
        showLoading(false);
        TTCBApi.requestOrderConfirm(mContext, String.valueOf(mCartId),
                "2", new OnCommonCallBack<RspOrderConfirm>() {
                    @Override
                    public void onSuccess(int statusCode, RspOrderConfirm srsp) {
                        dismissLoading();
                        if (!mIsEntry) {
                            return;
                        }
                        // With a null body the content is shown and the error view hidden, but
                        // mRspOrderConfirm keeps its old value, so compute and create may still
                        // return early.
                        if (srsp == null) {
                            mCxtView.setVisibility(View.VISIBLE);
                            mTTCBErrorBtnView.setVisibility(View.GONE);
                            return;
                        }

                        mRspOrderConfirm = srsp;
                        mPayPrice = mRspOrderConfirm.payPrice;

                        // Refreshing before the compute request lets the computed total overwrite
                        // the blanked total.
                        refreshViews();

                        mCxtView.setVisibility(View.VISIBLE);
                        mTTCBErrorBtnView.setVisibility(View.GONE);

                        requestOrderAppComputed();
                    }

                    @Override
                    public void onFailure(int httpCode, int statusCode, String message) {
                        dismissLoading();
                        if (!mIsEntry) {
                            return;
                        }

                        mCxtView.setVisibility(View.GONE);
                        mTTCBErrorBtnView.setVisibility(View.VISIBLE);
                    }
                });

        TTCBApi.getCarList(mContext, new OnCommonCallBack<List<CarNetData>>() {
            @Override
            public void onSuccess(int i, List<CarNetData> carDataList) {
                CarNetData carData = null;
                // The loop does not break, so the last car with carDefault 1 wins. With none, the
                // add-car row stays visible and carId is unchanged.
                for (CarNetData carNetData : carDataList) {
                    if (carNetData.getCarDefault() == 1) {
                        carData = carNetData;
                    }
                }
                if (carData == null) {
                    Log.e("onChooseCar", "onReturn");
                    return;
                }
                llAddCar.setVisibility(View.GONE);
                carInfo.setVisibility(View.VISIBLE);
                // Unlike onChooseCar, this sets only the image and plate, not the car name.
                DKGlide.with(mContext).load(carData.getCarImg()).into(carImage);
                carNum.setText(carData.getPlateNumber());
                carId = carData.getId();

            }

            @Override
            public void onFailure(int i, int i1, String s) {
                Log.e("onChooseCar", "onFailure");

            }
        });

    }

    public void onEventMainThread(EventFinishActivity event) {
        finish();
    }

    public void onEventMainThread(HJLEditEvent editEvent) {
        // The dialog amount becomes the new HJL input, and the order is re-priced with it.
        userInputNowMoney = Float.parseFloat(editEvent.getCount());
        requestOrderAppComputed();
    }


    public void onEventMainThread(EventPayRecharge event) {
        // Re-runs order creation with the current car, pay type and HJL amount.
        requestOrderAppCreate();
    }

    private void requestOrderAppComputed() {
        // Without a confirm response there is no orderKey to price, so nothing is sent.
        if (mRspOrderConfirm == null) {
            return;
        }

        showLoading(false);
        TTCBApi.requestServiceOrderAppComputed(mContext, mRspOrderConfirm.orderKey, mUseIntegral,
                mUserInputIntegral, mCouponCartId, mCouponCartCnt, userInputNowMoney, new OnCommonCallBack<ReqOrderAppComputed>() {
                    @Override
                    public void onSuccess(int statusCode, ReqOrderAppComputed reqOrderAppComputed) {
                        dismissLoading();
                        if (reqOrderAppComputed == null || reqOrderAppComputed.result == null) {
                            return;
                        }


                        SureServiceOrderActivity.this.reqOrderAppComputed = reqOrderAppComputed.result;
                        // Stores the server's echoed HJL amount for the create request.
                        hjlUse = SureServiceOrderActivity.this.reqOrderAppComputed.userInputNowMoney;
                        refreshOrderAppComputedViews(reqOrderAppComputed.result);
                        //刷新用户红金币信息
                        canUseHJL = DKUserManager.getInstances().getUserInfo(SureServiceOrderActivity.this).nowMoney > 0;
                        // Same behaviour as the listener bound in initViews; it reads the latest
                        // compute result at click time.
                        llChooseHjl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (canUseHJL) {
                                    float price = 0;
                                    if (SureServiceOrderActivity.this.reqOrderAppComputed != null) {
                                        try {
                                            price = Float.parseFloat(SureServiceOrderActivity.this.reqOrderAppComputed.payPrice);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    new UseHJLDialog().showDialog(price, getSupportFragmentManager());
                                }
                            }
                        });
                        if (canUseHJL) {
                            tvCanUseHJL.setText("可抵扣");
                            tvCanUseHJL
                                    .setTextColor(Color.parseColor("#2667FD"));
                        } else {
                            tvCanUseHJL.setText("暂无可用");
                            tvCanUseHJL.setTextColor(Color.parseColor("#8C8F93"));
                        }
                    }

                    @Override
                    public void onFailure(int httpCode, int statusCode, String message) {
                        dismissLoading();
                        HttpRsp.showRspTip(SureServiceOrderActivity.this, httpCode, statusCode, message);
                    }
                });
    }

    private void refreshOrderAppComputedViews(ReqOrderAppComputed.Result result) {
        // A null result changes nothing; otherwise its payPrice becomes both mPayPrice and the
        // displayed total.
        if (result == null) {
            return;
        }
        mPayPrice = result.payPrice;
        mPriceTotalView.setText("" + result.payPrice);
    }


    public static Boolean phoneNumberCheck(String input) {
        // Matches exactly 11 digits starting with 1, so "12345678901" matches and a 10-digit
        // string does not.
        String pat = "^(1[0-9])\\d{9}$";
        Pattern pattern = Pattern.compile(pat);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    private void requestOrderAppCreate() {
        LogSys.w("requestOrderAppCreate mPayPrice:" + mPayPrice);
        // Order creation needs both a confirm response and a chosen car.
        if (mRspOrderConfirm == null) {
            return;
        }
        Log.d("requestOrderAppCreate", "mRspOrderConfirm: " + GsonUtils.toJson(mRspOrderConfirm.shopInfo));
        Log.d("requestOrderAppCreate", "carId: " + carId);
        // With no shop info, a ShopInfo with shopId 0 is stored and the order is sent with
        // shopId 0.
        if (mRspOrderConfirm.shopInfo == null) {
            mRspOrderConfirm.shopInfo = new RspOrderConfirm.ShopInfo();
            mRspOrderConfirm.shopInfo.shopId = 0;
        }
        // Checked after the shop fallback, so a missing car returns here with a toast and no
        // request.
        if (carId == null) {
            ToastUtils.INSTANCE.showShort("请选择车辆");
            return;
        }
        // Loading is dismissed in the create callback; requestOrderPay then runs without showing
        // its own loading.
        showLoading(false);
        TTCBApi.requestServiceOrderAppCreate(mContext, carId + "", mRspOrderConfirm.shopInfo.shopId + "",
                mRspOrderConfirm.orderKey, mUseIntegral, mUserInputIntegral, mCouponCartId, mCouponCartCnt, mPayType, hjlUse, new OnCommonCallBack<ReqOrderAppCreate>() {
                    @Override
                    public void onSuccess(int statusCode, ReqOrderAppCreate orderAppCreate) {
                        dismissLoading();
                        // A null body stops here. Otherwise result is dereferenced directly for
                        // the new order id.
                        if (orderAppCreate == null) {
                            DKDialog.dismissWaitDialog();
                            ToastUtil.show(mContext, "订单生成失败！");
                            return;
                        }


                        mOrderId = orderAppCreate.result.orderId;
                        requestOrderPay();
                    }

                    @Override
                    public void onFailure(int httpCode, int statusCode, String message) {
                        dismissLoading();
                        HttpRsp.showRspTip(SureServiceOrderActivity.this, httpCode, statusCode, message);
                    }
                });
    }

    private void requestOrderPay() {
        // On success the response is checked against the checked box. WeChat needs wxMpPath and
        // Alipay needs alipayUrl, and both need orderId. A failing check shows the same toast.
        TTCBApi.requestOrderPay(mContext, mOrderId, mPayType, new OnCommonCallBack<ReqOrderPay>() {
            @Override
            public void onSuccess(int statusCode, ReqOrderPay reqOrderPay) {
                dismissLoading();
                if (reqOrderPay == null || TextUtils.isEmpty(reqOrderPay.orderId)) {
                    ToastUtil.show(mContext, "订单支付接口参数错误！");
                    return;
                }

                if (mWxpayCbView.isChecked() && TextUtils.isEmpty(reqOrderPay.wxMpPath)) {
                    ToastUtil.show(mContext, "订单支付接口参数错误！");
                    return;
                }
                if (mAlipayCbView.isChecked() && TextUtils.isEmpty(reqOrderPay.alipayUrl)) {
                    ToastUtil.show(mContext, "订单支付接口参数错误！");
                    return;
                }

                mOrderId = reqOrderPay.orderId;

                // Overwrites the server price with the last computed mPayPrice, which then goes
                // into the mini program path.
                reqOrderPay.price = mPayPrice;

                LogSys.w("requestOrderPay mPayPrice:" + mPayPrice);

                callPayThirdSDK(reqOrderPay);
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String message) {
                dismissLoading();
                HttpRsp.showRspTip(SureServiceOrderActivity.this, httpCode, statusCode, message);
            }
        });
    }

    /**
     * Set for both the WeChat and the Alipay jump despite its name; onResume reads it to start
     * polling.
     */
    private boolean mIsEntryAlipay = false;

    /**
     * onError and onCancel only hide loading and toast. onQueryResult starts a polling run the
     * same way onResume does, and onStatus and onSuccess do nothing.
     */
    private IThirPayCallBack<Object> mIThirPayCallBack = new IThirPayCallBack<Object>() {
        @Override
        public void onStatus(int errCode, String msg, String payType) {
        }

        @Override
        public void onSuccess(Object obj) {
        }

        @Override
        public void onError(int errCode, String msg) {
            LogSys.w("PayModelImpl -> aliPayReq SDK -> onError :errCode=" + errCode + " msg=" + msg);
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
            if (!mIsEntry) {
                return;
            }
            // Resets the shared retry budget before this polling run starts.
            mPayResultQueryCnt = DKPayCfg.PAY_RESULT_QUERY_CNT_MAX;
            mUiHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (!mIsEntry) {
                        return;
                    }
                    queryOrder(mContext, mOrderId, mPayResult);
                }
            }, DKPayCfg.PAY_RESULT_QUERY_DELAY);
        }
    };

    /**
     * Retries left after failed status requests. It is reset to PAY_RESULT_QUERY_CNT_MAX before
     * each polling run and decreased once per retry.
     */
    private int mPayResultQueryCnt;
    /**
     * Terminal outcome of polling. Each branch opens the pay result screen with mPayPrice,
     * mOrderId and a status argument (2 on success, 1 when unpaid or cancelled, 0 on other
     * errors), posts EventReloadOrder(-1) and finishes.
     */
    private IPayResult mPayResult = new IPayResult() {

        @Override
        public void onSuccess(Object obj) {
            ToastUtil.show(mContext, "支付成功！");
            // Only the success branch also posts EbusPayResult.
            EventBusManager.getInstance().post(new EbusPayResult());
            LogSys.w("mPayResult4 mPayPrice:" + mPayPrice);
            // 进入支付结果页面
            mContext.startActivity(DKIntentFactory.obtainPayResult(mPayPrice, mOrderId, 2));
            EventBusManager.getInstance().post(new EventReloadOrder(-1));
            finish();

        }

        @Override
        public void onStatus(PayResultCode code) {

        }

        @Override
        public void onError(PayResultCode code, int task, String msg) {
            // queryOrder reports this code when the server answers with paid == 0.
            if (PayResultCode.eSTATE_QUERY_GIVEPAY_ERR == code) {
                ToastUtil.show(mContext, "未支付！");
                // 进入支付结果页面
                LogSys.w("mPayResult1 mPayPrice:" + mPayPrice);
                mContext.startActivity(DKIntentFactory.obtainPayResult(mPayPrice, mOrderId, 1));
                EventBusManager.getInstance().post(new EventReloadOrder(-1));
                finish();
            } else {
                // Reached for ORDER_ERR, which queryOrder sends on a null body or once retries run
                // out.
                ToastUtil.show(mContext, "支付发生错误！");
                // 进入支付结果页面
                LogSys.w("mPayResult2 mPayPrice:" + mPayPrice);
                mContext.startActivity(DKIntentFactory.obtainPayResult(mPayPrice, mOrderId, 0));
                EventBusManager.getInstance().post(new EventReloadOrder(-1));
                finish();
            }
        }

        @Override
        public void onCancel() {
            ToastUtil.show(mContext, "未支付！");
            // 进入支付结果页面
            LogSys.w("mPayResult3 mPayPrice:" + mPayPrice);
            mContext.startActivity(DKIntentFactory.obtainPayResult(mPayPrice, mOrderId, 1));
            EventBusManager.getInstance().post(new EventReloadOrder(-1));
            finish();
        }

    };

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///   拉起第三方支付SDK
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private void callPayThirdSDK(ReqOrderPay reqOrderPay) {
        // The branch follows the checked box, which the listeners keep in step with mPayType. The
        // flag is set before the jump so onResume polls when the user returns; a failed jump
        // clears it again.
        if (mWxpayCbView.isChecked()) {
            mIsEntryAlipay = true;
            // For wxMpPath "pages/pay", orderId "A1" and price "9.90" this yields
            // "pages/pay?uni=A1&price=9.90&device=android".
            String path = reqOrderPay.wxMpPath + "?uni=" + reqOrderPay.orderId + "&price=" + reqOrderPay.price + "&device=android";
            int code = DKThirPayManager.getInstances().jumpWechat(path, "YOUR_WX_MINI_PROGRAM_ORIGINAL_ID", 0);
            // -1: 跳转失败, -2: 微信未安装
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
            // false means the Alipay page could not be opened; the flag is cleared so no poll
            // follows.
            boolean isCall = DKThirPayManager.getInstances().jumpAlipays(this, reqOrderPay.alipayUrl);
            if (!isCall) {
                mIsEntryAlipay = false;
                dismissLoading();
                ToastUtil.show(mContext, "请检查是否已安装支付宝！");
            }
        }
    }

    /**
     * Asks the server whether orderId is paid and reports to cb. Only request failures are
     * retried, each after PAY_RESULT_QUERY_DELAY, and each step stops once mIsEntry is false.
     */
    private void queryOrder(final Context context, final String orderId, final IPayResult cb) {
        if (!mIsEntry) {
            return;
        }
        showLoading(false);
        TTCBApi.requestOrderPayStatusCheck(context, orderId, new OnCommonCallBack<RspCheckPayStatus>() {
            @Override
            public void onSuccess(int statusCode, RspCheckPayStatus rspWxPayResultQuery) {
                if (!mIsEntry) {
                    return;
                }

                LogSys.w("PayModelImpl -> wxQueryOrder -> onSuccess : statusCode=" + statusCode + " rspWxPayResultQuery" + rspWxPayResultQuery);
                dismissLoading();
                if (rspWxPayResultQuery == null) {
                    if (cb != null)
                        cb.onError(PayResultCode.eSTATE_QUERY_ORDER_ERR, statusCode, null);
                    return;
                }
                // An answer of paid == 0 is reported as unpaid right away; it is not retried.
                if (rspWxPayResultQuery.paid == 0) {
                    if (cb != null)
                        cb.onError(PayResultCode.eSTATE_QUERY_GIVEPAY_ERR, statusCode, null);
                    return;
                }

                if (cb != null)
                    cb.onSuccess(rspWxPayResultQuery);
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String message) {
                dismissLoading();

                LogSys.w("PayModelImpl -> wxQueryOrder -> onFailure :httpCode=" + httpCode + " statusCode" + statusCode + "mPayResultQueryCnt=" + mPayResultQueryCnt);
                if (!mIsEntry) {
                    return;
                }
                // With a budget of N, failures retry at counts N, N-1 and so on down to 0. That is
                // N+1 requests in all before ORDER_ERR is reported.
                if (mPayResultQueryCnt <= 0) {
                    if (cb != null)
                        cb.onError(PayResultCode.eSTATE_QUERY_ORDER_ERR, statusCode, null);
                    return;
                }

                if (!mIsEntry) {
                    return;
                }
                mUiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!mIsEntry) {
                            return;
                        }
                        // Decrementing before the retry is what makes the budget run out and end
                        // the loop.
                        --mPayResultQueryCnt;
                        queryOrder(context, orderId, cb);
                    }
                }, DKPayCfg.PAY_RESULT_QUERY_DELAY);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
