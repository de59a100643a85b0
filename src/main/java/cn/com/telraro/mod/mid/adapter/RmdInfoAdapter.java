/*
 * Feeds a list view with recommendation rows, each showing an image, a title and a time taken from
 * an RmdInfo. getView hands off to initItemViews, which inflates a row and its ViewHolder only
 * when the list gives no view to recycle, and otherwise reuses the holder kept in the view's tag.
 * initViewDatas then writes the item at that position into the holder. The adapter keeps the list
 * it was built with and reads it on every call.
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
import cn.com.telraro.mod.mid.api.bean.RmdInfo;

import java.util.List;

public class RmdInfoAdapter extends BaseAdapter {

    /**
     * May be null; getCount then reports 0 rows and getItem returns null, so no row is ever bound.
     */
    private List<RmdInfo> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public RmdInfoAdapter(Context ctx, List<RmdInfo> list) {
        this.mContext = ctx;
        this.mList = list;
        this.inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RmdInfo getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches the same item only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initItemViews(convertView, position);
    }

    /**
     * Each field is written only when its value is non-empty. An empty image URL, title or time
     * clears that field of the view.
     */
    public void initViewDatas(int position, ViewHolder holder) {
        // Expects a non-null list and a position from 0 to size-1, which holds when called from
        // getView.
        RmdInfo item = mList.get(position);
        if (!TextUtils.isEmpty(item.imageInput)) {
            DKGlide.with(mContext).load(item.imageInput).into(holder.iconView);
        } else {
            DKGlide.with(mContext).clear(holder.iconView);
        }
        if (!TextUtils.isEmpty(item.title)) {
            holder.nameView.setText(item.title);
        } else {
            holder.nameView.setText("");
        }
        if (!TextUtils.isEmpty(item.addTime)) {
            holder.timeView.setText(item.addTime);
        } else {
            holder.timeView.setText("");
        }
    }

    private View initItemViews(View convertView, int index) {
        ViewHolder holder = null;
        View vConvertView = null;
        if (convertView == null) {
            holder = new ViewHolder(mContext);
            // A null parent inflates the row without layout params from a container. The holder is
            // stored as the tag so a later recycled view can skip the findViewById lookups.
            vConvertView = inflater.inflate(R.layout.information_item_view, null);
            holder.initView(vConvertView);
            vConvertView.setTag(holder);
        } else {
            vConvertView = convertView;
            holder = (ViewHolder) vConvertView.getTag();
        }
        initViewDatas(index, holder);

        return vConvertView;
    }

    public final class ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private TextView timeView;
        private Context mContext;

        public ViewHolder(Context c) {
            this.mContext = c;
        }

        public void initView(View view) {
            iconView = view.findViewById(R.id.information_item_icon_view);
            nameView = view.findViewById(R.id.information_item_txt_view);
            timeView = view.findViewById(R.id.information_item_time_view);
        }
    }
}
