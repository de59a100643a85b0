/*
 * Shows the user's collected items in a vertical list and recommended items in a two-column grid,
 * each filled page by page from TTCBApi. initViews sets up both lists, fetches page 1 of each and
 * registers load-more listeners. These listeners move page and recommendPage forward and move them
 * back on failure, so the same page is asked for again. Tapping an item opens its detail screen.
 * The delete button asks for confirmation, then removes the collection on the server and drops its
 * row from the list.
 */
package cn.com.ralbevo.mod.mine.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.Collection;
import cn.com.telraro.mod.mid.api.bean.Recommend;
import cn.com.telraro.mod.mid.api.bean.RspDelCollect;
import cn.com.ralbevo.mod.mine.R;
import cn.com.ralbevo.mod.mine.adapter.CollectionAdapter;
import cn.com.ralbevo.mod.mine.adapter.RecommendAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CollectionActivity extends DKBaseActivity {


    private CollectionAdapter collectionAdapter;
    private RecommendAdapter recommendAdapter;
    private RecyclerView rvCollection;
    private RecyclerView rvRecommend;
    /**
     * Last collection page asked for. It starts at 1 because initViews fetches page 1 directly,
     * and only load-more moves it.
     */
    private int page = 1;
    /**
     * Last recommendation page asked for, kept apart from page so the two lists page on their own.
     */
    private int recommendPage = 1;

    @Override
    protected void initViews(View parentView) {

        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rvCollection = parentView.findViewById(R.id.rvCollection);

        rvCollection.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The adapter starts with null data. The first page arrives later through setNewData in
        // the request callback.
        collectionAdapter = new CollectionAdapter(R.layout.item_collectio, null);

        rvCollection.setAdapter(collectionAdapter);

        // The empty layout shows while the adapter holds no items, for example when page 1 comes
        // back as an empty list.
        collectionAdapter.setEmptyView(R.layout.empty_collection, rvCollection);

        collectionAdapter.setEnableLoadMore(true);


        // A failure here is ignored, so the list keeps whatever it showed before.
        TTCBApi.requestUserCollect(this, 1, new OnCommonCallBack<List<Collection>>() {
            @Override
            public void onSuccess(int httpCode, List<Collection> collections) {
                collectionAdapter.setNewData(collections);
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String message) {

            }
        });

        collectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data list, which only ever receives
                // Collection items, so the cast holds.
                Collection collection = (Collection) adapter.getData().get(position);
                try {
                     int pid = collection.pid;
                    startActivity(DKIntentFactory.obtainWareDetails(pid,false));
                } catch (NumberFormatException e){
                    e.printStackTrace();
                }

            }
        });

        collectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Collection data = (Collection) adapter.getData().get(position);
                // Only the delete button is handled; clicks on other child views do nothing.
                if (view.getId() == R.id.btnDelete) {

                    // Two listeners are passed. The first has an empty body, so that choice only
                    // closes the dialog; the second sends the delete request.
                    DKDialog.createAskDialog(CollectionActivity.this, "温馨提示", "确定取消收藏？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The product id goes to the server as a string, while the row is
                            // matched later by the captured object itself.
                            TTCBApi.requestDelCollect(CollectionActivity.this, String.valueOf(data.pid), new OnCommonCallBack<RspDelCollect>() {
                                @Override
                                public void onSuccess(int httpCode, RspDelCollect rspDelCollect) {
                                    // On success the row holding this item is looked up again and
                                    // removed, since the list may have changed since the click.
                                    int index = collectionAdapter.getData().indexOf(data);
                                    if (index >= 0) {
                                        collectionAdapter.remove(index);
                                    }
                                }

                                @Override
                                public void onFailure(int httpCode, int statusCode, String message) {
                                }
                            });
                        }
                    }).show();

                }
            }
        });


        rvRecommend = parentView.findViewById(R.id.rvRecommend);

        // Recommendations are laid out two per row.
        rvRecommend.setLayoutManager(new GridLayoutManager(this,2));

        recommendAdapter = new RecommendAdapter(R.layout.item_recommend, null);

        rvRecommend.setAdapter(recommendAdapter);

        recommendAdapter.setEnableLoadMore(true);


        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Recommend collection = (Recommend) adapter.getData().get(position);
                try {
                    // Recommend ids are strings and must be parsed. A non-numeric id is caught and
                    // printed, and the tap opens nothing.
                    int pid = Integer.parseInt(collection.id);
                    startActivity(DKIntentFactory.obtainWareDetails(pid,false));
                } catch (NumberFormatException e){
                    e.printStackTrace();
                }

            }
        });

        // Example: after page 1, the first scroll to the end asks for page 2. If that fails, page
        // drops back to 1, so the next attempt asks for 2 again.
        collectionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                page += 1;

                TTCBApi.requestUserCollect(CollectionActivity.this, page, new OnCommonCallBack<List<Collection>>() {
                    @Override
                    public void onSuccess(int httpCode, List<Collection> collections) {



                        // Only an empty page counts as the end, through loadMoreEnd. Any non-empty
                        // page, however short, is appended and allows one more request.
                        if (collections.size() == 0) {
                            collectionAdapter.loadMoreEnd();
                        } else {
                            collectionAdapter.addData(collections);
                            collectionAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(int httpCode, int statusCode, String message) {
                        page -= 1;
                        collectionAdapter.loadMoreFail();
                    }
                });
            }
        }, rvCollection);

        recommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.d("CollectionActivity", "onLoadMoreRequested");
                // The counter is raised before the request and lowered again in onFailure,
                // matching the collection list's scheme.
                recommendPage += 1;

                TTCBApi.requestUserRecommend(CollectionActivity.this, recommendPage, new OnCommonCallBack<List<Recommend>>() {
                    @Override
                    public void onSuccess(int httpCode, List<Recommend> recommends) {
                        if (recommends.size() == 0) {
                            recommendAdapter.loadMoreEnd();
                        } else {
                            recommendAdapter.addData(recommends);
                            recommendAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(int httpCode, int statusCode, String message) {
                        recommendPage -= 1;
                        recommendAdapter.loadMoreFail();
                    }
                });
            }
        }, rvRecommend);

        // Page 1 replaces whatever the grid holds; a failure is only logged.
        TTCBApi.requestUserRecommend(this, 1, new OnCommonCallBack<List<Recommend>>() {
            @Override
            public void onSuccess(int httpCode, List<Recommend> recommends) {
                recommendAdapter.setNewData(recommends);
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String message) {
                Log.e("requestUserRecommend", "onFailure: " + message);
            }
        });

    }

    /**
     * The base activity inflates this layout and passes its root to initViews.
     */
    @Override
    public int getContainerView() {
        return R.layout.activity_collection;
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
        return "我的收藏";
    }
}
