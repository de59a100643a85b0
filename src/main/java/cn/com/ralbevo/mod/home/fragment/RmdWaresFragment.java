/*
 * Shows recommended wares in a grid. The data is chosen by a code and a type set through setParam,
 * and each parameter pair has its own cache entry. reqWares shows the cached response at once if
 * one exists, then always asks the network. A non-empty reply replaces the cache and the grid. An
 * empty or failed reply falls back to the cache, or shows an error when there is no cache. Tapping
 * a cell opens that ware's details. isEntry blocks callbacks after detach, where destory releases
 * each item and nulls mDatas.
 */
package cn.com.ralbevo.mod.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.tab.TabFragment;
import cn.com.dk.view.DKGridView;
import cn.com.telraro.mod.mid.adapter.WaresAdapter;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.RspRmdWares;
import cn.com.telraro.mod.mid.api.bean.WareInfo;
import cn.com.ralbevo.mod.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 推荐商品
 *
 */
public class RmdWaresFragment extends TabFragment {
    private DKGridView mGridView;
    /**
     * Shared by the adapter, the click listener and refreshViews. It is recreated in every
     * initViews.
     */
    private List<WareInfo> mDatas;
    private WaresAdapter mWaresAdapter;
    private Context mContext;

    /**
     * setParam must run before initViews, because reqWares reads this field and mType for both the
     * cache key and the request.
     */
    private String mDCode;
    private int mType;

    private boolean isEntry;

    private final String CACHE_RMDWARES_KEY = "CACHE_RMDWARES_KEY";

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
        return R.layout.fragment_rmd_wares;
    }

    @Override
    public void initViews(View view) {
        mContext = getContext();
        mDatas = new ArrayList<WareInfo>();
        mGridView = view.findViewById(R.id.home_wares_item_gridview);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mDatas directly, which works because the adapter shows this
                // same list.
                WareInfo info = mDatas.get(position);
                Intent intent = DKIntentFactory.obtainWareDetails(info.id, false);
                getActivity().startActivity(intent);
            }
        });

        mWaresAdapter = new WaresAdapter(getContext(), mDatas);
        mGridView.setAdapter(mWaresAdapter);

        reqWares();
    }

    private void destory() {
        if (mDatas == null) {
            return;
        }
        for (WareInfo info : mDatas) {
            info.destory();
        }
        mDatas = null;
    }

    /**
     * 设置参数
     **/
    public void setParam(String dCode, int type) {
        mDCode = dCode;
        mType = type;
    }

    /**
     * 获取商品
     **/
    public void reqWares() {
        //查看缓存数据
        final String cacheKey = CACHE_RMDWARES_KEY + "_" + mDCode + "_" + mType;
        RspRmdWares cacheBean = (RspRmdWares) ACache.get(mContext).getAsObject(cacheKey);
        // Any non-null cached response is shown at once. Only when there is none does the loading
        // indicator appear.
        if (cacheBean != null) {
            refreshViews(cacheBean);
        } else {
            getProgressManager().showEmbedProgress(getString(R.string.api_loading_tip));
        }

        //请求网络
        TTCBApi.requestWaresRmd(mContext, mDCode, mType, new OnCommonCallBack<RspRmdWares>() {
            @Override
            public void onSuccess(int code, RspRmdWares rspRmdWares) {
                if (!isEntry) return;

                //数据为空
                if (rspRmdWares == null || rspRmdWares.wares == null || rspRmdWares.wares.size() == 0) {
                    // An empty reply shows the cached wares again if they exist, and an error only
                    // if nothing was cached. The cache is not overwritten with the empty result.
                    if (cacheBean == null) {
                        getProgressManager().showEmbedError("暂无商品信息");
                    } else {
                        refreshViews(cacheBean);
                    }
                    return;
                }

                //更新缓存数据
                ACache.get(mContext).put(cacheKey, rspRmdWares);

                //刷新数据
                refreshViews(rspRmdWares);
            }

            @Override
            public void onFailure(int code, int errCode, String errMsg) {
                if (!isEntry) return;

                // Failure falls back the same way: cached wares if any, otherwise the server's
                // errMsg.
                if (cacheBean == null) {
                    getProgressManager().showEmbedError(errMsg);
                } else {
                    refreshViews(cacheBean);
                }
            }
        });
    }

    private void refreshViews(RspRmdWares bean) {
        // Filled in place, because the adapter and the click listener both hold this list.
        mDatas.clear();
        mDatas.addAll(bean.wares);
        mWaresAdapter.notifyDataSetChanged();
        getProgressManager().showContent();
    }
}
