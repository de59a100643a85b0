/*
 * Shows the currently resolved product variant and lets the user change the purchase quantity for
 * it. The data comes from an RspDetailInfo read from ACache under
 * WareDetailsActivity.MODEL_SEL_BEAN_KEY. Each quantity change, and each EventModeSelCng, writes
 * that object back under the same key and posts EventSkuSel with the count, so the cache and the
 * event bus carry the selection to other screens. initViews registers on the event bus and
 * onDestroy unregisters.
 */
package cn.com.telraro.mod.mid.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.view.ListViewNesting;
import cn.com.dk.view.RoundImageView;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.adapter.SkuSelListAdapter;
import cn.com.telraro.mod.mid.api.bean.RspDetailInfo;
import cn.com.telraro.mod.mid.bean.event.EventModeSelCng;
import cn.com.telraro.mod.mid.bean.event.EventSkuSel;

/**
 * SKU 属性选择
 */
public class WaresSkuSelActivity extends DKBaseActivity {
    private Context mContext;
    private RoundImageView  mIconView;
    private TextView mTitleView;
    private TextView mPriceView;
    private TextView mPriceDisView;
    private ListViewNesting mListView;
    private SkuSelListAdapter mAdapter;
    private TextView mCntView;

    /**
     * Quantity on screen. It starts from the cached doCnt and is copied back into it on every
     * change.
     */
    private int                mCnt;
    private RspDetailInfo      mRspDetailInfo;
    /**
     * Variant found by the last refreshViews. When this is null the add cap becomes 100.
     */
    RspDetailInfo.ProductValue mCurBean;

    @Override
    public int getContainerView() {
        return R.layout.activity_ware_modesel;
    }

    @Override
    public void initViews(View rootView) {
        mContext = this;
        EventBusManager.getInstance().register(this);
        FitStateUI.setImmersionStateMode(this);
        // This is a precondition: the key must already hold an RspDetailInfo. Otherwise the cast
        // gives null and reading doCnt on the next line throws.
        mRspDetailInfo = (RspDetailInfo) ACache.get(mContext).getAsObject(WareDetailsActivity.MODEL_SEL_BEAN_KEY);
        mCnt = mRspDetailInfo.doCnt;
        rootView.findViewById(R.id.wares_modesel_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mIconView = rootView.findViewById(R.id.wares_modesel_icon_view);
        mTitleView = rootView.findViewById(R.id.wares_modesel_title_view);
        mPriceView = rootView.findViewById(R.id.wares_modesel_price_view);
        mPriceDisView = rootView.findViewById(R.id.wares_modesel_price_dis_view);

        mListView = rootView.findViewById(R.id.wares_modesel_listview);
        // The adapter is built over the attribute list of the cached info, so attribute rows
        // reflect that object.
        mAdapter = new SkuSelListAdapter(mContext, mRspDetailInfo.pdtAttrs);
        mListView.setAdapter(mAdapter);

        rootView.findViewById(R.id.wares_modesel_cnt_pdu_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doReduceCnt();
            }
        });
        mCntView = rootView.findViewById(R.id.wares_modesel_cnt_txt_view);
        rootView.findViewById(R.id.wares_modesel_cnt_add_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAddCnt();
            }
        });

        // This runs last because refreshViews writes to every view found above.
        refreshViews();
    }

    private void refreshViews() {
        // On a null result nothing below runs, so the icon, title, price and count keep their
        // layout defaults.
        mCurBean = mRspDetailInfo.getProductValueBySku(null);
        if (mCurBean == null) {
            return;
        }

        if (!TextUtils.isEmpty(mCurBean.image)) {
            DKGlide.with(mContext).load(mCurBean.image).into(mIconView);
        }
        mTitleView.setText(TextUtils.isEmpty(mRspDetailInfo.storeName) ? "" : mRspDetailInfo.storeName);
        mPriceView.setText(!TextUtils.isEmpty(mCurBean.price) ? mCurBean.price : "");

        // The discount line appears only for a positive integral. For example, integral 0 hides
        // it.
        if (mCurBean.integral > 0) {
            mPriceDisView.setText(getString(R.string.modelsel_disprice_str, mCurBean.integral, mCurBean.discountPriceByIntegral));
            mPriceDisView.setVisibility(View.VISIBLE);
        } else {
            mPriceDisView.setVisibility(View.GONE);
        }

        mCntView.setText(String.valueOf(mCnt));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    private void doAddCnt() {
        // The cap is the variant's stock. For example, with stock 3 and mCnt 3 the tap does
        // nothing and posts no event.
        int maxCnt = mCurBean != null ? mCurBean.stock : 100;
        if (mCnt >= maxCnt) {
            return;
        }

        // Pre-increment makes the shown, stored and posted values all the new count.
        mCntView.setText(String.valueOf(++mCnt));
        mRspDetailInfo.doCnt = mCnt;
        // The whole info object is stored again so that later readers of the key see the updated
        // doCnt.
        ACache.get(mContext).put(WareDetailsActivity.MODEL_SEL_BEAN_KEY, mRspDetailInfo);
        EventBusManager.getInstance().post(new EventSkuSel(mCnt));
    }

    private void doReduceCnt() {
        mCnt -= 1;
        // The floor is 1: from 1 the subtraction gives 0, which is clamped back to 1. The cache
        // write and the event still happen even when the count did not change.
        mCnt = mCnt > 0 ? mCnt : 1;
        mCntView.setText(String.valueOf(mCnt));

        mRspDetailInfo.doCnt = mCnt;
        ACache.get(mContext).put(WareDetailsActivity.MODEL_SEL_BEAN_KEY, mRspDetailInfo);
        EventBusManager.getInstance().post(new EventSkuSel(mCnt));
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    // sku 参数被更改
    public void onEventMainThread(EventModeSelCng event) {
        // The info is saved before refreshViews resolves the variant again, so the cache holds the
        // current attribute state. The event then re-announces the unchanged count.
        mAdapter.notifyDataSetChanged();
        ACache.get(this).put(WareDetailsActivity.MODEL_SEL_BEAN_KEY, mRspDetailInfo);
        refreshViews();
        EventBusManager.getInstance().post(new EventSkuSel(mCnt));
    }

}
