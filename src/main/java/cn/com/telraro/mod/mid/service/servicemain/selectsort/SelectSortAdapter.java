/*
 * Renders each sort option as a list row: its text fills tvDistance, and isSelected picks the text
 * colour, "#Eb3725" when selected, otherwise "#000000"; the background is never changed.
 */
package cn.com.telraro.mod.mid.service.servicemain.selectsort;

import android.graphics.Color;

import cn.com.telraro.mod.mid.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectSortAdapter extends BaseQuickAdapter<ServiceSelectSortDialog.ChooseSortBean, BaseViewHolder> {

    public SelectSortAdapter(int layoutResId, List<ServiceSelectSortDialog.ChooseSortBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceSelectSortDialog.ChooseSortBean item) {
        helper.setText(R.id.tvDistance, item.text);
        helper.setTextColor(R.id.tvDistance, Color.parseColor(item.isSelected ? "#Eb3725" : "#000000"));
    }
}
