/*
 * Search-result adapter built on BaseMultiItemQuickAdapter with two item types, each mapped to its
 * own layout. For either type, convert loads the image with Glide and sets the title from
 * storeName and the price from price. Both layouts therefore need the img, tvTitle and tvPrice
 * ids.
 */
package cn.com.telraro.mod.mid.adapter;

import android.util.Log;
import android.widget.ImageView;

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.bean.SearchResultBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 搜索结果Adapter
 */
public class ResultAdapter extends BaseMultiItemQuickAdapter<SearchResultBean, BaseViewHolder> {

    public ResultAdapter(List<SearchResultBean> list) {
        super(list);
        // The item type each bean reports picks the layout. Only types 0 and 1 are registered
        // here.
        addItemType(0, R.layout.item_search_result_0);
        addItemType(1, R.layout.item_search_result_1);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchResultBean searchResultBean) {
        // A type other than 0 or 1 falls through the switch and binds nothing.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                Log.d(TAG, "convert: 0");
                ImageView img = baseViewHolder.getView(R.id.img);
                Glide.with(img.getContext()).load(searchResultBean.image).into(img);
                baseViewHolder.setText(R.id.tvTitle,searchResultBean.storeName);
                baseViewHolder.setText(R.id.tvPrice,searchResultBean.price);
                break;
            case 1:
                Log.d(TAG, "convert: 1");
                ImageView img1 = baseViewHolder.getView(R.id.img);
                Glide.with(img1.getContext()).load(searchResultBean.image).into(img1);
                baseViewHolder.setText(R.id.tvTitle,searchResultBean.storeName);
                baseViewHolder.setText(R.id.tvPrice,searchResultBean.price);
                break;
        }
    }
}
