/*
 * Shows a list of notices in a tab. setType chooses the notice category, and initViews attaches an
 * adapter to a shared list and starts a request. The callback copies the results into that same
 * list and switches the embedded progress layout to content or an error. mIsEntry is true only
 * between attach and detach, and callbacks check it so late replies are ignored. On detach, each
 * item is released and the list is dropped.
 */
package cn.com.ralbevo.mod.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import cn.com.dk.app.APPSetting;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.tab.TabFragment;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.NoticeInfo;
import cn.com.ralbevo.mod.home.R;
import cn.com.ralbevo.mod.home.adapter.MessagesAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 消息列表
 *
 */
public class MsgFragment extends TabFragment {
    private ListView mListView;
    private Context mContext;
    /**
     * The adapter holds this same list, so it is changed in place. destory sets it to null, and
     * initViews creates it again.
     */
    private List<NoticeInfo> mDatas = new ArrayList<>();
    private MessagesAdapter mAdapter;

    private String mTitle;

    /**
     * Guards the network callbacks. After onDetach, mDatas is null and a late reply would
     * otherwise throw on clear.
     */
    private boolean mIsEntry;
    private int mType;
    private boolean mIsLogin;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mIsEntry = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mIsEntry = false;
        destory();
    }

    @Override
    public int getContainerView() {
        return R.layout.fragment_msg;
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
    public void initViews(View view) {
        mContext = getContext();
        mListView = view.findViewById(R.id.msg_listview);
        // Recreates the list if an earlier detach nulled it, before the adapter captures it.
        if (mDatas == null) mDatas = new ArrayList<>();
        mAdapter = new MessagesAdapter(mContext, mDatas);
        mListView.setAdapter(mAdapter);

        // Needs mContext and mAdapter, which are set just above. Call setType before this, because
        // mType is read here.
        reqDatas();
    }

    private void destory() {
        if (mDatas != null) {
            for (NoticeInfo info : mDatas) {
                info.destory();
            }
            mDatas = null;
        }
    }

    /**
     * 设置类型和标题
     **/
    public void setType(int type, String title) {
        mType = type;
        mTitle = title;
    }

    /**
     * 获取标题
     **/
    public String getTitle() {
        return mTitle;
    }

    /**
     * 获取数据
     **/
    public void reqDatas() {
        // Maps mType to the request value: 0 sends 4, 1 sends 2, and any other value sends 1. An
        // unset mType is 0, so it sends 4.
        int type = 1;
        //类型转换为请求参数
        switch (mType) {
            case 0:
                type = 4;
                break;
            case 1:
                type = 2;
                break;
        }

        getProgressManager().showEmbedProgress(getString(R.string.api_loading_tip));
        //请求网络
        TTCBApi.requestNotices(mContext, APPSetting.getToken(), type, new OnCommonCallBack<List<NoticeInfo>>() {
            @Override
            public void onSuccess(int code, List<NoticeInfo> infos) {
                if (!mIsEntry) return;

                //数据为空
                if (infos == null || infos.size() == 0) {
                    // An empty result shows the error view and leaves the previous list contents
                    // in place.
                    getProgressManager().showEmbedError("消息");
                    return;
                }

                //刷新数据
                mDatas.clear();
                mDatas.addAll(infos);
                mAdapter.notifyDataSetChanged();
                getProgressManager().showContent();
            }

            @Override
            public void onFailure(int code, int errCode, String errMsg) {
                if (!mIsEntry) return;
                // Shows the message from the server as the error text.
                getProgressManager().showEmbedError(errMsg);
            }
        });
    }
}
