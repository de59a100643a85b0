/*
 * Feeds a list widget one row per portal entry: getView hands off to initItemViews, which inflates
 * and tags a new row or takes the ViewHolder back from a recycled one, then initViewDatas fills
 * that holder's icon and three text views from the entry at that position. The list given to the
 * constructor is kept by reference and read on each call, so later changes to it appear on the
 * next getCount or getView.
 */
package cn.com.ralbevo.mod.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.telraro.mod.mid.api.bean.RspHomeBanners;
import cn.com.ralbevo.mod.home.R;

import java.util.List;

public class DspTabsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * A null list makes getCount report zero rows and getItem return null instead of failing.
     */
    private List<RspHomeBanners.Portal> mList;
    private LayoutInflater inflater;

    public DspTabsAdapter(Context context, List<RspHomeBanners.Portal> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public RspHomeBanners.Portal getItem(int position) {
        return mList == null ? null : mList.get(position);
    }


    /**
     * The position doubles as the row id, so ids follow positions rather than entries.
     */
    public long getItemId(int id) {
        return id;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return this.initItemViews(convertView, position);
    }

    /**
     * Reads mList without a null check, so it relies on being reached through getView for
     * positions below getCount. Each empty text field is set to "" rather than skipped, so a
     * recycled row never keeps the previous entry's text.
     */
    public void initViewDatas(int position, ViewHolder viewHolder) {
        RspHomeBanners.Portal info = mList.get(position);
        // An empty image clears the icon from the row's previous binding.
        if (!TextUtils.isEmpty(info.image)) {
            DKGlide.with(mContext).load(info.image).into(viewHolder.iconView);
        } else {
            DKGlide.with(mContext).clear(viewHolder.iconView);
        }
        viewHolder.titleView.setText(TextUtils.isEmpty(info.title) ? "" : info.title);
        viewHolder.subTitleView.setText(TextUtils.isEmpty(info.sub_title) ? "" : info.sub_title);
        viewHolder.briefView.setText(!TextUtils.isEmpty(info.brief) ? info.brief : "");
    }

    private View initItemViews(View convertView, int position) {
        ViewHolder viewHolder;
        // With no row to recycle, the layout is inflated, its children are looked up once, and the
        // holder is stored as the tag. A recycled row skips the lookups, and the cast relies on
        // every row from this adapter carrying that tag.
        if (convertView == null) {
            viewHolder = new ViewHolder(mContext);
            convertView = inflater.inflate(R.layout.home_dsptab_item, null);
            viewHolder.initView(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        this.initViewDatas(position, viewHolder);
        return convertView;
    }

    /**
     * Caches one row's four child views so rebinding needs no further lookups.
     */
    public final class ViewHolder {

        private Context mContext;

        public ViewHolder(Context context) {
            mContext = context;
        }

        private ImageView iconView;
        private TextView titleView;
        private TextView subTitleView;
        private TextView briefView;

        public void initView(View view) {
            iconView = view.findViewById(R.id.dsptab_item_icon_view);
            titleView = view.findViewById(R.id.dsptab_item_title_view);
            subTitleView = view.findViewById(R.id.dsptab_item_subtitle_view);
            briefView = view.findViewById(R.id.dsptab_item_brief_view);
        }
    }

}
