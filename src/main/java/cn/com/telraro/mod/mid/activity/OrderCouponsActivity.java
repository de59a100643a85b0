/*
 * Shows the coupons that can be applied to a cart and reports the chosen one back over the event
 * bus. The cart id from the launching intent drives a single coupon request made from initViews.
 * While the request runs only the loading view is visible, and the response switches to either the
 * list or the empty view. Loaded coupons are appended to mDatas, which the CouponAdapter receives
 * as the same list instance. The confirm button scans that list for the first entry flagged isSel,
 * and EventCouponSel posts received while registered refresh the list.
 */
package cn.com.telraro.mod.mid.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.adapter.CouponAdapter;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.AppOrderCoupons;
import cn.com.telraro.mod.mid.bean.event.EventCouponSel;

import java.util.ArrayList;
import java.util.List;

public class OrderCouponsActivity extends DKBaseActivity {

    private ListView mListView;
    private CouponAdapter mAdapter;
    private Context mContext;
    private TextView mEmptyView;
    private RelativeLayout mCtxView;
    private LoadingView mLoadingView;

    /**
     * Passed as-is to the adapter, so getCheckedBean reads the isSel flags of the very beans the
     * list displays.
     */
    private List<AppOrderCoupons> mDatas = new ArrayList<>();


    /**
     * Stays 0 when the intent carries no such extra, and is sent to the server as a decimal
     * string.
     */
    private int mCartId;


    @Override
    public int getContainerView() {
        return R.layout.activity_coupon_sel;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until the unregister in onDestroy, and while it holds, EventCouponSel
        // posts reach onEventMainThread.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void initViews(View ctxView) {
        mContext = this;
        FitStateUI.setImmersionStateMode(this);
        mCartId = getIntent().getIntExtra("DKIntentFactory.EXTRANS_KEY1", 0);

        ctxView.findViewById(R.id.coupon_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ctxView.findViewById(R.id.coupon_sel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No selection posts an empty id, -1 and 0.0F. Otherwise the amount is count times
                // unit price: doCnt 2 with couponPrice 5.0 gives 10.0.
                AppOrderCoupons bean = getCheckedBean();
                if (bean == null) {
                    EventBusManager.getInstance().post(new EventCouponSel("", -1, 0.0F));
                } else {
                    EventBusManager.getInstance().post(new EventCouponSel(bean.cid, bean.doCnt, bean.doCnt * bean.couponPrice));
                }

                // The event is posted before finishing, so the choice leaves the screen even if
                // nothing was selected.
                finish();
            }
        });

        mEmptyView = ctxView.findViewById(R.id.coupon_sel_empty_view);
        mCtxView = ctxView.findViewById(R.id.coupon_sel_view);
        mLoadingView = ctxView.findViewById(R.id.coupon_sel_loading_view);
        mListView = ctxView.findViewById(R.id.coupon_listview);
        // Must come after the four views are looked up, because the request toggles their
        // visibility at once.
        requestCouponsAppOrder();


    }

    /**
     * Returns null for an empty list or when no bean has isSel set; if several are set, the first
     * in list order wins.
     */
    private AppOrderCoupons getCheckedBean() {
        if (mDatas == null || mDatas.size() == 0) {
            return null;
        }

        AppOrderCoupons out = null;
        for (AppOrderCoupons bean : mDatas) {
            if (bean.isSel) {
                out = bean;
                break;
            }
        }

        return out;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    public void onEventMainThread(EventCouponSel data) {
        // The adapter only exists once coupons were loaded
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    private void requestCouponsAppOrder() {
        // Only the loading view is shown until one of the callbacks picks the final state.
        mEmptyView.setVisibility(View.GONE);
        mCtxView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);

        TTCBApi.requestCouponsAppOrder(mContext, String.valueOf(mCartId), new OnCommonCallBack<List<AppOrderCoupons>>() {
            @Override
            public void onSuccess(int statusCode, List<AppOrderCoupons> datas) {
                // A null or empty result shows the empty view and leaves mAdapter null, so later
                // selection events do nothing.
                if (datas == null || datas.size() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mCtxView.setVisibility(View.GONE);
                    mLoadingView.setVisibility(View.GONE);
                    return;
                }
                mEmptyView.setVisibility(View.GONE);
                mCtxView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                // Beans are appended to the shared list and a new adapter is built over it each
                // time this succeeds.
                mDatas.addAll(datas);
                mAdapter = new CouponAdapter(mContext, mDatas);
                mListView.setAdapter(mAdapter);
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String errMsg) {
                // A failed request shows the same empty view as an empty result, with no error
                // text.
                mEmptyView.setVisibility(View.VISIBLE);
                mCtxView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
            }
        });
    }


}
