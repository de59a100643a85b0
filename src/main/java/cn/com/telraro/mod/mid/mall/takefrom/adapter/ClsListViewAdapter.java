/*
 * Feeds a ListView with one row per top-level category from a list the caller owns, marking one
 * row as selected. setSelectItem stores the index, and getView compares each position with it when
 * drawing. The highlight therefore moves only once the list is redrawn.
 */
package cn.com.telraro.mod.mid.mall.takefrom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.api.bean.PClass;

import java.util.List;

/**
 * Left menu of the category screen: one row per top-level category, the selected row highlighted.
 * The list is the caller's own object, so changes to it show after notifyDataSetChanged.
 */
public class ClsListViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<PClass> mDatas;
    /**
     * Starts at 0, so the first row is highlighted before any choice is made.
     */
    private int mSelectItem = 0;

    public ClsListViewAdapter(Context context, List<PClass> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    /**
     * Marks the row drawn as selected; the caller redraws the list afterwards.
     */
    public void setSelectItem(int selectItem) {
        this.mSelectItem = selectItem;
    }

    @Override
    public int getCount() {
        // A null list draws no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cls_left, parent, false);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PClass data = mDatas.get(position);
        holder.tvName.setText(data.name);
        // Both branches set background and text color, because a recycled row may still carry the
        // other look. For example, with mSelectItem 2, a view reused from row 2 for row 5 is reset
        // to the unselected style.
        if (position == mSelectItem) {
            convertView.setBackgroundColor(Color.WHITE);
            holder.tvName.setTextColor(Color.parseColor("#ff2667fd"));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#fff5f5f5"));
            holder.tvName.setTextColor(Color.parseColor("#ff333333"));
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView tvName;
    }
}
