/*
 * List adapter that renders each ReplyInfo through a UEvaluationView in one row. A row is inflated
 * only when no recycled view is given. Its holder is stored in the view tag and reused, and
 * refreshViews rebinds the holder to the row's position. A null list counts as empty.
 */
package cn.com.telraro.mod.mid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.api.bean.ReplyInfo;
import cn.com.telraro.mod.mid.view.UEvaluationView;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context        mContext;
    private List<ReplyInfo> mList;

    public CommentAdapter(Context context, List<ReplyInfo> list) {
        mContext = context;
        mList = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public ReplyInfo getItem(int position) {
        // A null list gives null. An index outside the list throws from List.get.
        return mList == null ? null : mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return initItemViews(convertView, position);
    }

    private View initItemViews(View convertView, int index) {
        View resultView = null;
        ViewHolder vh;
        // On a fresh row, the holder finds its view once and is kept in the tag for later
        // recycling.
        if (convertView == null) {
            vh = new ViewHolder(mContext);
            resultView = inflater.inflate(R.layout.comment_item_view, null);
            vh.initView(resultView);
            resultView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
            resultView = convertView;
        }

        vh.refreshViews(index);

        return resultView;
    }

    public final class ViewHolder {
        private Context mContext;

        private int                 mIndex;
        private UEvaluationView     mUEvaluationView;

        public ViewHolder(Context context) {
            mContext = context;
        }

        public void initView(View convertViews) {
            mUEvaluationView = convertViews.findViewById(R.id.comment_item_evaluation_view);
        }

        public void refreshViews(int index) {
            mIndex = index;
            // The holder is an inner class, so it reads the adapter's own list and sees any change
            // made to that list.
            ReplyInfo bean = mList.get(index);
            mUEvaluationView.refreshViews(bean);
        }
    }

}
