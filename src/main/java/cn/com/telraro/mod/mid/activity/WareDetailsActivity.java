/*
 * Shows one product's detail page. initViews reads the ware id from the launching intent and
 * requests the details, and the response fills the banner, price, title, selection, review and
 * HTML description views. The response is kept in mRspDetailInfo and also written to ACache under
 * MODEL_SEL_BEAN_KEY, so the specification panel, the quantity buttons and the event handlers all
 * share one selection and one count. Quantity and specification changes post EventSkuSel, which
 * this activity receives itself to reload the cached response and refresh the main price and
 * selected text. Buying needs a login, an open specification panel, a cart-add call and a
 * default-address lookup, in that order, before order confirmation starts.
 */
package cn.com.telraro.mod.mid.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.APPSetting;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.ServiceRegisterCenter;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.view.ListViewNesting;
import cn.com.dk.view.RoundImageView;
import cn.com.dk.web.DKWebView;
import cn.com.dk.web.InnerWebActivity;
import cn.com.dk.web.WebViewStyle;
import cn.com.obmevio.LogSys;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.TTCBCfg;
import cn.com.telraro.mod.mid.adapter.BannerViewHolder;
import cn.com.telraro.mod.mid.adapter.SkuSelListAdapter;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.AddressInfo;
import cn.com.telraro.mod.mid.api.bean.ReqCartAdd;
import cn.com.telraro.mod.mid.api.bean.RspDetailInfo;
import cn.com.telraro.mod.mid.api.bean.RspGetDefAddress;
import cn.com.telraro.mod.mid.bean.WareShareBean;
import cn.com.telraro.mod.mid.bean.event.EventFinishActivity;
import cn.com.telraro.mod.mid.bean.event.EventModeSelCng;
import cn.com.telraro.mod.mid.bean.event.EventSkuSel;
import cn.com.telraro.mod.mid.bean.event.EventSwitchHomeTab;
import cn.com.telraro.mod.mid.view.UEvaluationView;
import cn.com.telraro.mod.mid.view.WaresInfoBottomBarView;

import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.Arrays;
import java.util.List;

/**
 * Registers itself on the event bus in onCreate, so the public onEventMainThread overloads below
 * are its entry points for specification, quantity and finish events.
 */
public class WareDetailsActivity extends DKBaseActivity {
    /**
     * Product id from the intent extra; it defaults to 0 when the extra is absent and is reused
     * for collect, comments and the detail request.
     */
    private int mWareId;
    private Activity mContext;
    private boolean mIsEntry;
    private Context context;
    /**
     * When true, the home button only finishes this screen and does not ask the home screen to
     * switch tabs.
     */
    private boolean mNotNeedToCls;
    private TextView mBannerIndexView;
    private MZBannerView mMZBannerView;
    private TextView mPriceView;
    private TextView mPriceOldView;
    private LinearLayout mPricePointRightView;
    private TextView mPricePointView;
    private TextView mPriceDisView;
    private TextView mDetailsTitleView;
    private TextView mYfView;
    private TextView mHasSelView;
    private RelativeLayout choseView;
    private TextView mUEvCntView;
    private TextView mUEvPeView;
    private UEvaluationView mUEvaluationView;
    private TextView mDescriptionTipView;
    private DKWebView mDKWebView;
    /**
     * Mirrors the server's collect state for this user. It is set from the detail response and
     * flipped only after a collect add or cancel call succeeds, so the bottom bar never shows an
     * unconfirmed state.
     */
    private boolean mUserCollect = false;
    WaresInfoBottomBarView mWbiView;
    /**
     * Product value for the current specification in the selection panel. It is null until the
     * panel is first filled, and doAddCnt uses it for the stock limit.
     */
    RspDetailInfo.ProductValue mCurBean;
    RspDetailInfo mRspDetailInfo;
    ReqCartAdd mReqCartAdd;
    /**
     * Number of banner images, used as the denominator of the page indicator text.
     */
    int mBannerCnt = 0;


    /**
     * ACache key for the whole detail response. It is written on load and on every panel change,
     * read back in the EventSkuSel handler, and removed in onDestroy.
     */
    public static String MODEL_SEL_BEAN_KEY = "MODEL_SEL_BEAN_KEY";
    private View mModeSelView;
    private RoundImageView mIconView;
    private TextView mTitleView;
    private TextView mModeSelPriceView;
    private TextView mModeSelPriceDisView;
    private ListViewNesting mListView;
    private SkuSelListAdapter mAdapter;
    private TextView mCntView;
    /**
     * Purchase quantity shown in the panel. It starts at 1 when details load and is copied into
     * mRspDetailInfo.doCnt on each change, because the cart request and the order screen read
     * doCnt.
     */
    private int mCnt;

    @Override
    public int getContainerView() {
        return R.layout.activity_wares_info;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsEntry = true;
        context = this;
        EventBusManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the banner's auto-scroll before the base teardown runs.
        mMZBannerView.pause();
        super.onDestroy();
        mIsEntry = false;
        // Drops the cached detail response so it does not outlive this screen.
        releaseModelSelBean();
        // Unregistering here matches the register call in onCreate, so the bus stops delivering
        // events to a destroyed activity.
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    protected void initViews(View inflateView) {
        mContext = this;
        // The ware id and the home flag are read before any listener can use them, and before
        // reqPdcDetails at the end of this method.
        mWareId = getIntent().getIntExtra("DKIntentFactory.EXTRANS_KEY1", 0);
        mNotNeedToCls = getIntent().getBooleanExtra("DKIntentFactory.EXTRANS_KEY2", false);
        FitStateUI.setImmersionStateMode(this);
        // 返回
        findViewById(R.id.ware_details_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 规格选择弹框
        mModeSelView = findViewById(R.id.ware_modesel_view);
        // The specification panel starts hidden and is filled lazily by initModelSelView the first
        // time it is opened.
        mModeSelView.setVisibility(View.GONE);

        // 分享
        findViewById(R.id.ware_details_share_view).setOnClickListener(v -> {
            // Sharing does nothing until details have loaded and the response carries a share URL.
            // The share data goes to ACache rather than the intent, and only the first image is
            // used as the picture.
            if (null != mRspDetailInfo && !TextUtils.isEmpty(mRspDetailInfo.shareUrl)) {
                WareShareBean share = new WareShareBean();
                share.ewmUrl = mRspDetailInfo.shareUrl;
                share.price = mRspDetailInfo.price;
                share.title = mRspDetailInfo.storeName;
                if (null == mRspDetailInfo.imgs || mRspDetailInfo.imgs.length == 0) {
                    share.picUrl = null;
                } else {
                    share.picUrl = mRspDetailInfo.imgs[0];
                }
                ACache.get(mContext).put(TTCBCfg.EXTRS_KEY_WARE_SHARE, share);
                startActivity(DKIntentFactory.obtainWareShare());
            }
        });
        mMZBannerView = findViewById(R.id.ware_details_banner_view);
        mBannerIndexView = findViewById(R.id.ware_details_pageindex_view);
        mPriceView = findViewById(R.id.waredetails_price_view);
        mPriceOldView = findViewById(R.id.waredetails_price_old_view);
        mPricePointRightView = findViewById(R.id.waredetails_price_right_view);
        mPricePointView = findViewById(R.id.waredetails_price_point_view);
        mPriceDisView = findViewById(R.id.waredetails_price_dis_view);
        mDetailsTitleView = findViewById(R.id.waredetails_title_view);
        mYfView = findViewById(R.id.waredetails_yunfei_view);

        choseView = findViewById(R.id.waredetails_hassel_view);
        choseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mModeSelView.setVisibility(View.VISIBLE);
                // The panel is rebuilt on each opening, so a new adapter is made from the current
                // attributes and the prices reflect the latest selection.
                initModelSelView();
            }
        });
        mHasSelView = findViewById(R.id.waredetails_hassel_text_view);
        // 用户评价
        findViewById(R.id.waredetails_user_pj_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommentListActivity.class);
                intent.putExtra("DKIntentFactory.EXTRANS_KEY1", mWareId);
                mContext.startActivity(intent);
            }
        });
        mUEvCntView = findViewById(R.id.waredetails_user_pjcnt_txt_view);
        mUEvPeView = findViewById(R.id.waredetails_user_pj_bl_view);
        mUEvaluationView = findViewById(R.id.waredetails_evaluation_view);

        mDescriptionTipView = findViewById(R.id.waredetails_description_tip_view);
        mDKWebView = findViewById(R.id.waredetails_webView);
        // SDK levels 21 and above get the mixed-content setting.
        if (Build.VERSION.SDK_INT >= 21) {
            mDKWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Lets the description HTML load its network images.
        mDKWebView.getSettings().setBlockNetworkImage(false);

        mWbiView = findViewById(R.id.ware_bottom_bar_view);
        mWbiView.setWIBOnClickListener(new WaresInfoBottomBarView.WIBOnClickListener() {
            @Override
            public void onClick(int event) {
                switch (event) {
                    case WaresInfoBottomBarView.INDEX_KF:
                        // 在线客服
                        InnerWebActivity.WebData webData = new InnerWebActivity.WebData();
                        webData.oriUrl = "https://www14.53kf.com/webCompany.php?arg=YOUR_53KF_ARG&kf_sign=YOUR_53KF_SIGN&style=1";
                        webData.oriTitle = "在线客服";
                        DKIntentFactory.startWebView(context, webData);
                        break;
                    case WaresInfoBottomBarView.INDEX_SC:
                        // 收藏
                        if (!checkLogin()) {
                            return;
                        }
                        // Chooses cancel or add from the local collect flag, so a tap always
                        // requests the opposite of the state currently shown.
                        if (mUserCollect) {
                            requestCollectCancel(String.valueOf(mWareId));
                        } else {
                            requestCollectAdd(String.valueOf(mWareId));
                        }
                        break;
                    case WaresInfoBottomBarView.INDEX_LJBUY:
                        // 加入购物车
                        if (!checkLogin()) {
                            return;
                        }
                        // Two-step buy: the first tap only opens the specification panel, and a
                        // later tap while the panel is visible sends the cart request with the
                        // chosen specification and count.
                        if (mModeSelView.getVisibility() != View.VISIBLE) {
                            mModeSelView.setVisibility(View.VISIBLE);
                            initModelSelView();
                            return;
                        }
                        requestCartAdd();
                        break;
                    case WaresInfoBottomBarView.INDEX_SY:
                        // 首页
                        if (!mNotNeedToCls) {
                            // Asks the home screen to switch to tab index 2 before this screen
                            // closes, unless the launcher set the no-switch flag.
                            EventBusManager.getInstance().post(new EventSwitchHomeTab(2));
                        }
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        // Starts the only detail load. Every later view refresh depends on its response.
        reqPdcDetails(mWareId);
    }

    private boolean checkLogin() {
        // An empty or missing token counts as logged out.
        if (TextUtils.isEmpty(APPSetting.getToken())) {
            ServiceRegisterCenter.INSTANCE.getLoginService().chooseLoginType(this);
            return false;
        }
        return true;
    }

    private void requestCollectAdd(String wareId) {
        // Shows a waiting dialog that the success and failure paths each dismiss.
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.api_subming_tip));
        TTCBApi.requestCollectAdd(mContext, wareId, "collect", new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int code, Object t) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, mContext.getString(R.string.colloct_add_success));
                // The flag changes only after the server confirms, and the bottom bar is redrawn
                // from it.
                mUserCollect = true;
                mWbiView.refreshViews(mUserCollect);
            }

            @Override
            public void onFailure(int code, int subCode, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, code, subCode, msg);
            }
        });
    }

    private void requestCollectCancel(String wareId) {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.api_subming_tip));
        TTCBApi.requestCollectDel(mContext, wareId, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int code, Object t) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, mContext.getString(R.string.colloct_cancel_success));
                mUserCollect = false;
                mWbiView.refreshViews(mUserCollect);
            }

            @Override
            public void onFailure(int code, int subCode, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, code, subCode, msg);
            }
        });
    }

    private void reqPdcDetails(int wareId) {
        getProgressManager().showEmbedProgress(getString(R.string.api_loading_tip));
        TTCBApi.requestPdcDetails(mContext, wareId, new OnCommonCallBack<RspDetailInfo>() {
            @Override
            public void onSuccess(int code, RspDetailInfo rsp) {
                // A successful call with no body is shown as an error page instead of leaving the
                // progress layout spinning.
                if (null == rsp) {
                    getProgressManager().showEmbedError("错误");
                    return;
                }
                getProgressManager().showContent();
                mRspDetailInfo = rsp;
                // Each load resets the quantity to 1 and keeps doCnt and mCnt equal, so the panel,
                // cart and order screen all start from the same count.
                mRspDetailInfo.doCnt = 1;
                mCnt = mRspDetailInfo.doCnt;
                refreshViews(rsp);
            }

            @Override
            public void onFailure(int code, int subCode, String msg) {
                getProgressManager().showEmbedError(msg);
            }
        });
    }

    private void refreshViews(RspDetailInfo rsp) {
        // With no images the banner keeps its layout state and only the other views are filled.
        if (null == rsp.imgs || rsp.imgs.length == 0) {
        } else {
            refreshBannerView(Arrays.asList(rsp.imgs));
        }
        // Stores the server's collect state in the field and redraws the bottom bar from it in one
        // step.
        mWbiView.refreshViews((mUserCollect = rsp.userCollect));
        // Caches the response before any panel or event handler reads it back under
        // MODEL_SEL_BEAN_KEY.
        setModelSelBean(rsp);
        // 价格数据
        refreshPriceView(rsp);
        // 标题数据
        refreshTitleView(rsp);
        // 已选择
        refreshHasSelView(rsp.sku);
        // 用户评价
        refreshCommentView(rsp);
        refreshDescriptionView(rsp);
    }

    private void setModelSelBean(RspDetailInfo rsp) {
        ACache.get(mContext).put(MODEL_SEL_BEAN_KEY, rsp);
    }

    private void releaseModelSelBean() {
        ACache.get(mContext).remove(MODEL_SEL_BEAN_KEY);
    }

    private void refreshModelSelBean(EventSkuSel eventSkuSel) {
        // Recomputes the selected-specification text from the response itself, so the text follows
        // the data rather than the event payload.
        refreshHasSelView(mRspDetailInfo.refreshSku());
    }

    private void refreshBannerView(final List<String> list) {
        mBannerCnt = list.size();
        mMZBannerView.setVisibility(View.VISIBLE);
        mMZBannerView.setPages(list, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        mMZBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // ViewPager positions start at 0, so 1 is added for display: with three images,
                // page 0 shows "1/3". The indicator appears only after the first page-selected
                // callback.
                refreshBannerIntrView(pos + 1);
            }
        });
        mMZBannerView.start();
    }

    private void refreshBannerIntrView(int index) {
        mBannerIndexView.setText(index + "/" + mBannerCnt);
        mBannerIndexView.setVisibility(View.VISIBLE);
    }

    private void refreshPriceView(RspDetailInfo rspDetailInfo) {
        // With no response, every price field shows zero instead of keeping stale text.
        if (null == rspDetailInfo) {
            mPriceView.setText("0");
            mPriceOldView.setText(getString(R.string.wares_price_old_tip, "0"));
            mPricePointView.setText(getString(R.string.wares_price_points_tip, 0));
            mPriceDisView.setText(getString(R.string.wares_price_points_txt_tip, 0));
            return;
        }
        mPriceView.setText(rspDetailInfo.price);
        // The first render labels the old price with otPrice, as the selection-based overload
        // does.
        mPriceOldView.setText(getString(R.string.wares_price_old_tip, rspDetailInfo.otPrice));
        // setFlags replaces the whole flag set of the old-price paint, leaving anti-aliasing as
        // its only flag.
        mPriceOldView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        mPricePointView.setText(getString(R.string.wares_price_points_tip, rspDetailInfo.maxIntegral));
        mPriceDisView.setText(getString(R.string.wares_price_points_txt_tip, rspDetailInfo.discountPriceByIntegral));
        // The points block is hidden when either the maximum points or the points discount is
        // zero. This overload never shows the block again.
        if (rspDetailInfo.maxIntegral == 0 || rspDetailInfo.discountPriceByIntegral == 0) {
            mPricePointRightView.setVisibility(View.GONE);
        }
    }

    private void refreshPriceView() {
        // Prices by the product value that the response returns for a null sku, which follows the
        // current selection, unlike the response-level prices used on first render.
        RspDetailInfo.ProductValue bean = mRspDetailInfo.getProductValueBySku(null);
        if (null == bean) {
            mPriceView.setText("0");
            mPriceOldView.setText(getString(R.string.wares_price_old_tip, "0"));
            mPricePointView.setText(getString(R.string.wares_price_points_tip, 0));
            mPriceDisView.setText(getString(R.string.wares_price_points_txt_tip, 0));
            return;
        }
        mPriceView.setText(bean.price);
        mPriceOldView.setText(getString(R.string.wares_price_old_tip, mRspDetailInfo.otPrice));
        mPricePointView.setText(getString(R.string.wares_price_points_tip, bean.integral));
        mPriceDisView.setText(getString(R.string.wares_price_points_txt_tip, bean.discountPriceByIntegral));
        // Unlike the first-render overload, this overload toggles the points block both ways, so
        // changing to a specification with points shows it again.
        if (bean.integral == 0) {
            mPricePointRightView.setVisibility(View.GONE);
        } else {
            mPricePointRightView.setVisibility(View.VISIBLE);
        }
    }

    private void refreshTitleView(RspDetailInfo rspDetailInfo) {
        if (null == rspDetailInfo) {
            mDetailsTitleView.setText("");
            mYfView.setText("");
            return;
        }
        mDetailsTitleView.setText(rspDetailInfo.storeName);
        mYfView.setText(rspDetailInfo.tempName);
    }

    private void refreshHasSelView(final String sku) {
        // A null or empty sku shows as blank text.
        mHasSelView.setText(TextUtils.isEmpty(sku) ? "" : sku);
    }

    private void refreshCommentView(final RspDetailInfo rspDetailInfo) {
        mUEvCntView.setText(getString(R.string.wares_details_user_pj_tip, rspDetailInfo.replyCount));
        // The positive-review ratio is shown with a percent sign, so 98 becomes "98%".
        mUEvPeView.setText(rspDetailInfo.replyChance + "%");
        mUEvaluationView.refreshViews(rspDetailInfo.reply);
    }

    private void refreshDescriptionView(final RspDetailInfo rspDetailInfo) {
        // With no description, both the section heading and the web view are hidden.
        if (null == rspDetailInfo || TextUtils.isEmpty(rspDetailInfo.description)) {
            mDescriptionTipView.setVisibility(View.GONE);
            mDKWebView.setVisibility(View.GONE);
            return;
        }
        mDescriptionTipView.setVisibility(View.VISIBLE);
        mDKWebView.setVisibility(View.VISIBLE);
        WebViewStyle.setWebViewStyle(mDKWebView);
        // The description is an HTML fragment loaded as a string with a null base URL, so only
        // absolute links and images in it can resolve.
        mDKWebView.loadDataWithBaseURL(null, rspDetailInfo.description, "text/html", "utf-8", null);
    }

    public void onEventMainThread(EventSkuSel eventSkuSel) {
        // Reloads the response from ACache, where the panel handlers last wrote the selection and
        // count.
        RspDetailInfo cached = (RspDetailInfo) ACache.get(mContext).getAsObject(MODEL_SEL_BEAN_KEY);
        // Ignores the event unless both objects exist and belong to the same product. Comparing
        // through String.valueOf works whether productId is a number or a string.
        if (null == cached || null == mRspDetailInfo
                || !String.valueOf(cached.productId).equals(String.valueOf(mRspDetailInfo.productId))) {
            return;
        }
        // Adopts the cached response as the current one, so later cart and order steps use the
        // latest selection and count.
        mRspDetailInfo = cached;
        refreshModelSelBean(eventSkuSel);
        refreshPriceView();
    }

    public void onEventMainThread(EventFinishActivity activity) {
        finish();
    }

    private void requestCartAdd() {
        // Adds nothing when no product value matches the current selection, and the user gets no
        // message.
        RspDetailInfo.ProductValue bean = mRspDetailInfo.getProductValueBySku(null);
        if (null == bean) return;
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.api_loading_tip));
        // Sends the product id, the count kept in doCnt and the chosen value's unique field to
        // create the cart entry.
        TTCBApi.requestCartAdd(mContext, mRspDetailInfo.productId, mRspDetailInfo.doCnt, bean.unique, new OnCommonCallBack<ReqCartAdd>() {
            @Override
            public void onSuccess(int code, ReqCartAdd rsp) {
                if (null == rsp) {
                    DKDialog.dismissWaitDialog();
                    ToastUtil.show(mContext, "获取信息错误!");
                    return;
                }
                // The waiting dialog stays open through the address request, which dismisses it,
                // so both calls show as one wait.
                mReqCartAdd = rsp;
                // 获取缺省地址
                requestAddressGetDefault();
            }

            @Override
            public void onFailure(int code, int subCode, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, code, subCode, msg);
            }
        });
    }

    /**
     * Runs only after a successful cart add, because toOrderConfirm reads mReqCartAdd.cartId.
     */
    private void requestAddressGetDefault() {
        TTCBApi.requestAddressGetDefault(mContext, new OnCommonCallBack<RspGetDefAddress>() {
            @Override
            public void onSuccess(int code, RspGetDefAddress rsp) {
                DKDialog.dismissWaitDialog();
                if (null != rsp) {
                    AddressInfo info = new AddressInfo();
                    info.id = rsp.id;
                    info.uid = rsp.uid;
                    info.realName = rsp.realName;
                    info.phone = rsp.phone;
                    info.province = rsp.province;
                    info.city = rsp.city;
                    info.district = rsp.district;
                    info.detail = rsp.detail;
                    info.isDefault = rsp.isDefault;
                    // Copies the default address into an AddressInfo in ACache, where the order
                    // screen can find a preselected address.
                    ACache.get(mContext).put(TTCBCfg.EXTRS_KEY_ADDRESS_DEFAULT, info);
                }
                toOrderConfirm();
            }

            @Override
            public void onFailure(int code, int subCode, String msg) {
                DKDialog.dismissWaitDialog();
                // A failed address lookup does not block the order. Confirmation still opens, with
                // no cached default written.
                toOrderConfirm();
            }
        });
    }

    private void toOrderConfirm() {
        Intent intent = new Intent(this, SureOrderActivity.class);
        // Passes the cart id and the quantity under the same extra keys that this screen itself
        // reads.
        intent.putExtra("DKIntentFactory.EXTRANS_KEY1", mReqCartAdd.cartId);
        intent.putExtra("DKIntentFactory.EXTRANS_KEY2", mRspDetailInfo.doCnt);
        startActivity(intent);
    }

    private void initModelSelView() {
        findViewById(R.id.wares_modesel_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mModeSelView.setVisibility(View.GONE);
            }
        });
        mIconView = findViewById(R.id.wares_modesel_icon_view);
        mTitleView = findViewById(R.id.wares_modesel_title_view);
        mModeSelPriceView = findViewById(R.id.wares_modesel_price_view);
        mModeSelPriceDisView = findViewById(R.id.wares_modesel_price_dis_view);
        mListView = findViewById(R.id.wares_modesel_listview);
        // Builds a new adapter from the response's attribute list each time the panel opens.
        mAdapter = new SkuSelListAdapter(mContext, mRspDetailInfo.pdtAttrs);
        mListView.setAdapter(mAdapter);

        findViewById(R.id.wares_modesel_cnt_pdu_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doReduceCnt();
            }
        });
        mCntView = findViewById(R.id.wares_modesel_cnt_txt_view);
        findViewById(R.id.wares_modesel_cnt_add_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAddCnt();
            }
        });
        // Fills the panel for the product value returned for a null sku, and shows the current
        // count.
        refreshModelSelViews(null);
    }

    private void refreshModelSelViews(final String keys) {
        // Looks up the product value for the given sku keys and keeps it in mCurBean. If none
        // matches, the panel keeps its previous contents and the stock limit stays unchanged.
        mCurBean = mRspDetailInfo.getProductValueBySku(keys);
        if (null == mCurBean) return;
        LogSys.w("refreshModelSelViews image:" + mCurBean.image);
        if (TextUtils.isEmpty(mCurBean.image)) {
        } else {
            DKGlide.with(mContext).load(mCurBean.image).into(mIconView);
        }
        mTitleView.setText(TextUtils.isEmpty(mRspDetailInfo.storeName) ? "" : mRspDetailInfo.storeName);
        // VIP users see the product-level VIP price; others see the price of the selected
        // specification.
        if (DKUserManager.getInstances().isVip(mAppContext)) {
            mModeSelPriceView.setText(TextUtils.isEmpty(mRspDetailInfo.vipPrice) ? "" : mRspDetailInfo.vipPrice);
        } else {
            mModeSelPriceView.setText(TextUtils.isEmpty(mCurBean.price) ? "" : mCurBean.price);
        }
        // The points discount line shows only when the chosen specification has a positive points
        // value, formatted with the points and the discount amount.
        if (mCurBean.integral > 0) {
            mModeSelPriceDisView.setText(getString(R.string.modelsel_disprice_str, mCurBean.integral, mCurBean.discountPriceByIntegral));
            mModeSelPriceDisView.setVisibility(View.VISIBLE);
        } else {
            mModeSelPriceDisView.setVisibility(View.GONE);
        }
        mCntView.setText(String.valueOf(mCnt));
    }

    private void doAddCnt() {
        // The count is capped at the selected specification's stock, or at 100 before any is
        // selected: with stock 3 and count 3, the tap is ignored.
        if (mCnt >= (null != mCurBean ? mCurBean.stock : 100)) return;
        mCnt++;
        mCntView.setText(String.valueOf(mCnt));

        // Writes the count into the response, re-caches it, and posts EventSkuSel. This activity
        // receives that event and refreshes the main price and the selected text.
        mRspDetailInfo.doCnt = mCnt;
        ACache.get(mContext).put(MODEL_SEL_BEAN_KEY, mRspDetailInfo);
        EventBusManager.getInstance().post(new EventSkuSel(mCnt));
    }

    private void doReduceCnt() {
        // The count never goes below 1: decreasing from 1 gives 0, which is reset to 1, and the
        // same event is still posted.
        mCnt--;
        if (mCnt <= 0) {
            mCnt = 1;
        }
        mCntView.setText(String.valueOf(mCnt));

        mRspDetailInfo.doCnt = mCnt;
        ACache.get(mContext).put(MODEL_SEL_BEAN_KEY, mRspDetailInfo);
        EventBusManager.getInstance().post(new EventSkuSel(mCnt));
    }

    /**
     * Handles a specification change from the panel list. Before the panel exists the adapter is
     * null and the event is ignored.
     */
    public void onEventMainThread(EventModeSelCng eventModeSelCng) {
        LogSys.w("refreshModelSelViews sku:" + eventModeSelCng.sku);
        if (null == mAdapter) return;
        mAdapter.notifyDataSetChanged();
        // Re-caches the response, whose selection the adapter's views have changed, before
        // refreshing the panel for the new sku and posting EventSkuSel so the main page follows.
        ACache.get(mContext).put(MODEL_SEL_BEAN_KEY, mRspDetailInfo);
        refreshModelSelViews(eventModeSelCng.sku);
        EventBusManager.getInstance().post(new EventSkuSel(mCnt));
    }
}
