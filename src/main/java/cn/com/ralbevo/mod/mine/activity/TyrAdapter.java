/*
 * Adapter that inflates item_collectio for each Collection. convert writes nothing into the row,
 * so every row shows the layout exactly as inflated.
 */
package cn.com.ralbevo.mod.mine.activity;

import cn.com.telraro.mod.mid.api.bean.Collection;
import cn.com.ralbevo.mod.mine.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TyrAdapter extends BaseQuickAdapter<Collection, BaseViewHolder> {

    public TyrAdapter(List<Collection> data) {
        super(R.layout.item_collectio, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Collection data) {
    }
}
