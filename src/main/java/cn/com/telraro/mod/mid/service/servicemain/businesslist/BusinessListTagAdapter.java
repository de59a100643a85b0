/*
 * Renders each business tag as a coloured label. When the bean supplies a hex string, it is used
 * to recolour the row's GradientDrawable background and to colour the tag text.
 */
package cn.com.telraro.mod.mid.service.servicemain.businesslist;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.servicemain.ServiceBusiness;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BusinessListTagAdapter extends BaseQuickAdapter<ServiceBusiness.ServiceHaveBean, BaseViewHolder> {

    public BusinessListTagAdapter(int layoutResId, @Nullable List<ServiceBusiness.ServiceHaveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBusiness.ServiceHaveBean item) {
        LinearLayout vgRoot = helper.getView(R.id.rootViewM);
        // mutate gives this view its own drawable state, so recolouring one tag leaves other tags
        // sharing the background resource unchanged; the cast requires that background to be a
        // GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) vgRoot.getBackground().mutate();
        if (!TextUtils.isEmpty(item.bgColor)) {
            // For example, "FF5500" becomes "#FF5500"; Color.parseColor throws
            // IllegalArgumentException on strings it cannot read.
            drawable.setColor(Color.parseColor("#" + item.bgColor.trim()));
        }

        helper.setText(R.id.tvTag, item.name);
        if (!TextUtils.isEmpty(item.textColor)) {
            helper.setTextColor(R.id.tvTag, Color.parseColor("#" + item.textColor.trim()));
        }
    }
}
