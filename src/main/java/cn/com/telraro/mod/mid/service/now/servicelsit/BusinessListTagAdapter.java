/*
 * A RecyclerView adapter for a list of service tags: each row uses the layout passed to the
 * constructor and shows the tag's name in its tvTag text view.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit;

import androidx.annotation.LayoutRes;

import cn.com.telraro.mod.mid.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BusinessListTagAdapter extends BaseQuickAdapter<ServiceTagsViewData, BaseViewHolder> {

    public BusinessListTagAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, ServiceTagsViewData viewData) {
        holder.setText(R.id.tvTag, viewData.getName());
    }
}
