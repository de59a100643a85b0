/*
 * Shows the user's points balance from the cached profile and a paged list of point records
 * fetched from the server. initViews requests page 1 directly. Later pages come from the adapter's
 * load-more listener, which moves the page counter and appends each result.
 */
package cn.com.ralbevo.mod.mine.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.Point;
import cn.com.ralbevo.mod.mine.R;
import cn.com.ralbevo.mod.mine.adapter.PointsAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

//积分明细
public class PointsActivity extends DKBaseActivity {
    private ImageButton imgBtnBack;
    private RecyclerView rvPoints;
    private PointsAdapter pointsAdapter;
    private TextView tvPoints;
    /**
     * Number of the last page asked for by load-more. It starts at 1 because initViews fetches
     * page 1 itself, so the first load-more asks for page 2.
     */
    private int page = 1;

    @Override
    protected void initViews(View v) {
        imgBtnBack = v.findViewById(R.id.imgBtnBack);
        imgBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvPoints = v.findViewById(R.id.tvPoints);
        RspUserInfo.UserInfo userInfo = DKUserManager.getInstances().getUserInfo(this);
        // Appending "" turns the integral value into text for the label.
        tvPoints.setText(userInfo.integral + "");

        rvPoints = v.findViewById(R.id.rvPoints);
        rvPoints.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        pointsAdapter = new PointsAdapter(R.layout.item_points, null);
        rvPoints.setAdapter(pointsAdapter);
        // Shown while the adapter holds no data, including when the first request fails and leaves
        // the list empty.
        pointsAdapter.setEmptyView(R.layout.empty_points, rvPoints);
        TTCBApi.requestUserIntegral(this, 1, new OnCommonCallBack<List<Point>>() {
            @Override
            public void onSuccess(int code, List<Point> data) {
                // Replaces the list with page 1. Later pages are appended in the load-more
                // callback.
                pointsAdapter.setNewData(data);
            }

            @Override
            public void onFailure(int errorType, int rspCode, String rightMessage) {

            }
        });
        pointsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                TTCBApi.requestUserIntegral(PointsActivity.this, page, new OnCommonCallBack<List<Point>>() {
                    @Override
                    public void onSuccess(int code, List<Point> data) {
                        // A full page has 10 items. For 23 records the pages arrive as 10, 10 and
                        // 3, and the page of 3 ends loading. If the total is an exact multiple of
                        // 10, one more request returns fewer items and ends it.
                        if (data.size() != 10) {
                            // a short page is the last one, but its items still belong in the list
                            pointsAdapter.addData(data);
                            pointsAdapter.loadMoreEnd();
                        } else {
                            pointsAdapter.addData(data);
                            pointsAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(int errorType, int rspCode, String rightMessage) {
                        // retry must ask for the same page again
                        page--;
                        pointsAdapter.loadMoreFail();
                    }
                });
            }
        }, rvPoints);
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_points;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }
}
