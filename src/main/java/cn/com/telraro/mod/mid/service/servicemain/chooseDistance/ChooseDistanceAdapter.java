/*
 * Renders each distance option as a row whose tvDistance text is the option's label. The dialog
 * changes the isSelected flags and resets the data so that the rows are recoloured.
 */
package cn.com.telraro.mod.mid.service.servicemain.chooseDistance;

import android.graphics.Color;

import cn.com.telraro.mod.mid.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseDistanceAdapter extends BaseQuickAdapter<ServiceChooseDistanceDialog.ChooseDistanceBean, BaseViewHolder> {

    public ChooseDistanceAdapter(int layoutResId, List<ServiceChooseDistanceDialog.ChooseDistanceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceChooseDistanceDialog.ChooseDistanceBean item) {
        helper.setText(R.id.tvDistance, item.text);
        // The selected option is drawn in #Eb3725 and every other option in black. A null
        // isSelected would throw when it is unboxed here.
        helper.setTextColor(R.id.tvDistance, Color.parseColor(item.isSelected ? "#Eb3725" : "#000000"));
    }

}
