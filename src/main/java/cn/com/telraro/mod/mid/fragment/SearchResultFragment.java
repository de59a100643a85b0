/*
 * Shows product search results for a keyword and sid taken from the fragment arguments, in a
 * RecyclerView with four sort tabs: recommend, price, sales and new. A tab click sets the sort
 * fields and calls search(), which replaces the whole list. Load-more then asks for later pages
 * with the same fields and appends them. The loadGeneration counter is shared by both paths so
 * that stale load-more replies are dropped. Every bean is stamped with the current layout mode
 * before it reaches the adapter. changeItemType switches between one and two columns, and
 * searchResultGet replaces the list with results handed in from outside.
 */
package cn.com.telraro.mod.mid.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.tab.TabFragment;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.adapter.ResultAdapter;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.bean.SearchResultBean;

import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SearchResultFragment extends TabFragment {
    private RecyclerView rvResult;
    private ResultAdapter resultAdapter;
    /**
     * Page number for the next request. Every tab click resets it to 1 before search(); load-more
     * raises it by one and lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * Raised whenever search() replaces the list, so replies to older load-more requests are dropped.
     */
    private int loadGeneration = 0;
    /**
     * These are the sort tabs. The clicked tab turns red and the others turn grey, and the price
     * and sales tabs also swap their arrow icon.
     */
    private TextView tvRecommend,tvPrice,tvSales,tvNew;
    private String keyword = "";
    /**
     * This is the layout mode stamped onto every bean: 0 means one column and 1 means two columns,
     * as set by changeItemType.
     */
    private int type = 0;
    /**
     * This is the price sort sent to the API: "" when unused, otherwise "asc" or "desc". After any
     * tab click, at most one of priceOrder, salesOrder and news is non-empty.
     */
    private String priceOrder ="";
    private String salesOrder ="";
    /**
     * Only the new-items tab sets this, to "1".
     */
    private String news ="";
    private int sid;

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is subscribed to BusUtils only between onStart and onStop, so bus events
        // reach it only while it is started.
        BusUtils.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusUtils.unregister(this);
    }

    @Override
    protected void initViews(View view) {
        // Both values must be in the fragment arguments before the view is built, because keyword
        // and sid go into every request.
        keyword = getArguments().getString("keyword");
        sid = getArguments().getInt("sid");
        rvResult = view.findViewById(R.id.rvResult);
        // The adapter starts with no data; the first rows arrive through search() or
        // searchResultGet.
        resultAdapter = new ResultAdapter(null);
        rvResult.setAdapter(resultAdapter);
        resultAdapter.setEnableLoadMore(true);
        resultAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request so the reply fills the next page. The
                // current generation is captured so that a reply arriving after a tab click can be
                // recognized.
                page += 1;
                final int generation = loadGeneration;
                TTCBApi.searchCommodity(getActivity(), keyword, salesOrder, priceOrder, news, page,sid, new OnCommonCallBack<List<SearchResultBean>>() {
                    @Override
                    public void onSuccess(int code, List<SearchResultBean> data) {
                        // If a tab click happened in the meantime, it raised loadGeneration and
                        // put page back to 1. This reply then belongs to the old list and is
                        // dropped.
                        if (generation != loadGeneration) {
                            return;
                        }
                        // An empty page marks the end of the results, so the adapter stops asking
                        // for more.
                        if (data.size() == 0) {
                            resultAdapter.loadMoreEnd();
                            return;
                        }
                        for (SearchResultBean bean : data) {
                            bean.setType(type);
                        }
                        resultAdapter.addData(data);
                        resultAdapter.loadMoreComplete();
                    }

                    @Override
                    public void onFailure(int code, int errorCode, String errorMessage) {
                        // The generation is checked here too. Without it, a stale failure would
                        // lower the page that a tab click had just reset, for example from 1 to 0.
                        if (generation != loadGeneration) {
                            return;
                        }
                        // Undoing the increment makes the retry ask for the same page: if page 3
                        // fails, page goes back to 2 and the next load-more asks for 3 again.
                        page -= 1;
                        resultAdapter.loadMoreFail();
                    }
                });
            }
        }, rvResult);
        resultAdapter.setOnItemClickListener((adapter,view1, position) -> {
            // The bean's id is a string and is parsed before the detail screen opens. This
            // activity is finished once the detail screen has been started.
            SearchResultBean bean = (SearchResultBean) adapter.getData().get(position);
            try {
              int id =   Integer.parseInt(bean.id);
                getActivity().startActivity(DKIntentFactory.obtainWareDetails(id, false));
                getActivity().finish();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
        tvRecommend = view.findViewById(R.id.tvRecommend);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvSales = view.findViewById(R.id.tvSales);
        tvNew = view.findViewById(R.id.tvNew);
        tvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recommend tab clears all three sort fields, so the request carries only
                // keyword, page and sid.
                page = 1;
                priceOrder = "";
                salesOrder = "";
                news="";
                search();
                tvRecommend.setTextColor(Color.parseColor("#EB3729"));
                tvPrice.setTextColor(Color.parseColor("#666666"));
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.search_unselected),null);
                tvSales.setTextColor(Color.parseColor("#666666"));
                tvSales.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.search_unselected),null);
                tvNew.setTextColor(Color.parseColor("#666666"));
            }
        });
        tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                // Price clicks cycle "" then "asc" then "desc" then "asc". The first click sorts
                // ascending and each later click flips the direction.
                if(priceOrder.equals("")){
                  priceOrder = "asc";
                }else if (priceOrder.equals("asc")){
                    priceOrder = "desc";
                }else if(priceOrder.equals("desc")){
                    priceOrder = "asc";
                }
                Log.d("PriceClickListener", "onClick: "+priceOrder);
                // Clearing the other sort fields keeps a single active ordering in the request.
                salesOrder= "";
                news= "";
                search();
                tvPrice.setTextColor(Color.parseColor("#EB3729"));
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.search_selected),null);
                tvRecommend.setTextColor(Color.parseColor("#666666"));
                tvSales.setTextColor(Color.parseColor("#666666"));
                tvSales.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.search_unselected),null);
                tvNew.setTextColor(Color.parseColor("#666666"));
            }
        });
        tvSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                // Sales clicks use the same cycle: the first click is ascending and later clicks
                // flip. Price and news are cleared afterwards.
                if(salesOrder.equals("")){
                    salesOrder = "asc";
                }else if (salesOrder.equals("asc")){
                    salesOrder = "desc";
                }else if(salesOrder.equals("desc")){
                    salesOrder = "asc";
                }
                Log.d("PriceClickListener", "onClick: "+priceOrder);
                priceOrder= "";
                news= "";
                search();
                tvSales.setTextColor(Color.parseColor("#EB3729"));
                tvSales.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.search_selected),null);
                tvRecommend.setTextColor(Color.parseColor("#666666"));
                tvPrice.setTextColor(Color.parseColor("#666666"));
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.search_unselected),null);
                tvNew.setTextColor(Color.parseColor("#666666"));
            }
        });
        tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                priceOrder = "";
                salesOrder = "";
                // The new-items tab sends news "1" with both orders cleared.
                news="1";
                search();
                tvNew.setTextColor(Color.parseColor("#EB3729"));
                tvPrice.setTextColor(Color.parseColor("#666666"));
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.search_unselected),null);
                tvSales.setTextColor(Color.parseColor("#666666"));
                tvSales.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.search_unselected),null);
                tvRecommend.setTextColor(Color.parseColor("#666666"));
            }
        });
    }

    /**
     * The type field is stored first so that pages fetched later by search() or load-more get the
     * same mode; then the rows already shown are restamped. Type 0 gives a one-column grid and
     * type 1 gives two columns; any other value only updates the field. Setting the same data and
     * adapter again makes the RecyclerView lay out every row under the new layout manager.
     */
    public void changeItemType(int type) {
        this.type = type;
        List<SearchResultBean>  datas = resultAdapter.getData();
        switch (type) {
            case 0:
                for (SearchResultBean bean : datas) {
                    bean.setType(0);
                }
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
                rvResult.setLayoutManager(layoutManager);
                resultAdapter.setNewData(datas);
                rvResult.setAdapter(resultAdapter);
                break;
            case 1:
                for (SearchResultBean bean : datas) {
                    bean.setType(1);
                }
                GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 2);
                rvResult.setLayoutManager(layoutManager1);
                resultAdapter.setNewData(datas);
                rvResult.setAdapter(resultAdapter);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the list with results supplied from outside, always in single-column form: every
     * bean gets type 0 and the grid gets one column.
     */
    public void searchResultGet(List<SearchResultBean> data) {
        Log.d("SearchResultFragment", "searchResultGet: ");
        for (SearchResultBean bean : data) {
            bean.setType(0);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        rvResult.setLayoutManager(layoutManager);
        resultAdapter.setNewData(data);
        rvResult.setAdapter(resultAdapter);
    }

    @Override
    public int getContainerView() {
        return R.layout.fragment_search_result;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }

    /**
     * Loads the page held in page, which is 1 after every tab click, with the current sort fields,
     * and on success replaces the adapter data. loadGeneration is raised first so that any
     * load-more reply still in flight is ignored.
     */
    private void search() {
        loadGeneration++;
        getProgressManager().showEmbedProgress(getString(R.string.api_loading_tip));
        TTCBApi.searchCommodity(getActivity(), keyword, salesOrder, priceOrder, news, page,sid, new OnCommonCallBack<List<SearchResultBean>>() {
            @Override
            public void onSuccess(int code, List<SearchResultBean> data) {
                // The content view is restored before the beans are stamped with the current type
                // and shown.
                getProgressManager().showContent();
                for (SearchResultBean data1 : data) {
                    data1.setType(type);
                }
                resultAdapter.setNewData(data);
            }

            @Override
            public void onFailure(int code, int errorCode, String errorMessage) {
                // On failure the embedded error view replaces the list, and the current rows are
                // left in the adapter.
                getProgressManager().showEmbedError("加载错误");
            }
        });
    }
}
