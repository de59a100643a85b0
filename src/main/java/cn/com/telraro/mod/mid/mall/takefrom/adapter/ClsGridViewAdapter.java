/*
 * Feeds a GridView with sub-category cells from a list the caller owns. getView inflates
 * item_cls_grid only when no recycled view is given and stores a ViewHolder in its tag. It then
 * fills the name and picture from the item at that position.
 */
package cn.com.telraro.mod.mid.mall.takefrom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.api.bean.PClass;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Right grid of the category screen: the sub-categories of the selected category, picture and
 * name. The list is the caller's own object, refilled in place before notifyDataSetChanged.
 */
public class ClsGridViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<PClass.CClass> mDatas;

    public ClsGridViewAdapter(Context context, List<PClass.CClass> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty grid rather than failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow order, not the sub-category.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with false gives the cell the grid's layout params while leaving the
            // adding to the GridView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cls_grid, parent, false);
            holder = new ViewHolder();
            holder.iv = convertView.findViewById(R.id.iv);
            holder.tvName = convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PClass.CClass data = mDatas.get(position);
        holder.tvName.setText(data.name);
        // Glide is called on each bind, so a recycled cell gets the new picture; a failed load
        // shows common_image.
        Glide.with(holder.iv.getContext()).load(data.picUrl).error(R.mipmap.common_image).into(holder.iv);
        return convertView;
    }

    private static class ViewHolder {
        ImageView iv;
        TextView tvName;
    }
}
