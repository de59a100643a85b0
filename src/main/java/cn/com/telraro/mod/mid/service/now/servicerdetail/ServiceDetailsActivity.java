/*
 * Shows the details of one service, fetched by the id passed in the starting intent. initViews
 * reads the extras, binds the views, wires the listeners and starts the detail request. On a
 * non-empty response the first bean is stored in serviceDetailData, and refreshViews fills the
 * banner, the info text, the comments, the purchase notes web view and the price from it. The
 * bottom bar handlers also read that bean: one toggles collection, and the buy button adds one
 * unit to the cart and then opens order confirmation with the returned cart id. onDestroy pauses
 * the banner and removes the cached spec selection stored under MODEL_SEL_BEAN_KEY.
 */
package cn.com.telraro.mod.mid.service.now.servicerdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.APPSetting;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.ServiceRegisterCenter;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.web.DKWebView;
import cn.com.dk.web.InnerWebActivity;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.activity.CommentListActivity;
import cn.com.telraro.mod.mid.adapter.BannerViewHolder;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.ReqCartAdd;
import cn.com.telraro.mod.mid.bean.event.EventSwitchHomeTab;
import cn.com.telraro.mod.mid.service.order.SureServiceOrderActivity;

import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ServiceDetailsActivity extends DKBaseActivity {


    /**
     * Read from the "id" extra in initVarious; when the extra is absent it defaults to 0, and that
     * 0 is still passed to getServiceDetail.
     */
    private int serviceId;
    private String serviceName;
    private MZBannerView mMZBannerView;
    private TextView tvVipPrice;
    private TextView tvServiceName;
    private TextView tvHaveNow;
    private TextView tvSolder;
    private TextView introduction;
    private TextView shouldPay;
    private RecyclerView rvCommand;
    private TextView tvCommandCount;
    private TextView tvGoodCommandPercent;

    private View lineCommand;
    private Button toPay;
    private Context context;

    /**
     * Assigned only when the detail request returns a non-empty list; the refresh methods, the
     * comment title click and the bottom bar's collect and buy handlers all read it.
     */
    ServiceDetailBean serviceDetailData;
    private Activity mContext;

    ServiceDetailCommandAdapter commandAdapter;
    View.OnClickListener onClickListener;
    /**
     * Key for the ACache entry holding the selected spec bean; releaseModelSelBean removes this
     * entry when the activity is destroyed.
     */
    public static String MODEL_SEL_BEAN_KEY = "MODEL_SEL_BEAN_KEY";
    private ServiceInfoBottomBarView mWbiView;



    @Override
    public int getContainerView() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void onDestroy() {
        // Stops the banner's automatic paging, which refreshBannerView started with start(),
        // before the activity is torn down.
        mMZBannerView.pause();
        super.onDestroy();
        releaseModelSelBean();
    }

    @Override
    protected void initViews(View root) {
        context = this;
        // Must run first, because mContext and serviceId have to be set before getServiceDetail
        // and the callbacks use them.
        initVarious();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lineCommand=findViewById(R.id.lineCommand);
        mMZBannerView=findViewById(R.id.serviceDetailBannerView);
        tvVipPrice=findViewById(R.id.tvVipPrice);
        tvServiceName=findViewById(R.id.tvServiceName);
        tvHaveNow=findViewById(R.id.tvHaveNow);
        tvSolder=findViewById(R.id.tvSolder);
        tvLocation=findViewById(R.id.tvLocation);
        introduction=findViewById(R.id.introduction);
        shouldPay=findViewById(R.id.shouldPay);
        tvCommandCount=findViewById(R.id.tvCommandCount);
        tvGoodCommandPercent=findViewById(R.id.tvGoodCommandPercent);
        rvCommand=findViewById(R.id.rvCommand);
        wb = findViewById(R.id.shouldKnow);
        // The adapter starts with no data and is attached to rvCommand only in refreshCommandInfo,
        // and only when there are comments.
        commandAdapter=new ServiceDetailCommandAdapter(R.layout.service_detail_item_command,null);
        initListener();
        FitStateUI.setImmersionStateMode(this);
        // The request is asynchronous, so the bottom bar listener below is attached before any
        // response arrives.
        getServiceDetail(serviceId);

        mWbiView=findViewById(R.id.service_bottom_bar_view);
        mWbiView.setWIBOnClickListener(index -> {
            switch (index) {
                //在线客服
                case ServiceInfoBottomBarView.INDEX_KF:
                    // Opens the online customer service page in the in-app web view, titled 在线客服.
                    InnerWebActivity.WebData data = new InnerWebActivity.WebData();
                    data.oriUrl = "https://www14.53kf.com/webCompany.php?arg=YOUR_53KF_ARG&kf_sign=YOUR_53KF_SIGN&style=1";
                    data.oriTitle = "在线客服";
                    DKIntentFactory.startWebView(context, data);
                    break;
                //首页
                case ServiceInfoBottomBarView.INDEX_SY:
                    // Posts an EventSwitchHomeTab carrying 3 to the event bus for whichever
                    // subscriber switches home tabs, then closes this screen.
                    EventBusManager.getInstance().post(new EventSwitchHomeTab(3));
                    finish();
                    break;
                //收藏
                case ServiceInfoBottomBarView.INDEX_SC:
                    // checkLogin has already opened the login chooser when it returns false, so
                    // returning here just leaves the lambda without touching the collection state.
                    if (!checkLogin()) {
                        return;
                    }

                    // The value "foot" means not collected, so a tap adds the item and any other
                    // value cancels it. The success callbacks write the opposite value back, so
                    // each tap toggles the state.
                    if (Objects.equals(serviceDetailData.type, "foot")){//收藏
                        requestCollectAdd(serviceDetailData.id);

                    } else{//取消收藏
                        requestCollectCancel(serviceDetailData.id);
                    }
                    break;
                //立即购买
                case ServiceInfoBottomBarView.INDEX_LJBUY:
                    if (!checkLogin()) {
                        return;
                    }
                    requestCartAdd();
                    break;
            }
        });
    }


    /**
     * On success the bar is redrawn as uncollected and type becomes "foot", so the next tap adds
     * the item again. On failure type is left unchanged and the server tip is shown.
     */
    private void requestCollectCancel(int shopId) {
        TTCBApi.cancelCollectShop(context, shopId, new OnCommonCallBack<String>() {
            @Override
            public void onSuccess(int code, String data) {
                ToastUtil.show(mContext, mContext.getString(R.string.colloct_cancel_success));
                mWbiView.refreshViews(false);

                serviceDetailData.type="foot";
            }

            @Override
            public void onFailure(int code, int errorCode, String msg) {
                HttpRsp.showRspTip(mContext, code, errorCode, msg);
            }
        });
    }

    /**
     * Mirror of requestCollectCancel: on success the bar shows the collected state and type
     * becomes "collect", so the next tap cancels.
     */
    private void requestCollectAdd(int shopId) {
        TTCBApi.collectShop(context, shopId, new OnCommonCallBack<String>() {
            @Override
            public void onSuccess(int code, String data) {
                ToastUtil.show(mContext, mContext.getString(R.string.colloct_add_success));
                mWbiView.refreshViews(true);

                serviceDetailData.type="collect";
            }

            @Override
            public void onFailure(int code, int errorCode, String msg) {
                HttpRsp.showRspTip(mContext, code, errorCode, msg);
            }
        });
    }

    private void initVarious() {
        mContext=this;
        serviceId = getIntent().getIntExtra("id", 0);
        serviceName = getIntent().getStringExtra("name");
    }

    private void initListener() {
        // One listener is shared by the back icon and the comment title and dispatches on the
        // clicked view's id.
        onClickListener = view -> {
            if (view.getId() == R.id.ivBack) {//返回
                finish();
            } else if (view.getId() == R.id.rlCommandTitle) {//用户评价点击进入全部评价
                Intent intent = new Intent(mContext, CommentListActivity.class);
                // The key is the literal string "DKIntentFactory.EXTRANS_KEY1", so
                // CommentListActivity must read exactly this string to get the service id.
                intent.putExtra("DKIntentFactory.EXTRANS_KEY1",serviceDetailData.id);
                mContext.startActivity(intent);
            }
        };
        findViewById(R.id.ivBack).setOnClickListener(onClickListener);
        findViewById(R.id.rlCommandTitle).setOnClickListener(onClickListener);
    }

    /**
     * Fakes bold on the view's paint rather than changing its typeface; postInvalidate schedules a
     * redraw so the change becomes visible.
     */
    private void setTextBoldOrNot(TextView tv,boolean isBold){
        TextPaint paint = tv.getPaint();
        paint.setFakeBoldText(isBold);
        tv.postInvalidate();
    }

    /**
     * 检查登录
     *
     */

    private boolean checkLogin() {
        // TextUtils.isEmpty treats both a null and an empty token as logged out.
        if (TextUtils.isEmpty(APPSetting.getToken())) {
            ServiceRegisterCenter.INSTANCE.getLoginService().chooseLoginType(this);
            return false;
        }
        return true;
    }

    private void getServiceDetail(int id) {
        // The embedded progress layout, turned on by isEmbedProgressLayout, covers the content
        // until a response arrives. A null or empty list, or a failure, switches it to the error
        // state instead of the content.
        getProgressManager().showEmbedProgress(getString(R.string.api_loading_tip));
        TTCBApi.getServiceDetail(mContext, id, new OnCommonCallBack<List<ServiceDetailBean>>() {
            @Override
            public void onSuccess(int code, List<ServiceDetailBean> result) {
                if (result == null || result.size() == 0) {
                    getProgressManager().showEmbedError("错误");
                } else {
                    getProgressManager().showContent();
                    // Only the first element is used; any further elements are ignored.
                    serviceDetailData = result.get(0);
                    refreshViews();
                }
            }

            @Override
            public void onFailure(int code, int errorCode, String msg) {
                getProgressManager().showEmbedError(msg);
            }
        });
    }

    private void refreshViews() {
        refreshBannerView();
        refreshServiceInfo();
        refreshCommandInfo();
        refreshBuyKnow();
        // String concatenation formats the price, so a shopPrice of 99 shows as ￥99.
        shouldPay.setText("￥"+serviceDetailData.shopPrice);
    }

    /**
     * 购买须知
     */
    private DKWebView wb;
    private void refreshBuyKnow() {
        // With a null base URL the description is loaded as a standalone HTML string, wrapped by
        // setWebVIewImage.
        wb.loadDataWithBaseURL(null, setWebVIewImage(serviceDetailData.description), "text/html", "utf-8", null);
    }

    private String setWebVIewImage(String data) {
        // The viewport tag fixes the page width to the device width and turns off zooming. The CSS
        // caps images and tables at 100% width, so wide content inside the description fits the
        // screen.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style><style>table{max-width: 100%; width:auto; height:auto;}</style></head><body>" + data + "</body></html>";
    }

    /**
     * 设置Banner View
     */
    private void refreshBannerView() {
        // A null or empty sliderImage leaves the banner as the layout defines it, with no pages
        // set. Otherwise it is split on commas, so "a.jpg,b.jpg" gives two pages.
        if (!TextUtils.isEmpty(serviceDetailData.sliderImage)) {
            String[] bannerArrays = serviceDetailData.sliderImage.split(",");
            mMZBannerView.setVisibility(View.VISIBLE);
            mMZBannerView.setPages(Arrays.asList(bannerArrays), new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            mMZBannerView.start();
        }
    }

    /**
     * 设置商品信息
     */
    private TextView tvLocation;
    private void refreshServiceInfo() {
        // Prefixing "" turns the number into a CharSequence; passing an int to setText would make
        // Android treat it as a string resource id.
        tvVipPrice.setText(""+serviceDetailData.shopPrice);
        tvServiceName.setText(serviceDetailData.businessName);
        tvHaveNow.setText("库存："+serviceDetailData.stock);
        tvSolder.setText("已售："+serviceDetailData.serviceSales);
        introduction.setText(serviceDetailData.productDescribe);

    }

    /**
     * 评论
     */
    private void refreshCommandInfo() {
        tvCommandCount.setText("用户评价（"+serviceDetailData.commandSums+"）");
        tvGoodCommandPercent.setText(serviceDetailData.good + "%");
        // A null or empty comment list hides the lineCommand divider and never attaches the
        // adapter. Otherwise a vertical layout manager and the shared adapter are set before the
        // data is supplied.
        if (serviceDetailData.userComment!=null&&serviceDetailData.userComment.size()>0){
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvCommand.setLayoutManager(layoutManager);
            rvCommand.setAdapter(commandAdapter);
            commandAdapter.setNewData(serviceDetailData.userComment);
            lineCommand.setVisibility(View.VISIBLE);

        }else{
            lineCommand.setVisibility(View.GONE);
        }
    }


    /**
     * 释放被选择的规格的缓存
     */
    private void releaseModelSelBean() {
        ACache.get(mContext).remove(MODEL_SEL_BEAN_KEY);
    }


    /**
     * 添加到购物车
     */
    private void requestCartAdd() {
        // The waiting dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.api_loading_tip));
        // Adds exactly one unit: the service id is sent as a string, together with the quantity 1
        // and the bean's uniqueId.
        TTCBApi.requestCartAdd(mContext
                , "" + serviceDetailData.id
                , 1
                , serviceDetailData.uniqueId
                , new OnCommonCallBack<ReqCartAdd>() {

                    @Override
                    public void onSuccess(int code, ReqCartAdd result) {
                        DKDialog.dismissWaitDialog();
                        // A success response with a null body is reported as an error, and the
                        // flow stops before the order screen opens.
                        if (result == null) {
                            ToastUtil.show(mContext, "获取信息错误!");
                            return;
                        }
                        toOrderConfirm(result.cartId);
                    }

                    @Override
                    public void onFailure(int code, int errorCode, String msg) {
                        DKDialog.dismissWaitDialog();
                        HttpRsp.showRspTip(mContext, code, errorCode, msg);
                    }
                });
    }

    /**
     * 跳转到订单确认
     *
     * @param cartId 购物车ID(加入购物车返回)
     */
    private void toOrderConfirm(int cartId) {

        // Passes the cart id under the key "DKIntentFactory.EXTRANS_KEY1" and the value 1 under
        // "DKIntentFactory.EXTRANS_KEY2".
        Intent intent = new Intent(ServiceDetailsActivity.this,SureServiceOrderActivity.class);
        intent.putExtra("DKIntentFactory.EXTRANS_KEY1",cartId);
        intent.putExtra("DKIntentFactory.EXTRANS_KEY2",1);
        startActivity(intent);

    }

    @Override
    public boolean isEmbedProgressLayout() {
        // Returning true makes the base activity provide the embedded progress layout that
        // getServiceDetail switches between loading, content and error.
        return true;
    }
    @Override
    public boolean isShowToolBar() {
        return false;
    }
    }
