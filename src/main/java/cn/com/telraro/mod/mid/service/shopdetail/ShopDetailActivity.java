/*
 * Shows one shop's detail screen. It reads the shop id from the launching Intent, requests the
 * shop's details, and fills the banner, header text, favourite icon and service list from the
 * first ShopDetailBean returned. The user picks at most one service through each row's select
 * area. The selection lives both in each bean's isSelected flag and in nowSelectedService, and the
 * payable total is recomputed from the flags. The buy button needs a login token and a selected
 * service; it adds that service to the cart with quantity 1 and opens order confirmation with the
 * returned cart id. The call and favourite handlers read shopDetailBean, which is set only when
 * the details request succeeds.
 */
package cn.com.telraro.mod.mid.service.shopdetail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.APPSetting;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.ServiceRegisterCenter;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.adapter.BannerViewHolder;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.ReqCartAdd;
import cn.com.telraro.mod.mid.service.now.servicerdetail.ServiceDetailsActivity;
import cn.com.telraro.mod.mid.service.order.SureServiceOrderActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopDetailActivity extends DKBaseActivity {
    private MZBannerView mMZBannerView;
    /**
     * Empty page list given to the banner in initViews before any details arrive;
     * refreshBannerView later sets pages from a separate list.
     */
    List<String> imageList = new ArrayList<>();
    /**
     * Number of banner pages last set. It stays 0 until the shop has images, and onResume restarts
     * auto-play only when it is above 0.
     */
    int mBannerCnt = 0;
    private TextView shopName;
    private TextView haveSale;
    private TextView businessTime;
    private TextView address;
    private LinearLayout llCollection;//商家浏览过的，或者不收藏的时候，图标显示为空心。选中时，图标显示为实心的那个爱心图标。
    private ImageView ivShopCollect;
    private TextView tvShouldPay;
    private Activity mContext;
    RecyclerView rvService;
    BusinessServiceAdapter mAdapter;
    /**
     * Taken from the first element of the details response; it stays null until that request
     * succeeds.
     */
    ShopDetailBean shopDetailBean;
    /**
     * Comes from the Intent extra "id" and defaults to 0 when the extra is absent.
     */
    int shopId;
    /**
     * The one service row that is currently selected, or null when none is. The child-click
     * handler updates it and requestCartAdd reads it.
     */
    ShopDetailBean.ShopDetailServiceBean nowSelectedService;

    @Override
    public int getContainerView() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initViews(View v) {
        // This must run first because it sets shopId and mContext, which the layout manager below
        // and getShopDetails at the end both use.
        initVarious();
        FitStateUI.setImmersionStateMode(this);
        mMZBannerView = findViewById(R.id.shopBannerView);
        ImageView ivToCall = findViewById(R.id.tvToCall);
        shopName = findViewById(R.id.tvShopName);
        TextView tvStar = findViewById(R.id.tvStar);
        haveSale = findViewById(R.id.tvSolder);
        businessTime = findViewById(R.id.tvShopTime);
        ImageView ivBack = findViewById(R.id.ivBack);
        address = findViewById(R.id.tvShopLocation);
        llCollection = findViewById(R.id.llCollection);
        Button button = findViewById(R.id.btToBuy);
        tvShouldPay = findViewById(R.id.shouldPay);
        mMZBannerView = findViewById(R.id.shopBannerView);
        ivShopCollect = findViewById(R.id.ivShopCollect);

        //跟服务相关的recycleList
        rvService = findViewById(R.id.rvService);
        // The adapter starts with no data; rows appear once refreshViews calls setNewData.
        mAdapter = new BusinessServiceAdapter(R.layout.service_shop_detail_item_service, null);
        rvService.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvService.setAdapter(mAdapter);

        ivToCall.setOnClickListener((view) -> {
            // The call starts only after CALL_PHONE is granted; if it is denied, the common
            // permission tip is shown and nothing is dialled.
            DKPermissions.request(this, new DKPermissions.DKPermissionsCallback() {
                @Override
                public void onFinish(String permission, boolean grant) {
                    if (grant) {
                        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + shopDetailBean.phone));
                        startActivity(intent);
                    } else {
                        ToastUtil.show(mContext, getString(cn.com.dk.common.R.string.dk_permissions_err_tip));
                    }
                }
            }, "android.permission.CALL_PHONE");
        });

        llCollection.setOnClickListener((view) -> {
            // A type of "foot" means the shop was only browsed, so a tap collects it. Any other
            // value is treated as already collected, so a tap cancels the collection.
            if (shopDetailBean.type.equals("foot")) {
                //此时说明要执行收藏函数
                DKDialog.showWaitingDialog(mContext, false, getString(R.string.api_loading_tip));
                TTCBApi.collectShop(this, shopDetailBean.storeId, new OnCommonCallBack<String>() {
                    @Override
                    public void onSuccess(int code, String result) {
                        DKDialog.dismissWaitDialog();
                        // The local type and icon change only after the server reports success, so
                        // a failed request leaves both as they were.
                        shopDetailBean.type = "collect";
                        initCollectionImage(shopDetailBean.type);
                    }

                    @Override
                    public void onFailure(int code, int errCode, String msg) {
                        DKDialog.dismissWaitDialog();
                        ToastUtil.show(ShopDetailActivity.this, "请求失败");
                    }
                });
            } else {
                //此时说明要执行取消收藏函数
                DKDialog.showWaitingDialog(mContext, false, getString(R.string.api_loading_tip));
                TTCBApi.cancelCollectShop(this, shopDetailBean.storeId, new OnCommonCallBack<String>() {
                    @Override
                    public void onSuccess(int code, String result) {
                        DKDialog.dismissWaitDialog();
                        shopDetailBean.type = "foot";
                        initCollectionImage(shopDetailBean.type);
                    }

                    @Override
                    public void onFailure(int code, int errCode, String msg) {
                        DKDialog.dismissWaitDialog();
                        ToastUtil.show(ShopDetailActivity.this, "请求失败");
                    }
                });
            }
        });

        button.setOnClickListener((view) -> {
            requestCartAdd();
        });

        //退出当前Activity
        ivBack.setOnClickListener((view) -> {
            finish();
        });

        mMZBannerView.setPages(imageList, () -> new BannerViewHolder());

        // Tapping anywhere else on a row opens that service's detail screen with its serviceId and
        // name.
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            //跳转到选中的服务项目
            ShopDetailBean.ShopDetailServiceBean bean = mAdapter.getData().get(position);
            Intent intent = new Intent(this, ServiceDetailsActivity.class);
            intent.putExtra("id", bean.serviceId);
            intent.putExtra("name", bean.name);
            startActivity(intent);
        });

        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (view.getId() == R.id.llSelectImage) {
                List<ShopDetailBean.ShopDetailServiceBean> dataList = mAdapter.getData();
                ShopDetailBean.ShopDetailServiceBean bean = dataList.get(position);
                // The tapped row is toggled and every other row is cleared, so at most one row is
                // selected. For example, if A is selected and B is tapped, A becomes false, B
                // becomes true and nowSelectedService becomes B. Tapping B again sets it false and
                // nowSelectedService to null. Rows are matched by serviceId.
                for (ShopDetailBean.ShopDetailServiceBean bean1 : dataList) {
                    if (bean.serviceId == bean1.serviceId) {
                        bean1.isSelected = !bean1.isSelected;
                        nowSelectedService = bean1.isSelected ? bean1 : null;
                    } else {
                        bean1.isSelected = false;
                    }
                }
                // Giving the same list back to the adapter redraws every row's select icon from
                // its updated flag.
                adapter.setNewData(dataList);
                changeShouldPayPrice();
            }
        });

        getShopDetails(shopId);
    }

    /**
     * Shows the not-collected icon for "foot" and the collected icon for any other type.
     */
    private void initCollectionImage(String type) {
        if (type.equals("foot")) {
            ivShopCollect.setImageResource(R.mipmap.service_shop_detail_like);
        } else {
            ivShopCollect.setImageResource(R.mipmap.service_iv_colleced);
        }
    }

    /**
     * The checks run in order: a login token first, then a selected service. Only then is the cart
     * request sent, with the serviceId as a string, quantity 1 and the service's uniqueId.
     */
    private void requestCartAdd() {
        // With no token this opens the login choice and stops; nothing is sent.
        if (!checkLogin()) {
            return;
        }

        if (null == nowSelectedService) {
            ToastUtil.show(mContext, "您尚未选择服务");
            return;
        }

        DKDialog.showWaitingDialog(mContext, false, getString(R.string.api_loading_tip));
        TTCBApi.requestCartAdd(mContext, "" + nowSelectedService.serviceId, 1, nowSelectedService.uniqueId, new OnCommonCallBack<ReqCartAdd>() {
            @Override
            public void onSuccess(int code, ReqCartAdd reqCartAdd) {
                //提交成功
                DKDialog.dismissWaitDialog();
                // A success callback with no body is treated as an error, so the order screen
                // opens only when a cart id is present.
                if (null == reqCartAdd) {
                    ToastUtil.show(mContext, "获取信息错误!");
                    return;
                }

                toOrderConfirm(reqCartAdd.cartId);
            }

            @Override
            public void onFailure(int code, int errCode, String msg) {
                DKDialog.dismissWaitDialog();
                // Failures are shown through HttpRsp using the response code, error code and
                // message.
                HttpRsp.showRspTip(mContext, code, errCode, msg);
            }
        });
    }

    private void toOrderConfirm(int cartId) {
        Intent intent = new Intent(this, SureServiceOrderActivity.class);
        // The cart id goes under EXTRANS_KEY1, and the constant 1 under EXTRANS_KEY2, for
        // SureServiceOrderActivity.
        intent.putExtra("DKIntentFactory.EXTRANS_KEY1", cartId);
        intent.putExtra("DKIntentFactory.EXTRANS_KEY2", 1);
        startActivity(intent);
    }

    public void changeShouldPayPrice() {
        // Sums vipPrice over the selected rows. With at most one row selected, the total is that
        // row's price, such as 50.0, or 0.0 when none is. Joining the double to a string shows 50
        // as "50.0".
        double tempPrice = 0;
        List<ShopDetailBean.ShopDetailServiceBean> dataList = mAdapter.getData();
        for (ShopDetailBean.ShopDetailServiceBean bean : dataList) {
            if (bean.isSelected) {
                tempPrice += bean.vipPrice;
            }
        }
        tvShouldPay.setText("" + tempPrice);
    }

    private void getShopDetails(int shopId) {
        // The embedded progress view stays up until the callback switches to content or error.
        getProgressManager().showEmbedProgress(getString(R.string.api_loading_tip));
        TTCBApi.requestShopDetails(mContext, shopId, new OnCommonCallBack<List<ShopDetailBean>>() {
            @Override
            public void onSuccess(int code, List<ShopDetailBean> shopDetailBeans) {
                // A null or empty list shows the error view. Otherwise only the first shop in the
                // list is used.
                if (shopDetailBeans == null || shopDetailBeans.size() <= 0) {
                    getProgressManager().showEmbedError("错误");
                } else {
                    shopDetailBean = shopDetailBeans.get(0);
                    getProgressManager().showContent();
                    //请求成功。根据数据渲染界面
                    refreshViews();
                }
            }

            @Override
            public void onFailure(int code, int errCode, String msg) {
                getProgressManager().showEmbedError(msg);
            }
        });
    }

    private boolean checkLogin() {
        // Being logged in is judged only by whether a token is stored.
        if (TextUtils.isEmpty(APPSetting.getToken())) {
            ServiceRegisterCenter.INSTANCE.getLoginService().chooseLoginType(mContext);
            return false;
        }
        return true;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }

    private void initVarious() {
        shopId = getIntent().getIntExtra("id", 0);
        mContext = this;
    }

    private void refreshViews() {
        //banner
        if (!TextUtils.isEmpty(shopDetailBean.images)) {
            // Image URLs arrive as one comma-separated string, so "a,b" gives two pages. A null or
            // empty string leaves the banner as it was and mBannerCnt unchanged.
            String[] imgs = shopDetailBean.images.split(",");
            List<String> bannerList = Arrays.asList(imgs);
            refreshBannerView(bannerList);
        }

        //绑定是否收藏图标
        initCollectionImage(shopDetailBean.type);

        shopName.setText(shopDetailBean.name);
        haveSale.setText("已售" + shopDetailBean.haveSolder);
        businessTime.setText("营业时间" + shopDetailBean.beginTime + "-" + shopDetailBean.endTime);
        address.setText(shopDetailBean.address);

        // This replaces the rows with the server's service list. Each row's isSelected starts
        // false, so the shouldPay text is not recomputed here.
        mAdapter.setNewData(shopDetailBean.serviceList);
    }

    private void refreshBannerView(List<String> dataList) {
        // Recorded so onResume knows whether there are pages to auto-play.
        mBannerCnt = dataList.size();
        mMZBannerView.setVisibility(View.VISIBLE);
        mMZBannerView.setPages(dataList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });

        mMZBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mMZBannerView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Auto-play is paused while the screen is not in front; onResume restarts it.
        mMZBannerView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto-play runs again only once real pages have been set.
        if (mBannerCnt > 0) {
            mMZBannerView.start();
        }
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }
}
