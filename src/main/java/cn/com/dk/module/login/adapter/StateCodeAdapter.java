/*
 * List adapter for area codes that wraps each server item in a StateCodeItem and draws it with an
 * optional first-letter section label. In normal mode setDatas sorts the items, and getView shows
 * a label only where an item's first pinyin letter differs from the previous item's, so the labels
 * depend on that sorted order. In header mode the server order is kept and no labels appear. Row
 * clicks report their position to the listener given at construction.
 */
package cn.com.dk.module.login.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.module.login.R;
import cn.com.dk.module.login.bean.RspStateCodeList;
import cn.com.dk.module.login.bean.StateCodeItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 区号列表适配器
 */
public class StateCodeAdapter extends BaseAdapter {

    /**
     * Owned by the adapter; setDatas clears and refills it in place, and getDatas returns this
     * same list.
     */
    private List<StateCodeItem> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Activity mContent;
    /**
     * Fixed at construction: true keeps server order and hides the section labels.
     */
    private boolean isHeader;
    private ItfOnClickListener mItfOnClickListener;

    /**
     * 构造函数
     */
    public StateCodeAdapter(Activity content, boolean isHeader, ItfOnClickListener listener) {
        this.mContent = content;
        this.isHeader = isHeader;
        mItfOnClickListener = listener;
        inflater = LayoutInflater.from(content);
    }

    /**
     * 设置列表数据
     */
    public void setDatas(List<RspStateCodeList.Item> newDatas) {
        // newDatas must not be null; an empty list leaves the adapter empty.
        datas.clear();
        for (RspStateCodeList.Item  item : newDatas){
            datas.add(new StateCodeItem(item));
        }
        // 如果不是头部消息,进行拼音排序
        if (!isHeader) {
            // Sorting uses the natural ordering StateCodeItem inherits from QuickIndexBaseBean;
            // the labels in initViewDatas assume that items sharing a first letter end up next to
            // each other.
            Collections.sort(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取列表数据
     */
    public List<StateCodeItem> getDatas() {
        return this.datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public StateCodeItem getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, so they change whenever setDatas reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.statecode_item_ly, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Views are looked up again on every bind, including for recycled rows, because the
        // holder's fields are set only here.
        holder.initViews(convertView);
        holder.initViewDatas(datas.get(position), position);
        return convertView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout itemLy;
        private TextView nameView;
        private TextView firstwordView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * 初始化视图
         */
        public void initViews(View convertView) {
            itemLy = convertView.findViewById(R.id.statecode_item_ly);
            firstwordView = convertView.findViewById(R.id.statecode_item_firstword);
            nameView = convertView.findViewById(R.id.statecode_item_name);
        }

        /**
         * 初始化视图数据
         */
        public void initViewDatas(final StateCodeItem item, final int position) {
            if (!isHeader) {
                // getPinyin must be non-empty because charAt(0) is read. Example: pinyin Aomen,
                // Aodaliya, Baxi at positions 0, 1, 2 show the labels A, none, B.
                String word = item.getPinyin().charAt(0) + "";
                if (position > 0) {
                    String forward = datas.get(position - 1).getPinyin().charAt(0) + "";
                    if (!word.equals(forward)) {
                        //首字母不同，显示首字母布局
                        firstwordView.setVisibility(View.VISIBLE);
                        firstwordView.setText(word);
                    } else {
                        //相同首字母布局隐藏
                        firstwordView.setVisibility(View.GONE);
                        firstwordView.setText(word);
                    }
                } else {
                    firstwordView.setVisibility(View.VISIBLE);
                    firstwordView.setText(word);
                }
            } else {
                firstwordView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.name)) {
                nameView.setText(item.name);
            } else {
                nameView.setText("");
            }

            // A fresh listener is set on each bind, so a recycled row reports its current position
            // and not the one it was first bound with.
            itemLy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItfOnClickListener != null) {
                        mItfOnClickListener.dkOnClick(position);
                    }
                }
            });
        }
    }

    public interface ItfOnClickListener {
        void dkOnClick(int position);
    }
}
