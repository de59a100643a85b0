/*
 * Horizontal bar that lays out one inflated item view per tab, each with equal width, and keeps a
 * holder per tab id so icon, title and selection can be redrawn later. Taps go back to the
 * listener passed to addTab, and selection state changes only through changeTabStatus.
 */
package cn.com.dk.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.common.R;

public class TabWidget extends LinearLayout {

    public interface OnTabClickListener {
        void onTabClick(TabManager.Tab tab);
    }

    /**
     * Holders keyed by tab id; a second addTab with the same id replaces the holder while the
     * earlier view stays in the layout.
     */
    private SparseArray<TabViewHolder> mViews = new SparseArray<TabViewHolder>();

    public TabWidget(Context context) {
        super(context);
        init();
    }

    public TabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void addTab(TabManager.Tab tab, final OnTabClickListener cb) {
        if (tab == null) {
            return;
        }
        final TabViewHolder holder = new TabViewHolder();
        final View view = holder.createView(LayoutInflater.from(getContext()));
        holder.iv_icon = view.findViewById(R.id.iv_icon);
        holder.iv_focus = view.findViewById(R.id.iv_icon_focus);
        holder.tv_title = view.findViewById(R.id.tvTab);
        holder.refreshData(tab);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb != null) {
                    cb.onTabClick(tab);
                }
            }
        });
        mViews.put(tab.getId(), holder);
        // Width MATCH_PARENT with weight 1 gives every tab the same share, e.g. four tabs take a
        // quarter each.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0F);
        view.setLayoutParams(params);
        addView(view);
    }

    public void refreshTab(int id) {
        TabViewHolder holder = mViews.get(id);
        if (holder != null) {
            holder.refreshData();
        }
    }

    @Override
    public void removeAllViews() {
        // The map is cleared too, so refreshTab and changeTabStatus cannot reach holders whose
        // views were removed.
        super.removeAllViews();
        mViews.clear();
    }

    public void changeTabStatus(int tabId) {
        if (mViews.size() == 0) {
            return;
        }
        for (int i = 0; i < mViews.size(); i++) {
            TabViewHolder holder = mViews.valueAt(i);
            // Matches on the item view's id, which refreshData set to the tab id.
            if (tabId == holder.itemView.getId()) {
                holder.setSelected(true);
            } else {
                holder.setSelected(false);
            }
        }
    }

    private int getDrawableResIDByName(String name) {
        // Looks the icon name up as a drawable in the app package; an unknown name gives 0.
        return getContext().getApplicationContext().getResources().getIdentifier(name, "drawable", getContext().getPackageName());
    }

    public class TabViewHolder {

        public View itemView;
        public ImageView iv_icon;
        public ImageView iv_focus;
        public TextView tv_title;

        public TabManager.Tab curTab;

        public View createView(LayoutInflater inflater) {
            itemView = inflater.inflate(R.layout.dk_tab_item, null);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_focus = itemView.findViewById(R.id.iv_icon_focus);
            tv_title = itemView.findViewById(R.id.tvTab);
            return itemView;
        }

        public void refreshData(TabManager.Tab tab) {
            curTab = tab;

            // The view id becomes the tab id, which changeTabStatus relies on to find the selected
            // tab.
            itemView.setId(curTab.getId());
            iv_icon.setImageResource(getDrawableResIDByName(curTab.getIconResName()));

            // The focus icon is hidden on each bind; selection shows through the selected state of
            // icon and title instead.
            iv_focus.setVisibility(View.GONE);

            tv_title.setText(curTab.getName());
            tv_title.setTag(curTab.getId());
        }

        public void refreshData() {
            // Rebinds from the stored Tab object, so changes made to that same object appear.
            refreshData(curTab);
        }

        public void setSelected(boolean selected) {
            iv_icon.setSelected(selected);
            tv_title.setSelected(selected);
        }
    }

}
