/*
 * Renders each price or business-type option as a grid cell: the option's text fills tvDistance,
 * and its isSelected flag picks both the text colour ("#Eb3725" when selected, "#000000"
 * otherwise) and one of two background drawables for rootViewM.
 */
package cn.com.telraro.mod.mid.service.servicemain.selectpricebusinesstype;

import android.graphics.Color;

import cn.com.telraro.mod.mid.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectPriceBusinessAdapter extends BaseQuickAdapter<ServiceSelectPriceBusinessDialog.ChoosePriceBusinessBean, BaseViewHolder> {

    public SelectPriceBusinessAdapter(int layoutResId, List<ServiceSelectPriceBusinessDialog.ChoosePriceBusinessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceSelectPriceBusinessDialog.ChoosePriceBusinessBean item) {
        // convert runs on every rebind, so flipping isSelected and then calling setNewData is
        // enough to restyle a cell.
        helper.setText(R.id.tvDistance, item.text);
        helper.setTextColor(R.id.tvDistance, Color.parseColor(item.isSelected ? "#Eb3725" : "#000000"));
        helper.setBackgroundRes(R.id.rootViewM, item.isSelected ? R.drawable.service_bg_selector_price_ed : R.drawable.service_bg_selector_price);
    }
}
