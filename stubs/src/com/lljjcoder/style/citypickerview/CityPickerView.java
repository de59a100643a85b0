// Stand-in for CityPickerView (not served here): only the members this app calls.
// The app ships no area data (there is no assets folder), so this is a simple picker over a SMALL
// BUILT-IN LIST: a few provinces with some of their cities and districts, under their GB/T 2260
// codes. setShowGAT(true) adds Hong Kong, Macao and Taiwan as provinces without cities.
// showCityPicker() opens a bottom dialog with three lists (province, city, district); confirming
// reports the chosen beans to the listener, cancelling calls onCancel().
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityPickerView {
    /** One line per area: indentation gives the level (province, city, district), then code and name. */
    private static final String AREAS = """
            110000 北京市
              110100 北京市
                110101 东城区
                110102 西城区
                110105 朝阳区
                110106 丰台区
                110108 海淀区
            310000 上海市
              310100 上海市
                310101 黄浦区
                310104 徐汇区
                310105 长宁区
                310106 静安区
                310115 浦东新区
            320000 江苏省
              320100 南京市
                320102 玄武区
                320104 秦淮区
                320105 建邺区
                320106 鼓楼区
            330000 浙江省
              330100 杭州市
                330102 上城区
                330106 西湖区
                330108 滨江区
            440000 广东省
              440100 广州市
                440103 荔湾区
                440104 越秀区
                440105 海珠区
                440106 天河区
              440300 深圳市
                440303 罗湖区
                440304 福田区
                440305 南山区
                440306 宝安区
            """;
    private static final String GAT_AREAS = """
            810000 香港特别行政区
            820000 澳门特别行政区
            710000 台湾省
            """;

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private Dialog dialog;

    /**
     * Only keeps the context, whereas the library's init loads its full bundled area data up
     * front. Here the area lists are parsed from the text table again on each showCityPicker call.
     */
    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /** Closes the picker if it is open and lets go of the context. */
    public void destory() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
        context = null;
    }

    private static List<ProvinceBean> loadAreas(boolean withGat) {
        List<ProvinceBean> provinces = new ArrayList<>();
        for (String line : (withGat ? AREAS + GAT_AREAS : AREAS).split("\n")) {
            if (line.isBlank()) continue;
            int indent = line.length() - line.stripLeading().length();
            String[] parts = line.strip().split(" ", 2);
            if (indent == 0) {
                provinces.add(new ProvinceBean(parts[0], parts[1]));
            } else if (indent == 2) {
                List<CityBean> cities = provinces.get(provinces.size() - 1).getCityList();
                cities.add(new CityBean(parts[0], parts[1]));
            } else {
                List<CityBean> cities = provinces.get(provinces.size() - 1).getCityList();
                cities.get(cities.size() - 1).getDistrictList().add(new DistrictBean(parts[0], parts[1]));
            }
        }
        return provinces;
    }

    public void showCityPicker() {
        if (context == null) throw new IllegalStateException("call init(Context) before showCityPicker()");
        List<ProvinceBean> provinces = loadAreas(config.isShowGAT());
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);

        Column provinceColumn = new Column(context, config.getLineColor());
        Column cityColumn = new Column(context, config.getLineColor());
        Column districtColumn = new Column(context, config.getLineColor());
        provinceColumn.onPick = position -> {
            List<CityBean> cities = provinces.get(position).getCityList();
            cityColumn.setItems(cities, indexOf(cities, config.getDefaultCityName()));
        };
        cityColumn.onPick = position -> {
            List<DistrictBean> districts = position < 0 ? Collections.emptyList()
                    : provinces.get(provinceColumn.selected).getCityList().get(position).getDistrictList();
            districtColumn.setItems(districts, indexOf(districts, config.getDefaultDistrict()));
        };
        provinceColumn.setItems(provinces, indexOf(provinces, config.getDefaultProvinceName()));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(color(config.getTitleBackgroundColor(), Color.WHITE));
        TextView cancel = text("取消", color(config.getCancelTextColor(), Color.BLACK), pad);
        TextView title = text(config.getTitle(), Color.BLACK, pad);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text("确定", color(config.getConfirmTextColor(), Color.BLUE), pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        LinearLayout lists = new LinearLayout(context);
        for (Column column : new Column[]{provinceColumn, cityColumn, districtColumn}) {
            lists.addView(column.list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (Math.max(config.getVisibleItems(), 1) * Column.ROW_DP * density)));

        Dialog shown = new Dialog(context);
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown.setContentView(root);
        Window window = shown.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        OnCityItemClickListener callback = listener;
        shown.setOnCancelListener(d -> {
            if (callback != null) callback.onCancel();
        });
        cancel.setOnClickListener(v -> shown.cancel());
        confirm.setOnClickListener(v -> {
            ProvinceBean province = provinces.get(provinceColumn.selected);
            CityBean city = cityColumn.selected < 0 ? null : province.getCityList().get(cityColumn.selected);
            DistrictBean district = city == null || districtColumn.selected < 0 ? null : city.getDistrictList().get(districtColumn.selected);
            shown.dismiss();
            if (callback != null) callback.onSelected(province, city, district);
        });
        dialog = shown;
        shown.show();
    }

    /** The position of the item named name, or 0 (-1 for an empty list). */
    private static int indexOf(List<?> items, String name) {
        if (items.isEmpty()) return -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toString().equals(name)) return i;
        }
        return 0;
    }

    private static int color(String value, int fallback) {
        try {
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private TextView text(String value, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** One list of the picker; the picked row is shown dark and bold. */
    private static final class Column extends BaseAdapter {
        static final int ROW_DP = 40;

        interface OnPick {
            void picked(int position);
        }

        final ListView list;
        List<?> items = Collections.emptyList();
        int selected = -1;
        OnPick onPick;

        Column(Context context, String lineColor) {
            list = new ListView(context);
            list.setDivider(new ColorDrawable(color(lineColor, Color.LTGRAY)));
            list.setDividerHeight(1);
            list.setAdapter(this);
            list.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> select(position));
        }

        void setItems(List<?> newItems, int position) {
            items = newItems;
            select(position);
            if (position >= 0) list.setSelection(position);
        }

        void select(int position) {
            selected = position;
            notifyDataSetChanged();
            if (onPick != null) onPick.picked(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            view.setMinHeight((int) (ROW_DP * density));
            view.setGravity(Gravity.CENTER);
            view.setText(items.get(position).toString());
            boolean picked = position == selected;
            view.setTextColor(picked ? 0xFF222222 : 0xFF999999);
            view.setTypeface(picked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            return view;
        }
    }
}
