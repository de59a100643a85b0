/*
 * Shows notice entries in the notices layout, with the date first, then the title and the message.
 * getView calls initItemViews, which builds a row and tags it with a ViewHolder, or reuses a
 * recycled row's holder, before initViewDatas binds the position's notice into it. The list
 * reference from the constructor is read on every call, and null means no rows.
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

public class NoticesAdapter extends BaseAdapter {

    private Context mContext;
    private List<NoticeInfo> mList;
    private LayoutInflater inflater;

    public NoticesAdapter(Context context, List<NoticeInfo> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * With a null list this returns null; otherwise an out-of-range position fails in List.get.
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
     * Empty fields write "" so that text from a row's earlier binding is cleared. The list must be
     * non-null here, which holds when called through getView with a counted position.
     */
    public void initViewDatas(int position, ViewHolder viewHolder) {
        NoticeInfo info = mList.get(position);
        viewHolder.dateView.setText(TextUtils.isEmpty(info.date) ? "" : info.date);
        viewHolder.titleView.setText(TextUtils.isEmpty(info.title) ? "" : info.title);
        viewHolder.msgView.setText(!TextUtils.isEmpty(info.msg) ? info.msg : "");
    }

    private View initItemViews(View convertView, int position) {
        ViewHolder viewHolder;
        // No recycled view means inflating the layout, looking up the three text views, and
        // tagging the row with its holder. A recycled view is cast back to that tag, which every
        // row from this adapter carries.
        if (convertView == null) {
            viewHolder = new ViewHolder(mContext);
            convertView = inflater.inflate(R.layout.notices_item, null);
            viewHolder.initView(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        this.initViewDatas(position, viewHolder);
        return convertView;
    }

    /**
     * Holds the date, title and message views of one notices row.
     */
    public final class ViewHolder {

        private Context mContext;

        public ViewHolder(Context context) {
            mContext = context;
        }

        private TextView dateView;
        private TextView titleView;
        private TextView msgView;

        public void initView(View view) {
            dateView = view.findViewById(R.id.notices_item_date_view);
            titleView = view.findViewById(R.id.notices_item_title_view);
            msgView = view.findViewById(R.id.notices_item_msg_view);
        }
    }

}
