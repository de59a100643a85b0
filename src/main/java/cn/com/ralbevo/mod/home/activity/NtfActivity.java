/*
 * Shows a list of notices fetched from the server. initViews binds NoticesAdapter to mDatas and
 * then calls reqNotices. That method shows the embedded loading view and asks TTCBApi for notices.
 * In the callback it either shows an error text or fills mDatas and reveals the list. mIsEntry is
 * true from initViews until onDestroy, and both callbacks return at once when it is false, so a
 * reply that arrives after the screen is gone changes nothing.
 */
package cn.com.ralbevo.mod.home.activity;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.NoticeInfo;
import cn.com.ralbevo.mod.home.R;
import cn.com.ralbevo.mod.home.adapter.NoticesAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告界面
 */
public class NtfActivity extends DKBaseActivity {
    private Context mContext;
    private boolean mIsEntry;
    /**
     * This same list object is given to the adapter, so updates change its contents rather than
     * assign a new list.
     */
    private List<NoticeInfo> mDatas = new ArrayList<>();
    private ListView mListView;
    private NoticesAdapter mAdapter;

    @Override
    public int getContainerView() {
        return R.layout.activity_ntf;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mIsEntry = false;
    }

    private void destory() {

        if (mDatas == null) {
            return;
        }

        for (NoticeInfo info : mDatas) {
            info.destory();
        }

        mDatas = null;
    }

    @Override
    protected void initViews(View containerView) {
        mContext = this;
        mIsEntry = true;

        FitStateUI.setImmersionStateMode(this);

        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mListView = findViewById(R.id.ntf_listview);
        mAdapter = new NoticesAdapter(mContext, mDatas);
        mListView.setAdapter(mAdapter);

        reqNotices();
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
        return "公告";
    }

    private void reqNotices() {

        getProgressManager().showEmbedProgress(getString(R.string.api_loading_tip));
        TTCBApi.requestNotices(mContext, "", 5, new OnCommonCallBack<List<NoticeInfo>>() {
            @Override
            public void onSuccess(int code, List<NoticeInfo> result) {

                if (!mIsEntry) {
                    return;
                }

                // A null or empty reply is shown as the error view with a no-notices message
                // instead of as an empty list.
                if (result == null || result.size() == 0) {
                    getProgressManager().showEmbedError("暂无通告");
                    return;
                }

                // Clearing first replaces any earlier contents instead of appending.
                // notifyDataSetChanged then redraws the rows, and showContent swaps the loading
                // view for the list.
                mDatas.clear();
                mDatas.addAll(result);
                mAdapter.notifyDataSetChanged();

                getProgressManager().showContent();
            }

            @Override
            public void onFailure(int code, int errorCode, String errorMsg) {
                if (!mIsEntry) {
                    return;
                }
                // The error message from the request is shown in the embedded error view.
                getProgressManager().showEmbedError(errorMsg);
            }
        });

    }
}
