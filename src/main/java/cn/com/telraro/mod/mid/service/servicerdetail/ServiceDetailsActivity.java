/*
 * Shows one service's detail page. initViews reads the id and name from the launching Intent and
 * wires the tab and button listeners. It then requests the detail from TTCBApi while an embedded
 * progress view is shown. On success the first returned record goes into serviceDetailData, and
 * refreshViews fills the banner, price, merchant, review and description sections from it. Tapping
 * pay checks for a login token, adds the service to the cart, and opens order confirmation with
 * the returned cart id.
 */
package cn.com.telraro.mod.mid.service.servicerdetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.APPSetting;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.ServiceRegisterCenter;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.activity.CommentListActivity;
import cn.com.telraro.mod.mid.adapter.BannerViewHolder;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.ReqCartAdd;
import cn.com.telraro.mod.mid.service.order.SureServiceOrderActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.Arrays;
import java.util.List;

public class ServiceDetailsActivity extends DKBaseActivity {
    /**
     * Key of an ACache entry that this screen removes when it is destroyed.
     */
    public static String MODEL_SEL_BEAN_KEY = "MODEL_SEL_BEAN_KEY";

    private Activity mContext;
    private int serviceId;
    private String serviceName;

    /**
     * Set only in the success callback of getServiceDetail; refreshViews, the review-title click
     * and the cart request all read it.
     */
    ServiceDetailBean serviceDetailData;

    private MZBannerView mMZBannerView;
    private RecyclerView rvCommand;
    private ScrollView sl;
    private ImageView ivBack;
    private TextView tvTabService;
    private View lineTabService;
    private TextView tvTabCommand;
    private View lineTabCommand;
    private View lineCommand;
    private TextView tvTabInfo;
    private View lineTabInfo;
    private TextView tvVipPrice;// vip服务价格
    private TextView tvShopPrice;// 原价
    private TextView tvStarInService;// 服务星级
    private TextView tvServiceName;// 服务名字
    private TextView tvServiceNameBelow;// 紧接在服务名下的服务名
    private TextView tvHaveNow;// 库存
    private TextView tvSolder;// 已卖
    private TextView tvBusinessName;// 入驻商户名字
    private TextView tvLocation;// 商户位置
    private TextView tvStarInBusiness;// 入驻商户星级
    private TextView tvSolderInBusiness;// 售量
    private TextView tvServiceEx;// 服务说明
    private LinearLayout llBusinessInner;
    private ImageView ivBusinessImage;
    private TextView tvCommandCount;
    private TextView tvGoodCommandPercent;
    ServiceDetailCommandAdapter commandAdapter;
    private Button toPay;
    private TextView shouldPay;


    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 释放bean
        releaseModelSelBean();
    }

    /**
     * Order matters: initVarious must run first so serviceId is set before getServiceDetail. All
     * views must also be found before initListener attaches handlers to them.
     */
    @Override
    protected void initViews(View mainView) {
        initVarious();

        ivBack = findViewById(R.id.ivBack);
        sl = findViewById(R.id.sl);
        lineCommand = findViewById(R.id.lineCommand);

        tvTabService = findViewById(R.id.tvTabService);
        lineTabService = findViewById(R.id.lineTabService);
        tvTabCommand = findViewById(R.id.tvTabCommand);
        lineTabCommand = findViewById(R.id.lineTabCommand);
        tvTabInfo = findViewById(R.id.tvTabInfo);
        lineTabInfo = findViewById(R.id.lineTabInfo);

        mMZBannerView = findViewById(R.id.serviceDetailBannerView);

        tvVipPrice = findViewById(R.id.tvVipPrice);
        tvShopPrice = findViewById(R.id.tvShopPrice);
        tvServiceName = findViewById(R.id.tvServiceName);
        tvServiceNameBelow = findViewById(R.id.tvServiceNameBelow);
        tvHaveNow = findViewById(R.id.tvHaveNow);
        tvSolder = findViewById(R.id.tvSolder);
        tvBusinessName = findViewById(R.id.tvBusinessName);
        tvLocation = findViewById(R.id.tvLocation);
        tvStarInBusiness = findViewById(R.id.tvStarInBusiness);
        tvStarInService = findViewById(R.id.tvStarInService);
        tvSolderInBusiness = findViewById(R.id.tvSolderInBusiness);
        tvServiceEx = findViewById(R.id.tvServiceEx);
        toPay = findViewById(R.id.toPay);
        shouldPay = findViewById(R.id.shouldPay);
        tvCommandCount = findViewById(R.id.tvCommandCount);
        tvGoodCommandPercent = findViewById(R.id.tvGoodCommandPercent);
        llBusinessInner = findViewById(R.id.llBusinessInner);
        ivBusinessImage = findViewById(R.id.ivBusinessImage);
        rvCommand = findViewById(R.id.rvCommand);

        // Created with no data; refreshCommandInfo attaches the reviews once the detail arrives.
        commandAdapter = new ServiceDetailCommandAdapter(R.layout.service_detail_item_command, null);

        initListener();

        FitStateUI.setImmersionStateMode(this);

        getServiceDetail(serviceId);
    }

    private void initVarious() {
        mContext = this;
        Intent intent = getIntent() ;
        // A missing id defaults to 0, and that value is still sent as the product id.
        serviceId = intent.getIntExtra("id", 0);
        // The displayed name comes from the Intent, not the response; a null name leaves both name
        // views empty.
        serviceName = intent.getStringExtra("name");
    }

    View.OnClickListener onClickListener;

    /**
     * One shared listener dispatches on the clicked view's id. The last three calls set the
     * starting tab state to match the service-tab branch: service bold, the other tabs plain.
     */
    private void initListener() {
        LinearLayout llTabService = findViewById(R.id.llTabService);
        LinearLayout llTabInfo = findViewById(R.id.llTabInfo);
        LinearLayout llTabCommand = findViewById(R.id.llTabCommand);
        RelativeLayout rlCommandTitle = findViewById(R.id.rlCommandTitle);

        onClickListener = view -> {
            if (view.getId() == R.id.toPay) {
                // Without a token, the login chooser opens and nothing is added, so the user has
                // to tap pay again after logging in.
                if (!checkLogin()){
                    return;
                }
                requestCartAdd();
            }else if (view.getId() == R.id.ivBack) {
                finish();
            } else if (view.getId() == R.id.llTabService) {
                lineTabService.setVisibility(View.VISIBLE);
                lineTabInfo.setVisibility(View.GONE);
                lineTabCommand.setVisibility(View.GONE);

                setTextBoldOrNot(tvTabService, true);
                setTextBoldOrNot(tvTabInfo, false);
                setTextBoldOrNot(tvTabCommand, false);

                // The tabs scroll to fixed pixel offsets (0, 200, 460) rather than to measured
                // positions of the sections.
                sl.scrollTo(0, 0);
            } else if (view.getId() == R.id.llTabInfo) {
                lineTabService.setVisibility(View.GONE);
                lineTabInfo.setVisibility(View.VISIBLE);
                lineTabCommand.setVisibility(View.GONE);

                setTextBoldOrNot(tvTabService, false);
                setTextBoldOrNot(tvTabInfo, true);
                setTextBoldOrNot(tvTabCommand, false);

                sl.scrollTo(0, 200);
            } else if (view.getId() == R.id.llTabCommand) {
                lineTabService.setVisibility(View.GONE);
                lineTabInfo.setVisibility(View.GONE);
                lineTabCommand.setVisibility(View.VISIBLE);

                setTextBoldOrNot(tvTabService, false);
                setTextBoldOrNot(tvTabInfo, false);
                setTextBoldOrNot(tvTabCommand, true);

                sl.scrollTo(0, 460);
            } else if (view.getId() == R.id.rlCommandTitle) {
                Intent intent = new Intent(mContext, CommentListActivity.class);
                // The extra key is the literal string shown, and its value is the product id from
                // the loaded detail.
                intent.putExtra("DKIntentFactory.EXTRANS_KEY1", serviceDetailData.id);
                mContext.startActivity(intent);
            }
        };

        toPay.setOnClickListener(onClickListener);
        ivBack.setOnClickListener(onClickListener);
        llTabService.setOnClickListener(onClickListener);
        llTabInfo.setOnClickListener(onClickListener);
        llTabCommand.setOnClickListener(onClickListener);
        rlCommandTitle.setOnClickListener(onClickListener);

        setTextBoldOrNot(tvTabService, true);
        setTextBoldOrNot(tvTabInfo, false);
        setTextBoldOrNot(tvTabCommand, false);
    }

    /**
     * Fake bold draws the current font thicker without changing the typeface; postInvalidate
     * requests a redraw so the change appears.
     */
    private void setTextBoldOrNot(TextView textView, boolean isBold) {
        TextPaint paint = textView.getPaint();
        paint.setFakeBoldText(isBold);
        textView.postInvalidate();
    }

    /**
     * Any non-empty token returns true. An empty token opens the login type chooser with this
     * activity and returns false.
     */
    private boolean checkLogin(){
        String token = APPSetting.getToken();
        if (TextUtils.isEmpty(token)) {
            ServiceRegisterCenter.INSTANCE.getLoginService().chooseLoginType(this);
            return false;
        }else{
            return true;
        }
    }

    /**
     * Only the first element of the returned list is used. A null or empty list shows the generic
     * error "错误" in the embedded layout instead of the content.
     */
    private void getServiceDetail(int productId) {
        getProgressManager().showEmbedProgress(getString(R.string.api_loading_tip));

        TTCBApi.getServiceDetail(mContext, productId, new OnCommonCallBack<List<ServiceDetailBean>>() {
            @Override
            public void onSuccess(int statusCode, List<ServiceDetailBean> rsp) {
                if (rsp == null || rsp.size() == 0){
                    getProgressManager().showEmbedError("错误");
                }else {
                    getProgressManager().showContent();
                    serviceDetailData = rsp.get(0);
                    refreshViews();
                }
            }

            @Override
            public void onFailure(int statusCode, int netCode, String errMsg) {
                // The failure message from the callback is shown in the embedded error view.
                getProgressManager().showEmbedError(errMsg);
            }
        });

    }

    /**
     * Every section reads serviceDetailData, so this runs only from the success callback after it
     * is set. The payable amount is the VIP price joined to a currency sign, so a price of 99
     * shows as "￥99.0" because a double is concatenated.
     */
    private void refreshViews(){
        // banner
        refreshBannerView();
        // 服务信息
        refreshServiceInfo();
        // 商户信息
        refreshBusinessInfo();
        // 评价信息
        refreshCommandInfo();
        // 服务说明
        refreshServiceExInfo();
        // 应付
        shouldPay.setText("￥"+serviceDetailData.vipPrice);
    }

    private void refreshBannerView() {
        // With no images the banner keeps its layout's default visibility and is not started. A
        // value such as "a.jpg,b.jpg" becomes two pages, each drawn by a new BannerViewHolder.
        if (!TextUtils.isEmpty(serviceDetailData.sliderImage)) {
            String[] images = serviceDetailData.sliderImage.split(",");
            mMZBannerView.setVisibility(View.VISIBLE);
            mMZBannerView.setPages(Arrays.asList(images), new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            mMZBannerView.start();
        }
    }
    private void refreshServiceInfo(){
        // Prices are doubles turned into text by concatenation, so 88 appears as "88.0".
        tvVipPrice.setText(serviceDetailData.vipPrice + "");
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, which draws
        // the store price crossed out.
        tvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvShopPrice.setText("门店价" + serviceDetailData.shopPrice);
        // The service star label and the merchant star label both show isScore, falling back to
        // "5.0" when it is empty.
        tvStarInService.setText(TextUtils.isEmpty(serviceDetailData.isScore) ? "5.0" : serviceDetailData.isScore);
        tvServiceName.setText(serviceName);
        tvServiceNameBelow.setText(serviceName);
        tvHaveNow.setText("库存：" + serviceDetailData.stock);
        tvSolder.setText("已售：" + serviceDetailData.serviceSales);
    }

    private void refreshBusinessInfo(){
        tvBusinessName.setText(serviceDetailData.businessName);
        tvLocation.setText(serviceDetailData.detailedAddress);
        tvStarInBusiness.setText(TextUtils.isEmpty(serviceDetailData.isScore) ? "5.0" : serviceDetailData.isScore);
        tvSolderInBusiness.setText("销量：" + serviceDetailData.businessSales);
        // Posted so llBusinessInner has been measured first. The image becomes a square whose side
        // equals that row's measured height, and it is then loaded with 50-pixel rounded corners.
        ivBusinessImage.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivBusinessImage.getLayoutParams();
                linearParams.height = llBusinessInner.getMeasuredHeight();
                linearParams.width = llBusinessInner.getMeasuredHeight();
                ivBusinessImage.setLayoutParams(linearParams);
                // 设置成圆角
                Glide.with(ivBusinessImage.getContext())
                        .load(serviceDetailData.frontdeskImg)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(50)))
                        .into(ivBusinessImage);
            }
        });
    }

    private void refreshCommandInfo(){
        // The count comes from commandSums, not from the size of userComment, so it can differ
        // from the number of rows listed.
        tvCommandCount.setText("用户评价（"+serviceDetailData.commandSums+"）");
        tvGoodCommandPercent.setText(serviceDetailData.good+"%");
        // The layout manager and adapter are attached only when there are reviews; otherwise the
        // list gets no adapter and the divider lineCommand is hidden.
        if (serviceDetailData.userComment != null && serviceDetailData.userComment.size() > 0){
            rvCommand.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            rvCommand.setAdapter(commandAdapter);
            commandAdapter.setNewData(serviceDetailData.userComment);
            lineCommand.setVisibility(View.VISIBLE);
        }else {
            lineCommand.setVisibility(View.GONE);
        }
    }
    private void refreshServiceExInfo(){
        tvServiceEx.setText(TextUtils.isEmpty(serviceDetailData.serviceEx) ? "暂无" : serviceDetailData.serviceEx);
    }

    /**
     * Removes the entry under MODEL_SEL_BEAN_KEY from the ACache obtained for mContext.
     */
    private void releaseModelSelBean() {
        ACache.get(mContext).remove(MODEL_SEL_BEAN_KEY);
    }

    /**
     * Adds one unit of this service to the cart, sending the product id as a string along with
     * uniqueId, behind a waiting dialog that both callbacks dismiss. A null success body shows a
     * toast instead of opening the order screen.
     */
    private void requestCartAdd() {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.api_loading_tip));
        TTCBApi.requestCartAdd(mContext, serviceDetailData.id + "", 1, serviceDetailData.uniqueId, new OnCommonCallBack<ReqCartAdd>() {
            @Override
            public void onSuccess(int statusCode, ReqCartAdd rsp) {
                DKDialog.dismissWaitDialog();
                if (rsp == null) {
                    ToastUtil.show(mContext, "获取信息错误!");
                } else {
                    toOrderConfirm(rsp.cartId);
                }
            }

            @Override
            public void onFailure(int statusCode, int netCode, String errMsg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, statusCode, netCode, errMsg);
            }
        });
    }


    /**
     * Receives the cart id from the cart response and passes it as the first extra, with a fixed 1
     * as the second, both under the literal key strings.
     */
    private void toOrderConfirm(int cardId) {
        Intent intent = new Intent(this, SureServiceOrderActivity.class);
        intent.putExtra("DKIntentFactory.EXTRANS_KEY1", cardId);
        intent.putExtra("DKIntentFactory.EXTRANS_KEY2", 1);
        startActivity(intent);
    }

}
