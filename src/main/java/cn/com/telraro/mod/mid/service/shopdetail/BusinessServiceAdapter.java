/*
 * Binds each shop service row to one list item: name, a fixed star value, sales, stock, VIP price,
 * and a chosen or unchosen icon taken from the bean's isSelected flag. The llSelectImage area is
 * registered as a child click target, so the hosting screen's child-click listener, not this
 * adapter, changes the selection and then asks for a redraw.
 */
package cn.com.telraro.mod.mid.service.shopdetail;

import cn.com.telraro.mod.mid.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 4s 店项目内容的Adapter
 */
public class BusinessServiceAdapter extends BaseQuickAdapter<ShopDetailBean.ShopDetailServiceBean, BaseViewHolder> {
    /**
     * 同样的，必须得实现父类的构造方法
     *
     * @param layoutResId 布局id
     * @param data        数据
     */
    public BusinessServiceAdapter(int layoutResId, List<ShopDetailBean.ShopDetailServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailBean.ShopDetailServiceBean item) {
        helper.setText(R.id.serviceName, item.name);
        // This writes to the bean itself, so every bound row ends up with star 5 whatever value it
        // held before.
        item.star = 5;
        helper.setText(R.id.tvStar, item.star + "");
        helper.setText(R.id.tvSolder, "销量：" + item.sales);
        helper.setText(R.id.tvHaveNow, "库存：" + item.stock);
        helper.setText(R.id.tvPrice, item.vipPrice + "");

        if (item.isSelected) {
            //说明选中啦.
            helper.setImageResource(R.id.ivIsSelected, R.mipmap.service_service_have_choose);
        } else {
            helper.setImageResource(R.id.ivIsSelected, R.mipmap.service_service_no_choose);
        }


        helper.addOnClickListener(R.id.llSelectImage);
    }
}
