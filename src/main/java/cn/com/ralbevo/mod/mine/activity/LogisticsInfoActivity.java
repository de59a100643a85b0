/*
 * Shows a shipment's tracking. It reads the tracking number, order code and shipper code from the
 * launching intent, shows them, and fetches tracking nodes to list newest first. An empty view
 * replaces them when there are none or the request fails. Below that, a two-column grid of
 * recommendations loads page 1, then further pages on scroll, and moves its page counter back when
 * a load fails. initViews wires views and listeners, then starts both requests.
 */
package cn.com.ralbevo.mod.mine.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.DKClipboardManager;
import cn.com.dk.view.ListViewNesting;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.Recommend;
import cn.com.telraro.mod.mid.api.bean.RspLogistics;
import cn.com.ralbevo.mod.mine.R;
import cn.com.ralbevo.mod.mine.adapter.LogisticsAdapter;
import cn.com.ralbevo.mod.mine.adapter.RecommendAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LogisticsInfoActivity extends DKBaseActivity {

    private TextView mLogisticsEmptyView;
    private LinearLayout mLogisticsInfoView;
    /**
     * Set to this activity in initViews so the listeners and callbacks can hand it on to the
     * clipboard helper and the adapter.
     */
    private Context mContext;
    /**
     * Tracking number from the intent. It is shown, copied on tap and sent with the logistics
     * request.
     */
    private String mLogisticCode;
    private String mOrderCode;
    private ListViewNesting mLogisticsView;
    private LogisticsAdapter mLogisticsAdapter;
    private TextView mLogisticsCpyNumView;
    private TextView mLogisticsCpnView;
    private TextView mLogisticsNumView;
    private RecommendAdapter mRecommendAdapter;
    private RecyclerView mRecommendView;
    private int page = 1;
    /**
     * Last recommendation page asked for; page 1 comes from requestUserRecommend, so load-more
     * starts at 2.
     */
    private int mRecommendPage = 1;
    /**
     * Shipper code from the intent. The company label shows it, and it is sent with the logistics
     * request.
     */
    private String mShipperCode;

    @Override
    public int getContainerView() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initViews(View parentView) {

        mContext = this;

        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Extras are read under these literal key strings. The launching intent must use the same
        // strings, or getStringExtra returns null for each field.
        mLogisticCode = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        mOrderCode = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY2");
        mShipperCode = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY3");

        mLogisticsEmptyView = parentView.findViewById(R.id.logistics_empty_view);
        mLogisticsCpyNumView = parentView.findViewById(R.id.logistics_cpn_copy_view);
        mLogisticsCpyNumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the tracking number as read from the intent, not the label's current
                // text.
                DKClipboardManager.copyToClipboard(mContext,mLogisticCode);
            }
        });
        mLogisticsCpnView = parentView.findViewById(R.id.logistics_cpn_view);
        mLogisticsCpnView.setText(mShipperCode);
        mLogisticsNumView = parentView.findViewById(R.id.logistics_num_view);
        mLogisticsNumView.setText(mLogisticCode);
        mLogisticsInfoView = parentView.findViewById(R.id.logistics_info_view);
        mLogisticsView = parentView.findViewById(R.id.logistics_list_view);
        mRecommendView = parentView.findViewById(R.id.logistics_recommend_view);
        // Recommendations are laid out two per row.
        mRecommendView.setLayoutManager(new GridLayoutManager(this,2));
        mRecommendAdapter = new RecommendAdapter(R.layout.item_recommend, null);
        mRecommendView.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setEnableLoadMore(true);
        mRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Recommend recommend = (Recommend) adapter.getData().get(position);
                try {
                    // Recommend ids are strings and must be parsed. A non-numeric id is caught,
                    // and the tap opens nothing.
                    int pid = Integer.parseInt(recommend.id);
                    startActivity(DKIntentFactory.obtainWareDetails(pid,false));
                } catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
        });
        mRecommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Example: if page 2 fails, onFailure sets the counter back to 1, so the retry
                // asks for page 2 again.
                mRecommendPage += 1;

                TTCBApi.requestUserRecommend(LogisticsInfoActivity.this, mRecommendPage, new OnCommonCallBack<List<Recommend>>() {
                    @Override
                    public void onSuccess(int httpCode, List<Recommend> recommends) {
                        // Only an empty page ends loading; any non-empty page is appended and
                        // allows another request.
                        if (recommends.size() == 0) {
                            mRecommendAdapter.loadMoreEnd();
                        } else {
                            mRecommendAdapter.addData(recommends);
                            mRecommendAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(int httpCode, int statusCode, String message) {
                        mRecommendPage -= 1;
                        mRecommendAdapter.loadMoreFail();
                    }
                });
            }
        }, mRecommendView);

        // Tracking is requested before recommendations, and each callback touches only its own
        // views.
        requestLogistics();
        requestUserRecommend();
    }

    /**
     * Loads the first page of recommendations and replaces the grid's data. A failure leaves the
     * grid as it was.
     */
    private void requestUserRecommend() {

        TTCBApi.requestUserRecommend(this, 1, new OnCommonCallBack<List<Recommend>>() {
            @Override
            public void onSuccess(int httpCode, List<Recommend> recommends) {
                mRecommendAdapter.setNewData(recommends);
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String message) {

            }
        });

    }

    /**
     * Shows the embedded progress overlay, then asks for tracking nodes by tracking number, order
     * code and shipper code. Both callbacks call showContent first, so the overlay goes away after
     * either response.
     */
    private void requestLogistics() {
        getProgressManager().showEmbedProgress(getString(R.string.loading));
        TTCBApi.requestLogistics(this, mLogisticCode, mOrderCode, mShipperCode, new OnCommonCallBack<RspLogistics>() {
            @Override
            public void onSuccess(int httpCode, RspLogistics rsp) {
                getProgressManager().showContent();

                // A null response, a null list and an empty list all count as no tracking data and
                // show the empty view.
                if (rsp == null || rsp.items == null || rsp.items.size() == 0) {
                    mLogisticsInfoView.setVisibility(View.GONE);
                    mLogisticsEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mLogisticsInfoView.setVisibility(View.VISIBLE);
                    mLogisticsEmptyView.setVisibility(View.GONE);
                    // newest node first
                    Collections.sort(rsp.items, new Comparator<RspLogistics.NodeItem>() {
                        @Override
                        public int compare(RspLogistics.NodeItem nodeItem, RspLogistics.NodeItem t1) {
                            // The arguments are swapped, t1 before nodeItem, so the sort runs in
                            // descending order of acceptTime: a node whose acceptTime compares
                            // greater moves ahead.
                            return t1.acceptTime.compareTo(nodeItem.acceptTime);
                        }
                    });

                    // A new adapter is built for each response around the sorted list.
                    mLogisticsAdapter = new LogisticsAdapter(mContext, rsp.items);
                    mLogisticsView.setAdapter(mLogisticsAdapter);
                }

            }

            @Override
            public void onFailure(int httpCode, int statusCode, String message) {
                // A failure is shown the same way as an empty result.
                getProgressManager().showContent();
                mLogisticsInfoView.setVisibility(View.GONE);
                mLogisticsEmptyView.setVisibility(View.VISIBLE);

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
        // Fixed toolbar title, read by the base activity.
        return "查看物流";
    }
}
