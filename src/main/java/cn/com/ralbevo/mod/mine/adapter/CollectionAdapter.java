/*
 * Binds each Collection item to one list row: Glide loads its image into the rounded image view,
 * and the store name and price fill the two text views.
 */
package cn.com.ralbevo.mod.mine.adapter;

import cn.com.dk.view.RoundImageView;
import cn.com.telraro.mod.mid.api.bean.Collection;
import cn.com.ralbevo.mod.mine.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<Collection, BaseViewHolder> {

    public CollectionAdapter(int layoutResId, List<Collection> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Collection item) {
        RoundImageView img = holder.getView(R.id.img);
        Glide.with(img.getContext()).load(item.image).into(img);
        holder.setText(R.id.tvTitle, item.storeName);
        holder.setText(R.id.tvPrice, item.price);
        // Taps on the delete button go to the adapter's item-child click listener; this class does
        // not handle them itself.
        holder.addOnClickListener(R.id.btnDelete);
    }
}
