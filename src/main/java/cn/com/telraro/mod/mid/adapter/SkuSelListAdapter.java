/*
 * Lists product attributes, one row per attribute, with its name above a grid of that attribute's
 * values. Each bind creates a SkuAdapter over the attribute's own attrValues and sets it on the
 * row's grid. Selection in one grid therefore changes check flags only within that attribute's
 * value list.
 */
package cn.com.telraro.mod.mid.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dk.view.DKGridView;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.api.bean.RspDetailInfo;

import java.util.List;

public class SkuSelListAdapter extends BaseAdapter {

    private List<RspDetailInfo.ProductAttr> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public SkuSelListAdapter(Context ctx, List<RspDetailInfo.ProductAttr> list) {
        this.mContext = ctx;
        this.mList = list;
        this.inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RspDetailInfo.ProductAttr getItem(int position) {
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
            vConvertView = inflater.inflate(R.layout.item_skutype_modelsel_view, null);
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
        private TextView skuView;
        private DKGridView mDKGridView;

        private Context mContext;

        public ViewHolder(Context c) {
            this.mContext = c;
        }

        public void initView(View view) {
            skuView = view.findViewById(R.id.wares_modesel_skutype_view);
            mDKGridView = view.findViewById(R.id.wares_modesel_sku_gridview);
        }

        public void refreshViews(int index) {
            RspDetailInfo.ProductAttr info = mList.get(index);
            // A null or empty name shows as blank rather than keeping a recycled row's text.
            skuView.setText(TextUtils.isEmpty(info.attrName) ? "" : info.attrName);

            // A new adapter is built on every bind because a recycled row may now show a different
            // attribute. The check flags live in the value list, so they survive rebinding. A null
            // attrValues gives an empty grid, since SkuAdapter counts a null list as zero.
            SkuAdapter aAdapter = new SkuAdapter(mContext, info.attrValues);
            mDKGridView.setAdapter(aAdapter);
        }
    }
}
