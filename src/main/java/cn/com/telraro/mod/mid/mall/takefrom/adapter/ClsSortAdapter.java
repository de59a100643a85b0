/*
 * Shows goods in a RecyclerView whose row layout depends on a mode the caller sets. setType stores
 * the mode, getItemViewType reports it for every position, and onCreateViewHolder picks the layout
 * from it. onBindViewHolder then fills picture, title and price from the item at that position.
 */
package cn.com.telraro.mod.mid.mall.takefrom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.bean.SearchResultBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of the sort screen, as a list (type 0) or a two-column grid (type 1), with the same rows
 * as the search result. The caller swaps the layout manager and redraws after setType.
 */
public class ClsSortAdapter extends RecyclerView.Adapter<ClsSortAdapter.Holder> {
    private final Context mContext;
    private final List<SearchResultBean> mDatas = new ArrayList<>();
    private int mType = 0;

    public ClsSortAdapter(Context context) {
        this.mContext = context;
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so once the list is redrawn after setType, rows get
        // holders inflated from the other layout.
        return mType;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 1 selects item_search_result_1; 0 or any other value falls back to
        // item_search_result_0.
        int layout = viewType == 1 ? R.layout.item_search_result_1 : R.layout.item_search_result_0;
        return new Holder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SearchResultBean data = mDatas.get(position);
        Glide.with(holder.img.getContext()).load(data.image).into(holder.img);
        holder.tvTitle.setText(data.storeName);
        holder.tvPrice.setText(data.price);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView tvTitle;
        final TextView tvPrice;

        /**
         * Both layouts need views with ids img, tvTitle and tvPrice, or these fields stay null and
         * binding fails.
         */
        Holder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }
}
