/*
 * A product list screen that switches between a single-column list and a two-column grid, and
 * shows a back-to-top button once the list is scrolled far enough. goodsType records the current
 * mode: 0 for list and 1 for grid. Each switch changes the icon, adapter.setType, the layout
 * manager and goodsType together. This file does not load any data into the adapter.
 */
package cn.com.telraro.mod.mid.mall.takefrom.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.utils.FitStateUI;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.mall.takefrom.adapter.ClsSortAdapter;

public class ClsSortActivity extends DKBaseActivity {
    private ClsSortAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView ivGoodsType;
    private ImageView ivStick;
    /**
     * 0 means list mode and 1 means grid mode; it starts at 0 to match the LinearLayoutManager set
     * below.
     */
    private int goodsType = 0;
    /**
     * Holds the activity so the anonymous listeners can pass it to new layout managers.
     */
    private Context mContext;

    @Override
    public int getContainerView() {
        return R.layout.activity_cls_sort;
    }

    @Override
    protected void initViews(View mView) {
        mContext = this;

        FitStateUI.setImmersionStateMode(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivGoodsType = findViewById(R.id.iv_goods_type);
        ivGoodsType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle installs a new layout manager instance rather than reusing one.
                if(goodsType == 0){
                    ivGoodsType.setImageResource(R.mipmap.good_type_grid);
                    // The type is set before notifyDataSetChanged so rebound items use the new
                    // type.
                    adapter.setType(1);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    adapter.notifyDataSetChanged();
                    goodsType = 1;
                }else{
                    ivGoodsType.setImageResource(R.mipmap.good_type_linear);
                    adapter.setType(0);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    adapter.notifyDataSetChanged();
                    goodsType = 0;
                }
            }
        });
        ivStick = findViewById(R.id.iv_stick);
        // recyclerView is assigned only after this listener is registered; the field is read when
        // the button is clicked, not here.
        ivStick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
        recyclerView = findViewById(R.id.recyclerview);
        adapter = new ClsSortAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so this check holds in both list
                // and grid mode.
                if(layoutManager instanceof LinearLayoutManager){
                    int index = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
                    // The button appears when the first visible position is 11 or more and hides
                    // again at 10 or less. Both modes use this same item threshold.
                    if(index > 10)
                        ivStick.setVisibility(View.VISIBLE);
                    else
                        ivStick.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }
}
