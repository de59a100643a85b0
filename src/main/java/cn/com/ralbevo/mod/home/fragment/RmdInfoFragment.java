/*
 * Shows recommendation entries in a nested list and uses a cache first. Any cached list is shown
 * at once, a network request always follows, and a successful non-empty reply both refreshes the
 * list and overwrites the cache. The adapter and refreshViews share mDatas. isEntry limits
 * requests and callbacks to the time between onAttach and onDetach. On detach, each item is
 * released and the list becomes null, and initViews recreates it.
 */
package cn.com.ralbevo.mod.home.fragment;

import android.app.Activity;
import android.view.View;

import cn.com.dk.lib.utils.ACache;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.tab.TabFragment;
import cn.com.dk.view.ListViewNesting;
import cn.com.telraro.mod.mid.adapter.RmdInfoAdapter;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.RmdInfo;
import cn.com.ralbevo.mod.home.R;
import cn.com.ralbevo.mod.home.bean.RmdInfoCacheBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 推荐信息
 *
 */
public class RmdInfoFragment extends TabFragment {
    private ListViewNesting mListView;
    private List<RmdInfo> mDatas = new ArrayList<>();
    private RmdInfoAdapter mAdapter;

    private boolean isEntry;

    /**
     * The key is a fixed string, so every instance reads and writes the same cache entry.
     */
    private final String CACHE_RMFINFO_KEY = "CACHE_RMFINFO_KEY";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        isEntry = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isEntry = false;
        destory();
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
    public int getContainerView() {
        return R.layout.fragment_rmd_information;
    }

    @Override
    public void initViews(View view) {
        // destory may have nulled the list on an earlier detach, so it is rebuilt before the
        // adapter takes it.
        if (mDatas == null) {
            mDatas = new ArrayList<RmdInfo>();
        }

        mListView = view.findViewById(R.id.imformation_listview);
        mAdapter = new RmdInfoAdapter(getContext(), mDatas);
        mListView.setAdapter(mAdapter);

        reqDatas();
    }

    private void destory() {
        if (mDatas == null) {
            return;
        }
        for (RmdInfo info : mDatas) {
            info.destory();
        }
        mDatas = null;
    }

    private void reqDatas() {
        // Does nothing unless the fragment is attached.
        if (!isEntry) return;

        //查看缓存数据
        RmdInfoCacheBean cacheBean = (RmdInfoCacheBean) ACache.get(getContext()).getAsObject(CACHE_RMFINFO_KEY);
        // A non-empty cached list is shown at once with no loading indicator. A cached bean that
        // is present but has a null or empty list is removed, and the spinner is shown instead.
        if (cacheBean != null && cacheBean.datas != null && cacheBean.datas.size() != 0) {
            refreshViews(cacheBean.datas);
        } else {
            if (cacheBean != null) {
                ACache.get(getContext()).remove(CACHE_RMFINFO_KEY);
            }
            getProgressManager().showEmbedProgress(getString(R.string.api_loading_tip));
        }

        //请求网络
        TTCBApi.requestRmdInfo(getContext(), "", new OnCommonCallBack<List<RmdInfo>>() {
            @Override
            public void onSuccess(int code, List<RmdInfo> infos) {
                if (!isEntry) return;

                //数据为空
                if (infos == null || infos.size() == 0) {
                    // An empty reply replaces whatever is showing, including cached content, with
                    // the generic load-error text. The cache is left untouched.
                    getProgressManager().showEmbedError(getContext().getString(R.string.api_load_err_tip));
                    return;
                }

                //更新缓存数据
                RmdInfoCacheBean cacheBean = new RmdInfoCacheBean(infos);
                ACache.get(getContext()).put(CACHE_RMFINFO_KEY, cacheBean);

                //刷新数据
                refreshViews(infos);
            }

            @Override
            public void onFailure(int code, int errCode, String errMsg) {
                if (!isEntry) return;

                // The server's errMsg is ignored, and the same generic error text as the empty
                // case is shown.
                getProgressManager().showEmbedError(getContext().getString(R.string.api_load_err_tip));
            }
        });
    }

    private void refreshViews(List<RmdInfo> infos) {
        // Updated in place because the adapter holds this list reference from initViews.
        mDatas.clear();
        mDatas.addAll(infos);
        mAdapter.notifyDataSetChanged();
        getProgressManager().showContent();
    }
}
