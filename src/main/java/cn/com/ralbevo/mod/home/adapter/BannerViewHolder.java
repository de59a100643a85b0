/*
 * Supplies the banner widget with one page view per banner: createView inflates the item layout
 * and keeps its image view in a field, and onBind later loads into that same field, so createView
 * must run on a holder before its onBind.
 */
package cn.com.ralbevo.mod.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.view.RoundImageView;
import cn.com.telraro.mod.mid.api.bean.RspHomeBanners;
import cn.com.ralbevo.mod.home.R;

import com.zhouwei.mzbanner.holder.MZViewHolder;

public class BannerViewHolder implements MZViewHolder<RspHomeBanners.Banner> {
    private RoundImageView mImageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, null);
        mImageView = view.findViewById(R.id.banner_image_view);
        return view;
    }

    @Override
    public void onBind(Context context, int position, RspHomeBanners.Banner data) {
        // 数据绑定
        if (data != null && !TextUtils.isEmpty(data.picUrl)) {
            // A null banner or an empty picUrl skips loading and leaves the image view as it was.
            DKGlide.with(context).load(data.picUrl).into(mImageView);
        }
    }
}
