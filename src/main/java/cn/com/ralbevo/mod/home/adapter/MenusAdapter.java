/*
 * Feeds a grid or list widget one cell per menu entry, each with an icon and a name. getView
 * delegates to initItemViews, which creates or recycles a row together with its ViewHolder, and
 * initViewDatas then binds the entry at that position. The menu list is held by reference and read
 * on every call.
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

public class MenusAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * A null list counts as zero rows, and getItem then returns null.
     */
    private List<RspHomeBanners.Menu> mList;
    private LayoutInflater inflater;

    public MenusAdapter(Context context, List<RspHomeBanners.Menu> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public RspHomeBanners.Menu getItem(int position) {
        return mList == null ? null : mList.get(position);
    }


    /**
     * Ids are just positions, such as 3 for the fourth menu.
     */
    public long getItemId(int id) {
        return id;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return this.initItemViews(convertView, position);
    }

    /**
     * Assumes a non-null list and a position below getCount, which is what getView passes on.
     */
    public void initViewDatas(int position, ViewHolder viewHolder) {
        RspHomeBanners.Menu info = mList.get(position);
        // An empty picUrl loads nothing and clears the icon from the row's previous binding.
        if (!TextUtils.isEmpty(info.picUrl)) {
            DKGlide.with(mContext).load(info.picUrl).into(viewHolder.iconView);
        } else {
            DKGlide.with(mContext).clear(viewHolder.iconView);
        }
        // An empty name clears the text from the row's previous binding.
        if (!TextUtils.isEmpty(info.name)) {
            viewHolder.nameView.setText(info.name);
        } else {
            viewHolder.nameView.setText("");
        }
    }

    private View initItemViews(View convertView, int position) {
        ViewHolder viewHolder;
        // A fresh row is inflated and gets its holder attached as a tag. A recycled row gets its
        // holder back from that tag, skipping the view lookups; the cast relies on every row
        // having been built here.
        if (convertView == null) {
            viewHolder = new ViewHolder(mContext);
            convertView = inflater.inflate(R.layout.home_menu_item, null);
            viewHolder.initView(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        this.initViewDatas(position, viewHolder);
        return convertView;
    }

    /**
     * Holds a row's icon and name views, looked up once when the row is inflated.
     */
    public final class ViewHolder {

        private Context mContext;

        public ViewHolder(Context context) {
            mContext = context;
        }

        private ImageView iconView;
        private TextView nameView;

        public void initView(View view) {
            iconView = view.findViewById(R.id.menu_item_icon_view);
            nameView = view.findViewById(R.id.menu_item_text_view);
        }
    }

}
