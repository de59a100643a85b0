/*
 * Binds each Recommend item to a row by loading its image with Glide and setting the store name
 * and price text; these rows register no click targets of their own.
 */
package cn.com.ralbevo.mod.mine.adapter;

import android.widget.ImageView;

import cn.com.telraro.mod.mid.api.bean.Recommend;
import cn.com.ralbevo.mod.mine.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<Recommend, BaseViewHolder> {
    public RecommendAdapter(int layoutResId, List<Recommend> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Recommend item) {
        ImageView img = holder.getView(R.id.img);
        Glide.with(img.getContext()).load(item.image).into(img);
        holder.setText(R.id.tvTitle, item.storeName);
        holder.setText(R.id.tvPrice, item.price);
    }
}
