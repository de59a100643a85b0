/*
 * Lists the user's coupons in a vertical list filled page by page from TTCBApi. initViews
 * registers a load-more listener, then loads page 1 into the adapter. Each later page is appended,
 * and a page whose size is not 10 marks the end of the list. A failed load moves the page counter
 * back and logs the codes and message.
 */
package cn.com.ralbevo.mod.mine.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.Coupon;
import cn.com.ralbevo.mod.mine.R;
import cn.com.ralbevo.mod.mine.adapter.CouponsAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CouponsActivity extends DKBaseActivity {


    private CouponsAdapter couponsAdapter;
    private RecyclerView rvCoupons;
    /**
     * Last coupon page asked for. Page 1 is fetched directly in initViews, so load-more starts
     * from 2.
     */
    private int page = 1;

    @Override
    protected void initViews(View parentView) {

        rvCoupons = parentView.findViewById(R.id.rvCoupons);

        rvCoupons.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        couponsAdapter = new CouponsAdapter(R.layout.item_coupons, null);

        rvCoupons.setAdapter(couponsAdapter);

        // The empty layout shows whenever the adapter holds no coupons, including after an empty
        // first page.
        couponsAdapter.setEmptyView(R.layout.empty_coupons, rvCoupons);

        couponsAdapter.setEnableLoadMore(true);

        couponsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Example: a failed request for page 3 sets page back to 2 in onFailure, so the
                // retry asks for page 3 again.
                page += 1;

                TTCBApi.requestUserCouponsList(CouponsActivity.this, page, new OnCommonCallBack<List<Coupon>>() {
                    @Override
                    public void onSuccess(int httpCode, List<Coupon> couponList) {
                        // a short page is the last one; still show its items
                        if (couponList.size() != 10) {
                            couponsAdapter.addData(couponList);
                            couponsAdapter.loadMoreEnd();
                        } else {
                            couponsAdapter.addData(couponList);
                            couponsAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(int httpCode, int statusCode, String message) {
                        page -= 1;
                        // loadMoreFail lets the adapter offer another try, which runs this
                        // listener again with the restored page.
                        couponsAdapter.loadMoreFail();
                        Log.d("CouponsActivity", "onFailure: "  + "httpCode:"+ httpCode + " statusCode:" +statusCode +message);
                    }
                });

            }
        }, rvCoupons);

        // Page 1 replaces the adapter's data without a size check. Load-more stays on even if page
        // 1 held fewer than 10 coupons.
        TTCBApi.requestUserCouponsList(this, 1, new OnCommonCallBack<List<Coupon>>() {
            @Override
            public void onSuccess(int httpCode, List<Coupon> couponList) {
                couponsAdapter.setNewData(couponList);
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String message) {

                    Log.d("CouponsActivity", "onFailure: " + "httpCode:"+ httpCode + " statusCode:" +statusCode +message);
            }
        });

        // The back button closes the screen.
        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public int getContainerView() {
        return R.layout.activity_coupons;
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
        return "优惠券";
    }
}
