/*
 * Fills each coupon row: it picks a background image from the status code, then shows the count,
 * amount, minimum spend, title and end time as text.
 */
package cn.com.ralbevo.mod.mine.adapter;

import android.widget.ImageView;

import cn.com.telraro.mod.mid.api.bean.Coupon;
import cn.com.ralbevo.mod.mine.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponsAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    public CouponsAdapter(int layoutResId, List<Coupon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Coupon item) {
        ImageView ivBg = holder.getView(R.id.ivBg);
        // Only status 0 and status 2 set a background here; any other status leaves the view's
        // background as it is.
        switch (item.status) {
            case 0:
                ivBg.setBackgroundResource(R.mipmap.order_coupon_0);
                break;
            case 2:
                ivBg.setBackgroundResource(R.mipmap.order_coupon_1);
                break;
        }

        // A count of 1 shows nothing; any other count gets the counter suffix, e.g. cnum 3 shows
        // "3张".
        if (item.cnum != 1) holder.setText(R.id.tvNum, item.cnum + "张");
        else holder.setText(R.id.tvNum, "");
        holder.setText(R.id.tvPrice, "" + item.couponPrice);
        holder.setText(R.id.tvContent, "满" + item.useMinPrice + "元可用");
        holder.setText(R.id.tvTitle, item.couponTitle);
        holder.setText(R.id.tvTime, "截止：" + item.endTime);
    }
}
