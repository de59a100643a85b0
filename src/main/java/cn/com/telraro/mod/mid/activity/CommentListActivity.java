/*
 * Shows the reply list for one ware id, loaded in two steps. initViews reads the id from the
 * intent, wires the three tabs and the retry button, then calls requestReplyAppConfig. When that
 * succeeds, refreshTopViews(cfg) fills the tab counts and the percentage, and requestReplyAppList
 * then fetches the ReplyInfo list for the current type. Both requests switch the loading, empty,
 * error and list views so that one state shows at a time. mType is shared by the tab clicks and
 * the list callbacks so that late replies can be dropped, and onDestroy releases the items and
 * nulls mDatas.
 */
package cn.com.telraro.mod.mid.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.adapter.CommentAdapter;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.ReplyInfo;
import cn.com.telraro.mod.mid.api.bean.ReqReplyAppCfg;
import cn.com.telraro.mod.mid.view.TTCBErrorBtnView;

import java.util.ArrayList;
import java.util.List;

/*
 *  ReqReplyAppCfg,ReplyInfo 两接口
 *
 * */
public class CommentListActivity extends DKBaseActivity {

    private Context                 mContext;

    private ListView                mListView;
    private LoadingView             mLoadingView;
    private TextView                mEmptyView;
    private TTCBErrorBtnView        mTTCBErrorBtnView;

    private CommentAdapter          mAdapter;
    /**
     * The adapter holds this same list instance, so it is only ever refilled in place. destory
     * sets it to null, and the list callback checks for that.
     */
    private List<ReplyInfo>         mDatas    = new ArrayList<ReplyInfo>();

    /**
     * Stays null until a config request succeeds. The retry button uses it to decide which request
     * to repeat.
     */
    private ReqReplyAppCfg          mReqReplyAppCfg;
    private LinearLayout            mTabView;
    private TextView                mTabAllView;
    private TextView                mTabHpView;
    private TextView                mTabCpView;
    private TextView                mTabHppView;
    /**
     * Falls back to 0 when the intent carries no extra under that key.
     */
    private int                     mWareId = 0;
    /**
     * Each list request keeps the type it was made with, and its callback compares that type with
     * this field to detect a reply for a tab the user has since left.
     */
    private int                     mType   = 0;            //0.全部 1.好评 3.差评

    @Override
    public int getContainerView() {
        return R.layout.activity_comment_list;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Any list response that arrives later sees the null mDatas
        // and returns early.
        destory();
    }

    @Override
    public void initViews(View rootView) {
        mContext = this;

        FitStateUI.setImmersionStateMode(this);

        mWareId = getIntent().getIntExtra("DKIntentFactory.EXTRANS_KEY1", 0);

        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentListActivity.this.finish();
            }
        });

        mTabView = findViewById(R.id.commentlist_top_view);

        mTabAllView = findViewById(R.id.commentlist_tab_all_view);
        mTabAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already active neither restyles nor refetches.
                if (0 == mType)
                    return;

                mType = 0;
                // The tab is restyled first, so the focus moves at once while the list request is
                // still loading.
                refreshTopViews(mType);
                requestReplyAppList(mType);
            }
        });
        mTabHpView = findViewById(R.id.commentlist_tab_hp_view);
        mTabHpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == mType)
                    return;

                mType = 1;
                refreshTopViews(mType);
                requestReplyAppList(mType);
            }
        });
        mTabCpView = findViewById(R.id.commentlist_tab_cp_view);
        mTabCpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (3 == mType)
                    return;

                mType = 3;
                refreshTopViews(mType);
                requestReplyAppList(mType);
            }
        });

        // Not clickable. It only shows the percentage that refreshTopViews(cfg) writes.
        mTabHppView = findViewById(R.id.commentlist_percentage_view);

        mLoadingView = rootView.findViewById(R.id.commentlist_loading_view);
        mEmptyView = rootView.findViewById(R.id.commentlist_empty_view);

        mTTCBErrorBtnView = findViewById(R.id.commentlist_err_view);
        mTTCBErrorBtnView.setViewDatas(  R.mipmap.network_error_icon,"网络异常了～",
                "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeats the step that failed: the config request if no config is stored
                        // yet, otherwise the list request for the current mType.
                        if(null == mReqReplyAppCfg)
                            requestReplyAppConfig();
                        else
                            requestReplyAppList(mType);
                    }
                });

        mListView = rootView.findViewById(R.id.commentlist_listview);
        // The adapter shares mDatas by reference; later updates go through notifyDataSetChanged.
        mAdapter = new CommentAdapter(mContext,mDatas);
        mListView.setAdapter(mAdapter);

        // Starts the config-then-list chain. The tab bar stays hidden until the config arrives.
        requestReplyAppConfig();
    }

    /**
     * Calls destory on every loaded ReplyInfo, then drops the list so that pending list callbacks
     * bail out at their null check.
     */
    private void destory() {
        for(ReplyInfo replyInfo : mDatas) {
            replyInfo.destory();
        }
        mDatas = null;
    }

    /**
     * Runs once per successful config. It resets mType to 0 and gives the first tab the focus
     * style, because the list request that follows uses mType. This also makes the tab bar visible
     * and writes the three counts through format strings.
     */
    private void refreshTopViews(ReqReplyAppCfg cfg) {
        mType = 0;
        mTabView.setVisibility(View.VISIBLE);
        mTabAllView.setText(getString(R.string.comment_tab_all,cfg.sumCount));
        mTabAllView.setBackgroundResource(R.drawable.commonlist_tab_focus_bg_style);
        mTabAllView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));
        mTabHpView.setText(getString(R.string.comment_tab_hp,cfg.goodCount));
        mTabHpView.setBackgroundResource(R.drawable.commonlist_tab_normal_bg_style);
        mTabHpView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_BBBBBB));
        mTabCpView.setText(getString(R.string.comment_tab_cp,cfg.poorCount));
        mTabCpView.setBackgroundResource(R.drawable.commonlist_tab_normal_bg_style);
        mTabCpView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_BBBBBB));

        // An empty replyChance is shown as "0%". A value of "85" becomes "85%".
        mTabHppView.setText(new StringBuilder().append(TextUtils.isEmpty(cfg.replyChance) ? "0" : cfg.replyChance).append("%").toString());
    }

    /**
     * Only swaps the focus and normal styles; the counts written from the config stay unchanged.
     * The switch has no default, so any type other than 0, 1 or 3 leaves all styles as they were.
     */
    private void refreshTopViews(int type) {
        switch (type) {
            case 0:
                mTabAllView.setBackgroundResource(R.drawable.commonlist_tab_focus_bg_style);
                mTabAllView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));
                mTabHpView.setBackgroundResource(R.drawable.commonlist_tab_normal_bg_style);
                mTabHpView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_BBBBBB));
                mTabCpView.setBackgroundResource(R.drawable.commonlist_tab_normal_bg_style);
                mTabCpView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_BBBBBB));
                break;
            case 1:
                mTabAllView.setBackgroundResource(R.drawable.commonlist_tab_normal_bg_style);
                mTabAllView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_BBBBBB));
                mTabHpView.setBackgroundResource(R.drawable.commonlist_tab_focus_bg_style);
                mTabHpView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));
                mTabCpView.setBackgroundResource(R.drawable.commonlist_tab_normal_bg_style);
                mTabCpView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_BBBBBB));
                break;
            case 3:
                mTabAllView.setBackgroundResource(R.drawable.commonlist_tab_normal_bg_style);
                mTabAllView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_BBBBBB));
                mTabHpView.setBackgroundResource(R.drawable.commonlist_tab_normal_bg_style);
                mTabHpView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_BBBBBB));
                mTabCpView.setBackgroundResource(R.drawable.commonlist_tab_focus_bg_style);
                mTabCpView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));
                break;
        }
    }

    /**
     * Hides everything, the tab bar included, and shows only the loading view while the config is
     * fetched.
     */
    private void requestReplyAppConfig() {
        mLoadingView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mTTCBErrorBtnView.setVisibility(View.GONE);
        mTabView.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);

        TTCBApi.requestReplyAppConfig(mContext, mWareId, new OnCommonCallBack<ReqReplyAppCfg>() {
            @Override
            public void onSuccess(int statusCode, ReqReplyAppCfg obj) {
                // A null config is treated as no data: the empty view shows and mReqReplyAppCfg
                // stays null.
                if(null == obj) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mTTCBErrorBtnView.setVisibility(View.GONE);
                    mTabView.setVisibility(View.GONE);
                    mListView.setVisibility(View.GONE);
                    mLoadingView.setVisibility(View.GONE);
                    return;
                }

                // The config is stored before the chain continues, so a later retry fetches the
                // list instead of the config. refreshTopViews has just set mType to 0, so the
                // first list request is always for type 0.
                mReqReplyAppCfg = obj;
                refreshTopViews(mReqReplyAppCfg);
                requestReplyAppList(mType);
            }

            @Override
            public void onFailure(int statusCode, int errorNo, String errorMsg) {
                // mReqReplyAppCfg is left unchanged. On a first load it is still null, so retry
                // repeats the config request.
                mTTCBErrorBtnView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                mTabView.setVisibility(View.GONE);
                mListView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Leaves the tab bar untouched, so the user can switch tabs while a list request is loading.
     */
    private void requestReplyAppList(int type) {
        mTTCBErrorBtnView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);

        TTCBApi.requestReplyAppList(mContext, mWareId,type, new OnCommonCallBack<List<ReplyInfo>>() {
            @Override
            public void onSuccess(int i, List<ReplyInfo> rspObj) {
                // type is the value this request was made with. If the user taps tab 1 and then
                // tab 3 before the reply for 1 arrives, mType is 3 and the reply for 1 is ignored.
                if (null == mDatas || type != mType)
                    return;
                // A null or empty list shows the empty view. The old contents of mDatas are kept
                // but hidden with the list.
                if (rspObj == null || rspObj.size() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mTTCBErrorBtnView.setVisibility(View.GONE);
                    mListView.setVisibility(View.GONE);
                    mLoadingView.setVisibility(View.GONE);
                    return;
                }

                mListView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                mTTCBErrorBtnView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
                // Clearing and refilling the same instance keeps the adapter's reference valid.
                // Assigning a new list would leave the adapter showing the old data.
                mDatas.clear();
                mDatas.addAll(rspObj);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int i, int i1, String s) {
                // Same stale-type guard as onSuccess, so a failure for a tab the user has left
                // does not cover the current tab's result.
                if (type != mType)
                    return;
                mTTCBErrorBtnView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                mListView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @Override
    public String obtainToolBarTitle() {
        return "评价列表";
    }

}
