/*
 * Feeds a list or grid with ware cards that show a picture, a name and a price from each WareInfo.
 * getView hands off to initItemViews, which inflates home_wares_item and builds its ViewHolder
 * only when there is no view to recycle, and otherwise takes the holder from the view's tag.
 * initViewDatas then writes the ware at that position into the holder.
 */
package cn.com.telraro.mod.mid.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.api.bean.WareInfo;

import java.util.List;

public class WaresAdapter extends BaseAdapter {

    /**
     * May be null; the adapter then reports no rows and getItem returns null.
     */
    private List<WareInfo> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public WaresAdapter(Context ctx, List<WareInfo> list) {
        this.mContext = ctx;
        this.mList = list;
        this.inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public WareInfo getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initItemViews(convertView, position);
    }

    /**
     * The image is loaded for a non-empty picUrl and cleared otherwise. Name and price are written on every bind,
     * so a recycled row never keeps the previous ware's text.
     */
    public void initViewDatas(int position, ViewHolder holder) {
        WareInfo item = mList.get(position);

        if (!TextUtils.isEmpty(item.picUrl)) {
            DKGlide.with(mContext).load(item.picUrl).into(holder.iconView);
        } else {
            DKGlide.with(mContext).clear(holder.iconView);
        }
        holder.nameView.setText(item.name);
        // The price is passed as the format argument of the wares_price_tip string resource, so
        // the surrounding text and number format come from that resource.
        holder.priceView.setText(mContext.getString(R.string.wares_price_tip, item.price));
    }

    private View initItemViews(View convertView, int index) {
        ViewHolder holder = null;
        View vConvertView = null;
        if (convertView == null) {
            holder = new ViewHolder(mContext);
            vConvertView = inflater.inflate(R.layout.home_wares_item, null);
            // Done once per inflated row. The tag keeps the holder so recycled rows skip the view
            // lookups.
            holder.initView(vConvertView);
            vConvertView.setTag(holder);
        } else {
            vConvertView = convertView;
            // The cast relies on every convertView having come from this adapter, whose rows all
            // carry a ViewHolder tag.
            holder = (ViewHolder) vConvertView.getTag();
        }
        initViewDatas(index, holder);

        return vConvertView;
    }

    public final class ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private TextView priceView;
        private Context mContext;

        public ViewHolder(Context c) {
            this.mContext = c;
        }

        public void initView(View view) {
            iconView = view.findViewById(R.id.home_wares_item_icon_view);
            nameView = view.findViewById(R.id.home_wares_item_title_view);
            priceView = view.findViewById(R.id.home_wares_item_price_view);
        }
    }

}
