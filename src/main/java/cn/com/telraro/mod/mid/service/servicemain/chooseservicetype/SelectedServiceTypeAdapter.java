/*
 * Renders each service-type option as a row, reusing the tvDistance view for its label and
 * colouring it by the isSelected flag. The dialog flips the flags and resets the data to recolour
 * the rows.
 */
package cn.com.telraro.mod.mid.service.servicemain.chooseservicetype;

import android.graphics.Color;

import cn.com.telraro.mod.mid.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectedServiceTypeAdapter extends BaseQuickAdapter<ServiceChooseServiceTypeDialog.SelectServiceTypeBean, BaseViewHolder> {


    public SelectedServiceTypeAdapter(int layoutResId, List<ServiceChooseServiceTypeDialog.SelectServiceTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceChooseServiceTypeDialog.SelectServiceTypeBean item) {
        helper.setText(R.id.tvDistance, item.text);
        // The selected row is drawn in #Eb3725 and every other row in black.
        helper.setTextColor(R.id.tvDistance, Color.parseColor(item.isSelected ? "#Eb3725" : "#000000"));
    }
}
