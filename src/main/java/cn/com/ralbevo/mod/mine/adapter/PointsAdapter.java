/*
 * Shows a list of Point records through BaseQuickAdapter, which calls convert once for each row it
 * binds and passes in that row's holder and item.
 */
package cn.com.ralbevo.mod.mine.adapter;

import cn.com.telraro.mod.mid.api.bean.Point;
import cn.com.ralbevo.mod.mine.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the points history (integral/list): title, time and the points of each record.
 */
public class PointsAdapter extends BaseQuickAdapter<Point, BaseViewHolder> {

    /**
     * layoutResId must name a layout that holds tvTitle, tvTime and tvNum, since convert fills all
     * three.
     */
    public PointsAdapter(int layoutResId, List<Point> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Point item) {
        holder.setText(R.id.tvTitle, item.title);
        holder.setText(R.id.tvTime, item.createTime);
        holder.setText(R.id.tvNum, String.valueOf(item.number));
    }
}
