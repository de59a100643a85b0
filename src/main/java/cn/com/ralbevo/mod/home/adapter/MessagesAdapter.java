/*
 * Shows notice entries as rows of title, message and date. getView passes to initItemViews, which
 * inflates a row and tags it with a ViewHolder, or reuses both when given a recycled view, and
 * initViewDatas writes the position's texts into that holder. The list is kept by reference and
 * may be null, which shows as an empty list.
 */
package cn.com.ralbevo.mod.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.telraro.mod.mid.api.bean.NoticeInfo;
import cn.com.ralbevo.mod.home.R;

import java.util.List;

public class MessagesAdapter extends BaseAdapter {

    private Context mContext;
    private List<NoticeInfo> mList;
    private LayoutInflater inflater;

    public MessagesAdapter(Context context, List<NoticeInfo> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns null only when no list was given; otherwise the position must lie within the list.
     */
    public NoticeInfo getItem(int position) {
        return mList == null ? null : mList.get(position);
    }


    public long getItemId(int id) {
        return id;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return this.initItemViews(convertView, position);
    }

    /**
     * Missing texts become "" so a reused row does not show the texts of its former entry. The
     * method needs a non-null list, so it is meant to be reached through getView.
     */
    public void initViewDatas(int position, ViewHolder viewHolder) {
        NoticeInfo info = mList.get(position);
        viewHolder.titleView.setText(TextUtils.isEmpty(info.title) ? "" : info.title);
        viewHolder.msgView.setText(TextUtils.isEmpty(info.msg) ? "" : info.msg);
        viewHolder.dateView.setText(!TextUtils.isEmpty(info.date) ? info.date : "");
    }

    private View initItemViews(View convertView, int position) {
        ViewHolder viewHolder;
        // Only a null convertView triggers inflation and the three lookups. Otherwise the holder
        // saved as the tag is reused, which holds because every row this adapter returns was
        // tagged here first.
        if (convertView == null) {
            viewHolder = new ViewHolder(mContext);
            convertView = inflater.inflate(R.layout.msg_item, null);
            viewHolder.initView(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        this.initViewDatas(position, viewHolder);
        return convertView;
    }

    /**
     * Keeps a row's title, message and date views found once at inflation.
     */
    public final class ViewHolder {

        private Context mContext;

        public ViewHolder(Context context) {
            mContext = context;
        }

        private TextView titleView;
        private TextView msgView;
        private TextView dateView;

        public void initView(View view) {
            titleView = view.findViewById(R.id.msg_item_title_view);
            msgView = view.findViewById(R.id.msg_item_msg_view);
            dateView = view.findViewById(R.id.msg_item_date_view);
        }
    }

}
