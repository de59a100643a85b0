/*
 * Shows one banner page for an image URL. createView inflates the page layout and keeps its
 * ImageView, and onBind loads the URL string into that view with DKGlide.
 */
package cn.com.telraro.mod.mid.service.shopdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.telraro.mod.mid.R;

import com.zhouwei.mzbanner.holder.MZViewHolder;

/*
 * 此类是负责banner的视图显示以及数据绑定
 */
public class ShopDetailBannerViewHolder implements MZViewHolder<String> {
    /**
     * Set in createView; onBind uses it, so createView must have run on the same holder first.
     */
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.shop_details_img_banner_view, null);
        mImageView = view.findViewById(R.id.imgView);
        return view;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        // A null or empty URL skips loading, so the view keeps whatever it showed before.
        if (TextUtils.isEmpty(data)) return;
        // 数据绑定
        DKGlide.with(context).load(data).into(mImageView);
    }
}
