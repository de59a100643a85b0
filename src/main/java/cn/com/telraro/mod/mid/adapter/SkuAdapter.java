/*
 * Shows the values of one product attribute as selectable cells and keeps one of them checked at a
 * time. Each cell's holder remembers the position it last displayed. A click clears the check flag
 * on every value in the shared list, sets it on that position and posts an EventModeSelCng
 * carrying the value's attr through the event bus. refreshViews draws a cell from its check flag,
 * so a changed selection shows once cells are bound again.
 */
package cn.com.telraro.mod.mid.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.api.bean.RspDetailInfo;
import cn.com.telraro.mod.mid.bean.event.EventModeSelCng;

import java.util.List;

public class SkuAdapter extends BaseAdapter {

    private List<RspDetailInfo.AttrValue> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public SkuAdapter(Context ctx, List<RspDetailInfo.AttrValue> list) {
        this.mContext = ctx;
        this.mList = list;
        this.inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RspDetailInfo.AttrValue getItem(int position) {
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

    private View initItemViews(View convertView, int index) {
        ViewHolder holder = null;
        View vConvertView = null;
        if (convertView == null) {
            holder = new ViewHolder(mContext);
            vConvertView = inflater.inflate(R.layout.model_sel_item_view, null);
            holder.initView(vConvertView);

            vConvertView.setTag(holder);
        } else {
            vConvertView = convertView;
            holder = (ViewHolder) vConvertView.getTag();
        }

        holder.refreshViews(index);
        return vConvertView;
    }

    public final class ViewHolder {
        private TextView titleView;
        private Context mContext;
        private View mViewLy;
        /**
         * Position last bound by refreshViews. The click listener is attached once at inflate time
         * and reads this field when clicked, so a recycled cell reports the item it currently
         * shows.
         */
        private int mIndex;

        public ViewHolder(Context c) {
            this.mContext = c;
        }

        public void initView(View view) {
            titleView = view.findViewById(R.id.modesel_item_txt_view);

            mViewLy = view.findViewById(R.id.modesel_item_view);
            mViewLy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeFocus();
                }
            });
        }

        private void changeFocus() {
            // With no values there is nothing to select, and no event is posted.
            if (mList == null || mList.size() == 0) return;

            String mode = null;
            // Example: with three values and mIndex 1, the flags end as false, true, false and
            // mode is the second value's attr.
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).check = false;
                if (i == mIndex) {
                    mList.get(i).check = true;
                    mode = mList.get(i).attr;
                }
            }
            // mode stays null only if mIndex lies outside the list.
            EventBusManager.getInstance().post(new EventModeSelCng(mode));
        }

        public void refreshViews(int index) {
            mIndex = index;
            RspDetailInfo.AttrValue info = mList.get(index);
            titleView.setText(TextUtils.isEmpty(info.attr) ? "" : info.attr);
            // Checked values use the FFFFFF colour and the focus background; all others use 666666
            // and the normal background.
            titleView.setTextColor(info.check ? mContext.getResources().getColor(R.color.ralbevo_col_FFFFFF) : mContext.getResources().getColor(R.color.ralbevo_col_666666));
            mViewLy.setBackgroundResource(info.check ? R.drawable.model_sel_focus_bg_style : R.drawable.model_sel_normal_bg_style);
        }
    }
}
