/*
 * Shows a shipment's logistics nodes as a vertical timeline in a ListView. getView reuses a
 * recycled row when it gets one; otherwise it inflates the node layout and stores a ViewHolder in
 * the row's tag. The holder then restyles the row from its position. The first node gets the
 * highlighted icon, and the last node hides its connecting line.
 */
package cn.com.ralbevo.mod.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.telraro.mod.mid.api.bean.RspLogistics;
import cn.com.ralbevo.mod.mine.R;

import java.util.List;

/**
 * 物流信息列表 */
public class LogisticsAdapter extends BaseAdapter {

    private Context mContext;
    private List<RspLogistics.NodeItem> mList;
    private LayoutInflater inflater;

    public LogisticsAdapter(Context context, List<RspLogistics.NodeItem> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is reported as empty, with zero rows.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public RspLogistics.NodeItem getItem(int position) {
        if (mList == null) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initItemViews(convertView, position);
    }

    private View initItemViews(View convertView, int position) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder(mContext);
            // Inflating with a null parent means the row root's layout parameters are not taken
            // from the ListView.
            convertView = inflater.inflate(R.layout.item_logistics_node, null);

            holder.initView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.refreshViews(position);

        return convertView;
    }


    /**
     * This is an inner, non-static class, so refreshViews reads the adapter's mList directly and
     * sees whatever list the adapter holds now.
     */
    public final class ViewHolder {
        private Context mContext;
        private int mIndex;
        private TextView mMsgView;
        private ImageView mIconView;
        private View mLineView;


        public ViewHolder(Context context) {
            mContext = context;
        }

        public void initView(View view) {
            mIconView = view.findViewById(R.id.logistics_icon_view);
            mMsgView = view.findViewById(R.id.logistics_msg_view);
            mLineView = view.findViewById(R.id.logistics_line_view);
        }

        public void refreshViews(int position) {
            mIndex = position;

            RspLogistics.NodeItem node = mList.get(position);
            mMsgView.setText(node.acceptStation + "\n" + node.acceptTime);

            // Both branches of each check set a value, so a recycled row never keeps the previous
            // row's icon or line state.
            if (position == 0) {
                mIconView.setBackgroundResource(R.drawable.logistics_focus_style);
            } else {
                mIconView.setBackgroundResource(R.drawable.logistics_normal_style);
            }

            // With three nodes, position 0 gets the focus icon and a line, position 1 the normal
            // icon and a line, and position 2 the normal icon with its line hidden.
            if (position == mList.size() - 1) {
                mLineView.setVisibility(View.GONE);
            } else {
                mLineView.setVisibility(View.VISIBLE);
            }
        }
    }

}
