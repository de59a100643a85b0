/*
 * Page holder for an image-URL banner. createView inflates one page and keeps its ImageView, and
 * onBind loads the given URL into that view through DKGlide.
 */
package cn.com.telraro.mod.mid.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.telraro.mod.mid.R;

import com.zhouwei.mzbanner.holder.MZViewHolder;

public class BannerViewHolder implements MZViewHolder<String> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.ware_details_img_view, null);
        mImageView = view.findViewById(R.id.ware_details_img_view);
        return view;
    }

    @Override
    public void onBind(Context context, int position, String url) {
        // 数据绑定
        if (TextUtils.isEmpty(url)) {
            // A null or empty URL leaves whatever the ImageView already shows.
            return;
        }
        DKGlide.with(context).load(url).into(mImageView);

    }
}
