/*
 * Binds each ServiceBusiness to a list row. Name, address, grade, sales, package name and both
 * prices are written as text. The image is sized and loaded after layout, and a nested horizontal
 * RecyclerView shows the business's tags through its own BusinessListTagAdapter. A tap on tvToBuy
 * is reported through the adapter's child click callback.
 */
package cn.com.telraro.mod.mid.service.servicemain.businesslist;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.servicemain.ServiceBusiness;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class BusinessListAdapter extends BaseQuickAdapter<ServiceBusiness, BaseViewHolder> {

    DecimalFormat decimalFormat;

    public BusinessListAdapter(int layoutResId, @Nullable List<ServiceBusiness> data, DecimalFormat decimalFormat) {
        super(layoutResId, data);
        this.decimalFormat = decimalFormat;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ServiceBusiness item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        View topView = helper.getView(R.id.llTop);
        LinearLayout llDistance = helper.getView(R.id.llDistance);

        // Size the image as a square matching the top area once it has been laid out
        imageView.post(new Runnable() {
            @Override
            public void run() {
                // The code runs inside the posted runnable, so topView has already been measured;
                // reading its height directly in convert could give 0 for a new row. The cast
                // requires the image's parent to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.height = topView.getMeasuredHeight();
                params.width = topView.getMeasuredHeight();

                imageView.setLayoutParams(params);
                // Glide loads doorPic with a 50-pixel rounded-corner transform, and a new load
                // into the same view replaces any earlier request for it when rows are recycled.
                Glide.with(imageView.getContext()).load(item.doorPic)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(50)))
                        .into(imageView);
            }
        });

        helper.setText(R.id.tvBusinessName, item.name);

        // The distance area is hidden on every bind, so this adapter never shows item.distance.
        llDistance.setVisibility(View.GONE);

        helper.setText(R.id.tvLocation, item.address);
        helper.setText(R.id.tvStar, item.grade);
        helper.setText(R.id.tvSolder, "销量 ：" + item.salesVolume);
        helper.setText(R.id.tvDetailServiceName, item.detailServiceName);
        // Prices are concatenated as raw doubles, so a price of 99 appears as ￥99.0.
        helper.setText(R.id.tvVipPrice, "￥" + item.detailServiceVipPrice);
        helper.setText(R.id.tvOriginPrice, "原价 ：￥" + item.detailServiceOriginPrice);

        RecyclerView rvBusinessTag = helper.getView(R.id.rvBusinessTag);

        // Each bind creates a new tag adapter and layout manager, replacing whatever the recycled
        // row held.
        BusinessListTagAdapter adapter = new BusinessListTagAdapter(R.layout.service_item_business_tag, item.serviceList);

        rvBusinessTag.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvBusinessTag.setAdapter(adapter);

        // This lets the adapter's owner receive tvToBuy taps together with the item position.
        helper.addOnClickListener(R.id.tvToBuy);
    }
}
