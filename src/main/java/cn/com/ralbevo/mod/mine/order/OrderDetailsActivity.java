/*
 * Shows a single order's details and the actions allowed for its current status. initViews reads
 * the order id from the launching intent, binds every view and starts requestOrderDetails. A
 * successful load stores the response in mRspOrderDetails, and the refresh methods then fill the
 * progress steps, buttons, logistics, address, product and order rows from it. The cancel, delete
 * and confirm requests post an EventReloadOrder carrying the last loaded status. After that,
 * cancel and delete close the screen, while confirm reloads the details. mIsEntry stops
 * detail-load callbacks from touching views once the activity is destroyed.
 */
package cn.com.ralbevo.mod.mine.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.DKClipboardManager;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.view.RoundImageView;
import cn.com.telraro.mod.mid.TTCBCfg;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.ProductInfo;
import cn.com.telraro.mod.mid.api.bean.RspOrderDetails;
import cn.com.telraro.mod.mid.bean.event.EventFinishActivity;
import cn.com.telraro.mod.mid.bean.event.EventReloadOrder;
import cn.com.telraro.mod.mid.view.TTCBErrorBtnView;
import cn.com.ralbevo.mod.mine.R;
import cn.com.ralbevo.mod.mine.activity.SubmitEvaluateActivity;

public class OrderDetailsActivity extends DKBaseActivity {

    /**
     * Set to this activity in initViews; used for resources, Glide, dialogs and starting
     * activities.
     */
    private Context mContext;

    /**
     * True from initViews until onDestroy; the order-details callbacks return early when it is
     * false.
     */
    private boolean mIsEntry;

    /**
     * Error panel with a retry button; shown in place of mCtxtView whenever loading the details
     * fails or returns no data.
     */
    private TTCBErrorBtnView mTTCBErrorBtnView;

    /**
     * Container for all order content; it is hidden while the error panel is shown, and the
     * reverse.
     */
    private RelativeLayout mCtxtView;

    /**
     * Logistics block; refreshLogisticsViews shows it only for status 2.
     */
    private LinearLayout mLogisticsView;

    private TextView mLogisticsModeView;

    private TextView mLogisticsCpnView;

    private TextView mLogisticsNumView;

    /**
     * The next five views are the progress steps; refreshStatusView sets the icon and text colour
     * of each one according to the order status.
     */
    private TextView mNPayView;

    private TextView mNSendView;

    private TextView mNReceView;

    private TextView mNCommView;

    private TextView mOVerView;

    private TextView mNameView;

    private TextView mAddressView;

    private RoundImageView mCoverView;

    private TextView mTitleView;

    private TextView mModelView;

    private TextView mCntView;

    private TextView mPriceView;

    private TextView mZfjeView;

    private TextView mYhqdkView;

    private TextView mJfdkView;

    private TextView mYfView;

    private TextView mSjfkView;

    /**
     * Holds the two action buttons; it stays hidden unless a status case in refreshStatusView
     * makes it visible.
     */
    private LinearLayout mBtnView;

    private Button mBtn1View;

    private Button mBtn2View;

    private TextView mDdbhView;

    private TextView mXdsjView;

    private TextView mDdlxView;

    private TextView mZfztView;

    private TextView mZffsView;

    /**
     * Order id from the launching intent; every request in this class sends it, not the id inside
     * the loaded response.
     */
    private String mOrderId;

    /**
     * Status of the last loaded response, copied in refreshStatusView; it is sent in
     * EventReloadOrder after cancel, delete or confirm.
     */
    private int mType;

    /**
     * Code image and its row, filled by initCode; llHJL and hjl show userInputNowMoney when it is
     * positive.
     */
    private ImageView ivCode;
    private LinearLayout llCode;
    private RelativeLayout llHJL;
    private TextView hjl;
    private TextView mDdbhfzView;

    @Override
    public int getContainerView() {
        // Layout inflated by the base activity as this screen's content.
        return R.layout.activity_orderdetails;
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag makes any detail-load callback that arrives later return without
        // touching views.
        super.onDestroy();
        mIsEntry = false;
    }

    @Override
    protected void initViews(View view) {
        // Sets the immersive status-bar style; the layout has its own back view because
        // isShowToolBar returns false.
        FitStateUI.setImmersionStateMode(this);
        // Set before the first request, so the callbacks of the load started at the end of this
        // method are processed.
        mIsEntry = true;
        mContext = this;
        // Read once; if the extra is missing, mOrderId is null and is still passed to every
        // request.
        mOrderId = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        findViewById(R.id.orderdetails_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTTCBErrorBtnView = findViewById(R.id.orderdetails_error_view);
        // The retry button repeats the full details request, including the embedded progress
        // display.
        mTTCBErrorBtnView.setViewDatas(R.mipmap.network_error_icon, "网络异常了～", "重新加载", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestOrderDetails();
            }
        });

        mLogisticsView = findViewById(R.id.order_details_logistics_view);
        mLogisticsModeView = findViewById(R.id.order_details_logistics_mode_view);
        mLogisticsCpnView = findViewById(R.id.order_details_logistics_cpn_view);
        mLogisticsNumView = findViewById(R.id.order_details_logistics_num_view);
        mCtxtView = findViewById(R.id.orderdetails_content_view);
        ivCode = findViewById(R.id.ivCode);
        llCode = findViewById(R.id.llCode);
        llHJL = findViewById(R.id.llHJL);
        hjl = findViewById(R.id.hjl);
        mNPayView = findViewById(R.id.orderdetails_process_npay_view);
        mNSendView = findViewById(R.id.orderdetails_process_nsend_view);
        mNReceView = findViewById(R.id.orderdetails_process_nrece_view);
        mNCommView = findViewById(R.id.orderdetails_process_ncomm_view);
        mOVerView = findViewById(R.id.orderdetails_process_over_view);

        mNameView = findViewById(R.id.order_details_name_view);
        mAddressView = findViewById(R.id.order_details_address_view);

        mCoverView = findViewById(R.id.order_detalis_cover_view);
        mTitleView = findViewById(R.id.order_detalis_title_view);
        mModelView = findViewById(R.id.order_detalis_mode_txt_view);
        mCntView = findViewById(R.id.order_detalis_cnt_txt_view);
        mPriceView = findViewById(R.id.item_order_price_txt_view);
        mZfjeView = findViewById(R.id.order_details_zfjg_view);
        mYhqdkView = findViewById(R.id.order_details_yhqdk_view);
        mJfdkView = findViewById(R.id.order_details_jfdk_view);
        mYfView = findViewById(R.id.order_details_yf_view);
        mSjfkView = findViewById(R.id.order_details_sjfk_view);
        mBtnView = findViewById(R.id.order_details_btn_view);
        mBtn1View = findViewById(R.id.order_details_btn1_view);
        mBtn2View = findViewById(R.id.order_details_btn2_view);
        mDdbhfzView = findViewById(R.id.order_details_ddbh_fz_view);
        // Copies the order number from the loaded response; before a successful load, or when
        // orderId is empty, a tap does nothing.
        mDdbhfzView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRspOrderDetails == null || TextUtils.isEmpty(mRspOrderDetails.orderId)){
                    return;
                }
                DKClipboardManager.copyToClipboard(mContext,mRspOrderDetails.orderId);
            }
        });
        mDdbhView = findViewById(R.id.order_details_ddbh_view);
        mXdsjView = findViewById(R.id.order_details_xdsj_view);
        mDdlxView = findViewById(R.id.order_details_ddlx_view);
        mZfztView = findViewById(R.id.order_details_zfzt_view);
        mZffsView = findViewById(R.id.order_details_zffs_view);

        LinearLayout llStoreDetail = findViewById(R.id.llStoreDetail);
        // Opens the product detail page for the first product only; when the list is empty,
        // nothing happens.
        llStoreDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRspOrderDetails.products != null && mRspOrderDetails.products.size() != 0) {
                    ProductInfo mProductInfo = mRspOrderDetails.products.get(0);
                    Intent intent = DKIntentFactory.obtainWareDetails(mProductInfo.productId, false);
                    startActivity(intent);
                }
            }
        });

        // Same action as the store row: tapping the cover opens the first product's detail page.
        mCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRspOrderDetails.products != null && mRspOrderDetails.products.size() != 0) {
                    ProductInfo mProductInfo = mRspOrderDetails.products.get(0);
                    Intent intent = DKIntentFactory.obtainWareDetails(mProductInfo.productId, false);
                    startActivity(intent);
                }
            }
        });

        // Started last, so every view field is bound before a callback can refresh it.
        requestOrderDetails();
    }

    /**
     * Only status 2 shows delivery mode, company and tracking number; any other status hides the
     * whole block.
     */
    private void refreshLogisticsViews(RspOrderDetails rsp) {
        if (2 != rsp.status) {
            mLogisticsView.setVisibility(View.GONE);
        } else {
            mLogisticsView.setVisibility(View.VISIBLE);
            mLogisticsModeView.setText(rsp.deliveryType);
            mLogisticsCpnView.setText(rsp.deliveryName);
            mLogisticsNumView.setText(rsp.deliveryId);
        }
    }

    private void refreshNameViews(RspOrderDetails rsp) {
        // Name and phone are joined with two spaces; a null part would appear as the text "null".
        mNameView.setText(rsp.realName + "  " + rsp.userPhone);
        mAddressView.setText(rsp.userAddress);
    }

    /**
     * Latest successful details response; null until the first load succeeds. It is assigned
     * before the refresh methods run because initCode and several click listeners read it rather
     * than a parameter.
     */
    RspOrderDetails mRspOrderDetails;

    /**
     * Sets the five progress steps and action buttons for rsp.status. Steps up to and including
     * the current one get the highlighted icon and the EB3729 colour, and later steps get the "_n"
     * icon and level1 text colour. For example, status 2 highlights pay, send and receive, and
     * leaves comment and finished plain.
     */
    private void refreshStatusView(final RspOrderDetails rsp) {
        // All buttons are hidden first, so each case shows only the buttons it sets up. A status
        // outside 0 to 4 leaves every button hidden and the step views unchanged.
        mBtnView.setVisibility(View.GONE);
        mBtn2View.setVisibility(View.GONE);
        mBtn1View.setVisibility(View.GONE);

        mType = rsp.status;
        switch (rsp.status) {
            case 0:// 待支付
                Drawable drawableNpayF0 = getResources().getDrawable(R.mipmap.order_details_npay_icon);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so each icon
                // is sized to its minimum width and height before it is attached.
                drawableNpayF0.setBounds(0, 0, drawableNpayF0.getMinimumWidth(), drawableNpayF0.getMinimumHeight());
                mNPayView.setCompoundDrawables(null, drawableNpayF0, null, null);
                mNPayView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableNsenF0 = getResources().getDrawable(R.mipmap.order_details_nsen_n_icon);
                drawableNsenF0.setBounds(0, 0, drawableNsenF0.getMinimumWidth(), drawableNsenF0.getMinimumHeight());
                mNSendView.setCompoundDrawables(null, drawableNsenF0, null, null);
                mNSendView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));

                Drawable drawableNreceF0 = getResources().getDrawable(R.mipmap.order_details_nrece_n_icon);
                drawableNreceF0.setBounds(0, 0, drawableNreceF0.getMinimumWidth(), drawableNreceF0.getMinimumHeight());
                mNReceView.setCompoundDrawables(null, drawableNreceF0, null, null);
                mNReceView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));

                Drawable drawableNcommF0 = getResources().getDrawable(R.mipmap.order_details_ncomm_n_icon);
                drawableNcommF0.setBounds(0, 0, drawableNcommF0.getMinimumWidth(), drawableNcommF0.getMinimumHeight());
                mNCommView.setCompoundDrawables(null, drawableNcommF0, null, null);
                mNCommView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));

                Drawable drawableOverF0 = getResources().getDrawable(R.mipmap.order_details_over_n_icon);
                drawableOverF0.setBounds(0, 0, drawableOverF0.getMinimumWidth(), drawableOverF0.getMinimumHeight());
                mOVerView.setCompoundDrawables(null, drawableOverF0, null, null);
                mOVerView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));


                // Status 0 shows cancel on the first button and pay on the second.
                mBtn1View.setText("取消订单");
                mBtn1View.setBackgroundResource(R.drawable.item_order_btn_normal_bg_style);
                mBtn1View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));
                mBtn1View.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestOrderCancel();
                    }
                });
                mBtn1View.setVisibility(View.VISIBLE);
                mBtn2View.setText("付款");
                mBtn2View.setBackgroundResource(R.drawable.item_order_btn_focus_bg_style);
                mBtn2View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));
                mBtn2View.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the payment screen with the order id and the pay price as a
                        // string, using the rsp captured for this refresh.
                        mContext.startActivity(DKIntentFactory.obtainPayOrder(rsp.orderId, String.valueOf(rsp.payPrice)));
                    }
                });
                mBtn2View.setVisibility(View.VISIBLE);
                mBtnView.setVisibility(View.VISIBLE);
                break;
            case 1:// 待发货
                Drawable drawableNpayF1 = getResources().getDrawable(R.mipmap.order_details_npay_icon);
                drawableNpayF1.setBounds(0, 0, drawableNpayF1.getMinimumWidth(), drawableNpayF1.getMinimumHeight());
                mNPayView.setCompoundDrawables(null, drawableNpayF1, null, null);
                mNPayView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableNsenF1 = getResources().getDrawable(R.mipmap.order_details_nsen_icon);
                drawableNsenF1.setBounds(0, 0, drawableNsenF1.getMinimumWidth(), drawableNsenF1.getMinimumHeight());
                mNSendView.setCompoundDrawables(null, drawableNsenF1, null, null);
                mNSendView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableNreceF1 = getResources().getDrawable(R.mipmap.order_details_nrece_n_icon);
                drawableNreceF1.setBounds(0, 0, drawableNreceF1.getMinimumWidth(), drawableNreceF1.getMinimumHeight());
                mNReceView.setCompoundDrawables(null, drawableNreceF1, null, null);
                mNReceView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));

                Drawable drawableNcommF1 = getResources().getDrawable(R.mipmap.order_details_ncomm_n_icon);
                drawableNcommF1.setBounds(0, 0, drawableNcommF1.getMinimumWidth(), drawableNcommF1.getMinimumHeight());
                mNCommView.setCompoundDrawables(null, drawableNcommF1, null, null);
                mNCommView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));

                Drawable drawableOverF1 = getResources().getDrawable(R.mipmap.order_details_over_n_icon);
                drawableOverF1.setBounds(0, 0, drawableOverF1.getMinimumWidth(), drawableOverF1.getMinimumHeight());
                mOVerView.setCompoundDrawables(null, drawableOverF1, null, null);
                mOVerView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));


                // Status 1 shows only the second button, in the normal style, and its listener
                // does nothing.
                mBtn2View.setText("已出单");
                mBtn2View.setBackgroundResource(R.drawable.item_order_btn_normal_bg_style);
                mBtn2View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));
                mBtn2View.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                mBtn2View.setVisibility(View.VISIBLE);
                mBtnView.setVisibility(View.VISIBLE);
                break;
            case 2:// 待收货
                Drawable drawableNpayF2 = getResources().getDrawable(R.mipmap.order_details_npay_icon);
                drawableNpayF2.setBounds(0, 0, drawableNpayF2.getMinimumWidth(), drawableNpayF2.getMinimumHeight());
                mNPayView.setCompoundDrawables(null, drawableNpayF2, null, null);
                mNPayView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableNsenF2 = getResources().getDrawable(R.mipmap.order_details_nsen_icon);
                drawableNsenF2.setBounds(0, 0, drawableNsenF2.getMinimumWidth(), drawableNsenF2.getMinimumHeight());
                mNSendView.setCompoundDrawables(null, drawableNsenF2, null, null);
                mNSendView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableNreceF2 = getResources().getDrawable(R.mipmap.order_details_nrece_icon);
                drawableNreceF2.setBounds(0, 0, drawableNreceF2.getMinimumWidth(), drawableNreceF2.getMinimumHeight());
                mNReceView.setCompoundDrawables(null, drawableNreceF2, null, null);
                mNReceView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableNcommF2 = getResources().getDrawable(R.mipmap.order_details_ncomm_n_icon);
                drawableNcommF2.setBounds(0, 0, drawableNcommF2.getMinimumWidth(), drawableNcommF2.getMinimumHeight());
                mNCommView.setCompoundDrawables(null, drawableNcommF2, null, null);
                mNCommView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));

                Drawable drawableOverF2 = getResources().getDrawable(R.mipmap.order_details_over_n_icon);
                drawableOverF2.setBounds(0, 0, drawableOverF2.getMinimumWidth(), drawableOverF2.getMinimumHeight());
                mOVerView.setCompoundDrawables(null, drawableOverF2, null, null);
                mOVerView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));


                // Status 2 shows the logistics button and the confirm-receipt button; the
                // logistics intent gets deliveryId, orderId and deliverySn from rsp.
                mBtn1View.setText("查看物流");
                mBtn1View.setBackgroundResource(R.drawable.item_order_btn_normal_bg_style);
                mBtn1View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));
                mBtn1View.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(DKIntentFactory.obtainLogistics(rsp.deliveryId, rsp.orderId, rsp.deliverySn));
                    }
                });
                mBtn1View.setVisibility(View.VISIBLE);
                mBtn2View.setText("确认收货");
                mBtn2View.setBackgroundResource(R.drawable.item_order_btn_focus_bg_style);
                mBtn2View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));
                mBtn2View.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming receipt goes through requestOrderTake, which reloads the
                        // details so this method runs again with the new status.
                        requestOrderTake();
                    }
                });
                mBtn2View.setVisibility(View.VISIBLE);
                mBtnView.setVisibility(View.VISIBLE);
                break;
            case 3:// 待评价
                Drawable drawableNpayF3 = getResources().getDrawable(R.mipmap.order_details_npay_icon);
                drawableNpayF3.setBounds(0, 0, drawableNpayF3.getMinimumWidth(), drawableNpayF3.getMinimumHeight());
                mNPayView.setCompoundDrawables(null, drawableNpayF3, null, null);
                mNPayView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableNsenF3 = getResources().getDrawable(R.mipmap.order_details_nsen_icon);
                drawableNsenF3.setBounds(0, 0, drawableNsenF3.getMinimumWidth(), drawableNsenF3.getMinimumHeight());
                mNSendView.setCompoundDrawables(null, drawableNsenF3, null, null);
                mNSendView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableNreceF3 = getResources().getDrawable(R.mipmap.order_details_nrece_icon);
                drawableNreceF3.setBounds(0, 0, drawableNreceF3.getMinimumWidth(), drawableNreceF3.getMinimumHeight());
                mNReceView.setCompoundDrawables(null, drawableNreceF3, null, null);
                mNReceView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableNcommF3 = getResources().getDrawable(R.mipmap.order_details_ncomm_icon);
                drawableNcommF3.setBounds(0, 0, drawableNcommF3.getMinimumWidth(), drawableNcommF3.getMinimumHeight());
                mNCommView.setCompoundDrawables(null, drawableNcommF3, null, null);
                mNCommView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableOverF3 = getResources().getDrawable(R.mipmap.order_details_over_n_icon);
                drawableOverF3.setBounds(0, 0, drawableOverF3.getMinimumWidth(), drawableOverF3.getMinimumHeight());
                mOVerView.setCompoundDrawables(null, drawableOverF3, null, null);
                mOVerView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));

                // Status 3 shows a single highlighted button that opens the evaluation screen.
                mBtn2View.setText("待评价");
                mBtn2View.setBackgroundResource(R.drawable.item_order_btn_focus_bg_style);
                mBtn2View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));
                mBtn2View.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads mRspOrderDetails at click time and passes the first product and
                        // the status as the two extras.
                        Intent intent = new Intent(mContext, SubmitEvaluateActivity.class);
                        intent.putExtra("DKIntentFactory.EXTRANS_KEY1", mRspOrderDetails.products.get(0));
                        intent.putExtra("DKIntentFactory.EXTRANS_KEY2", mRspOrderDetails.status);
                        mContext.startActivity(intent);
                    }
                });
                mBtn2View.setVisibility(View.VISIBLE);
                mBtnView.setVisibility(View.VISIBLE);
                break;
            case 4:// 已完成
                Drawable drawableNpayF4 = getResources().getDrawable(R.mipmap.order_details_npay_icon);
                drawableNpayF4.setBounds(0, 0, drawableNpayF4.getMinimumWidth(), drawableNpayF4.getMinimumHeight());
                mNPayView.setCompoundDrawables(null, drawableNpayF4, null, null);
                mNPayView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableNsenF4 = getResources().getDrawable(R.mipmap.order_details_nsen_icon);
                drawableNsenF4.setBounds(0, 0, drawableNsenF4.getMinimumWidth(), drawableNsenF4.getMinimumHeight());
                mNSendView.setCompoundDrawables(null, drawableNsenF4, null, null);
                mNSendView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableNreceF4 = getResources().getDrawable(R.mipmap.order_details_nrece_icon);
                drawableNreceF4.setBounds(0, 0, drawableNreceF4.getMinimumWidth(), drawableNreceF4.getMinimumHeight());
                mNReceView.setCompoundDrawables(null, drawableNreceF4, null, null);
                mNReceView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableNcommF4 = getResources().getDrawable(R.mipmap.order_details_ncomm_icon);
                drawableNcommF4.setBounds(0, 0, drawableNcommF4.getMinimumWidth(), drawableNcommF4.getMinimumHeight());
                mNCommView.setCompoundDrawables(null, drawableNcommF4, null, null);
                mNCommView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                Drawable drawableOverF4 = getResources().getDrawable(R.mipmap.order_details_over_icon);
                drawableOverF4.setBounds(0, 0, drawableOverF4.getMinimumWidth(), drawableOverF4.getMinimumHeight());
                mOVerView.setCompoundDrawables(null, drawableOverF4, null, null);
                mOVerView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));

                // Status 4 marks all five steps and offers only the delete button.
                mBtn2View.setText("删除订单");
                mBtn2View.setBackgroundResource(R.drawable.item_order_btn_normal_bg_style);
                mBtn2View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));
                mBtn2View.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestOrderDel();
                    }
                });
                mBtn2View.setVisibility(View.VISIBLE);
                mBtnView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Fills the cover, title, sku, count and price from the first product, then the order's money
     * rows. An empty or null product list returns before any of these views, including the
     * order-level totals, are updated.
     */
    private void refreshCoverViews(RspOrderDetails rsp) {
        if (rsp.products == null || rsp.products.size() == 0) {
            return;
        }
        ProductInfo item = rsp.products.get(0);
        if (!TextUtils.isEmpty(item.image)) {
            // The image is loaded only when the URL is non-empty, so an empty URL leaves whatever
            // the cover view already shows.
            DKGlide.with(mContext).load(item.image).into(mCoverView);
        }
        mTitleView.setText(TextUtils.isEmpty(item.storeName) ? "" : item.storeName);
        mModelView.setText(TextUtils.isEmpty(item.sku) ? "" : item.sku);
        mCntView.setText(getString(R.string.sorder_xcnt_tip, item.cartNum));
        mPriceView.setText(getString(R.string.wares_price_tip, item.price));
        mZfjeView.setText(getString(R.string.wares_price_float_tip, rsp.totalPrice));
        mYhqdkView.setText(getString(R.string.wares_price_float_tip, rsp.couponPrice));
        mJfdkView.setText(getString(R.string.wares_price_float_tip, rsp.deductionPrice));
        // A postage of exactly 0.0f shows a fixed text label. Any other value, such as 8.0, is
        // formatted through wares_price_float_tip like the other amounts.
        mYfView.setText(0.0f == rsp.totalPostage ? "包邮" : getString(R.string.wares_price_float_tip, rsp.totalPostage));
        mSjfkView.setText(getString(R.string.wares_price_float_tip, rsp.payPrice));
    }

    /**
     * Fills the order number, creation time, order type, paid state and pay type. Like
     * refreshCoverViews, it does nothing when the product list is empty, even though these fields
     * belong to the order.
     */
    private void refreshOrderViews(RspOrderDetails rsp) {
        if (rsp.products == null || rsp.products.size() == 0) {
            return;
        }
        String orderType = "";
        // The order type code is translated through TTCBCfg.mOrderTypeMap; a code missing from the
        // map shows an empty text.
        if (TTCBCfg.mOrderTypeMap.containsKey(rsp.orderType)) {
            orderType = TTCBCfg.mOrderTypeMap.get(rsp.orderType);
        }
        mDdbhView.setText(TextUtils.isEmpty(rsp.orderId) ? "" : rsp.orderId);
        mXdsjView.setText(TextUtils.isEmpty(rsp.createTime) ? "" : rsp.createTime);
        mDdlxView.setText(TextUtils.isEmpty(orderType) ? "" : orderType);
        // Only paid == 0 counts as unpaid; any other value shows the paid label.
        mZfztView.setText(rsp.paid == 0 ? "未支付" : "已支付");
        mZffsView.setText(TextUtils.isEmpty(rsp.payType) ? "" : rsp.payType);
    }

    /**
     * Shows the code row only when the loaded response has a non-empty code and loads it as an
     * image. It must run after mRspOrderDetails is assigned.
     */
    private void initCode() {
        if (TextUtils.isEmpty(mRspOrderDetails.code)) {
            llCode.setVisibility(View.GONE);
        } else {
            llCode.setVisibility(View.VISIBLE);
            DKGlide.with(mContext)
                    .load(mRspOrderDetails.code)
                    .into(ivCode);
        }
    }

    /**
     * 请求订单详情
     */
    private void requestOrderDetails() {
        // Shows the embedded progress view, which works with isEmbedProgressLayout returning true;
        // both callbacks switch back with showContent.
        getProgressManager().showEmbedProgress(getString(R.string.api_loading_tip));
        TTCBApi.requestOrderDetails(mContext, mOrderId, new OnCommonCallBack<RspOrderDetails>() {
            @Override
            public void onSuccess(int rspCode, RspOrderDetails rspDatas) {
                if (!mIsEntry) {
                    return;
                }
                getProgressManager().showContent();
                // A success with no data is treated like a failure: the error panel is shown and
                // the content is hidden.
                if (rspDatas == null) {
                    mTTCBErrorBtnView.setVisibility(View.VISIBLE);
                    mCtxtView.setVisibility(View.GONE);
                } else {
                    mRspOrderDetails = rspDatas;

                    // Each refresh reads only rspDatas, so the order among these calls matters
                    // only for initCode, which reads the stored field.
                    refreshStatusView(rspDatas);
                    refreshLogisticsViews(rspDatas);
                    refreshNameViews(rspDatas);
                    refreshCoverViews(rspDatas);
                    refreshOrderViews(rspDatas);

                    initCode();

                    mTTCBErrorBtnView.setVisibility(View.GONE);
                    mCtxtView.setVisibility(View.VISIBLE);
                    // The amount is shown only when positive, with a minus sign placed before its
                    // string form; zero or negative hides the row.
                    if (rspDatas.userInputNowMoney > 0) {
                        llHJL.setVisibility(View.VISIBLE);
                        hjl.setText("-" + rspDatas.userInputNowMoney);
                    } else {
                        llHJL.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int reqCode, int rspCode, String errMsg) {
                if (!mIsEntry) {
                    return;
                }
                // Failure hides the content and shows the error panel; its retry button calls this
                // method again.
                getProgressManager().showContent();
                mTTCBErrorBtnView.setVisibility(View.VISIBLE);
                mCtxtView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 请求取消订单
     */
    private void requestOrderCancel() {
        // A waiting dialog covers the screen until either callback dismisses it.
        DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.api_subming_tip));
        TTCBApi.requestOrderCancel(mContext, mOrderId, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int rspCode, Object rspDatas) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "订单取消成功!");
                // Reload event with the status as last loaded, so listeners can refresh that list;
                // the screen then closes because the order is gone from this status.
                EventBusManager.getInstance().post(new EventReloadOrder(mType));
                finish();
            }

            @Override
            public void onFailure(int reqCode, int rspCode, String errMsg) {
                // The response tip is shown before the dialog is dismissed. The screen stays open
                // and no reload event is sent.
                HttpRsp.showRspTip(OrderDetailsActivity.this, reqCode, rspCode, errMsg);
                DKDialog.dismissWaitDialog();
            }
        });
    }

    /**
     * 请求删除订单
     */
    private void requestOrderDel() {
        // Same flow as cancel, but calls the delete endpoint, which is offered only for status 4.
        DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.api_subming_tip));
        TTCBApi.requestOrderDel(mContext, mOrderId, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int rspCode, Object rspDatas) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "订单删除成功!");
                // After a successful delete, the reload event carries the old status, and the
                // screen closes.
                EventBusManager.getInstance().post(new EventReloadOrder(mType));
                finish();
            }

            @Override
            public void onFailure(int reqCode, int rspCode, String errMsg) {
                HttpRsp.showRspTip(OrderDetailsActivity.this, reqCode, rspCode, errMsg);
                DKDialog.dismissWaitDialog();
            }
        });
    }

    /**
     * 请求确认订单
     */
    private void requestOrderTake() {
        // Confirms receipt; unlike cancel and delete, it keeps the screen open after success.
        DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.api_subming_tip));
        TTCBApi.requestOrderTake(mContext, mOrderId, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int rspCode, Object rspDatas) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "订单确认成功!");
                // mType still holds the status before confirmation, 2 when started from the
                // status-2 button, because the reload below has not finished yet.
                EventBusManager.getInstance().post(new EventReloadOrder(mType));
                // Reloading fetches the new status from the server, so the steps and buttons are
                // rebuilt from fresh data.
                requestOrderDetails();
            }

            @Override
            public void onFailure(int reqCode, int rspCode, String errMsg) {
                HttpRsp.showRspTip(OrderDetailsActivity.this, reqCode, rspCode, errMsg);
                DKDialog.dismissWaitDialog();
            }
        });
    }

    /**
     * Event bus handler: any EventFinishActivity delivered to this activity closes it, whatever
     * order it shows.
     */
    public void onEventMainThread(EventFinishActivity obj) {
        finish();
    }

    @Override
    public boolean isShowToolBar() {
        // No toolbar is used; the layout's own back view calls finish.
        return false;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        // Enables the embedded progress layout that requestOrderDetails shows and hides through
        // getProgressManager.
        return true;
    }
}
