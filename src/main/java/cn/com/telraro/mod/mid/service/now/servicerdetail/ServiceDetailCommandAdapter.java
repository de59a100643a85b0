/*
 * Binds a service's user comments to list rows: avatar, name, time, text, a star rating and up to
 * three comment photos. A comma-separated pics string drives the photo strip, and each photo shown
 * is made square after layout and then loaded.
 */
package cn.com.telraro.mod.mid.service.now.servicerdetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.telraro.mod.mid.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaelli.niceratingbar.NiceRatingBar;

import java.util.Arrays;
import java.util.List;

public class ServiceDetailCommandAdapter extends BaseQuickAdapter<ServiceDetailBean.ServiceUserComment, BaseViewHolder> {

    public ServiceDetailCommandAdapter(int layoutResId,  @Nullable List<ServiceDetailBean.ServiceUserComment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceDetailBean.ServiceUserComment item) {
        // mContext is the adapter's context from BaseQuickAdapter, and image loading goes through
        // DKGlide with it.
        ImageView header = helper.getView(R.id.ivHeader);
        DKGlide.with(mContext).load(item.avatar).into(header);
        helper.setText(R.id.tvName, item.nickName);
        helper.setText(R.id.tvTime, item.createTime);
        helper.setText(R.id.tvCommand, item.comment);
        NiceRatingBar niceRatingBar = helper.getView(R.id.niceRatingBar);
        niceRatingBar.setRating(item.serviceScore);

        LinearLayout linearLayout = helper.getView(R.id.llIm);
        ImageView im1 = helper.getView(R.id.im1);
        ImageView im2 = helper.getView(R.id.im2);
        ImageView im3 = helper.getView(R.id.im3);

        // Every branch sets the strip's visibility, so a recycled row that showed photos is hidden
        // again when this comment has none.
        if (TextUtils.isEmpty(item.pics)) {
            linearLayout.setVisibility(View.GONE);
        }else {
            // Splitting "a.jpg,b.jpg" gives two keys. A string of only commas, such as ",,",
            // splits to an empty array and hides the strip.
            String[] strings = item.pics.split(",");
            if (strings.length == 0) {
                linearLayout.setVisibility(View.GONE);
            }else {
                List<String> list = Arrays.asList(strings);
                if (list == null || list.size() == 0) {
                    linearLayout.setVisibility(View.GONE);
                }else {
                    linearLayout.setVisibility(View.VISIBLE);
                    if (list.size() == 1) {
                        im1.setVisibility(View.VISIBLE);
                        im2.setVisibility(View.GONE);
                        im3.setVisibility(View.GONE);
                        String key = list.get(0);
                        makeHeightAndGlide(im1, key);
                    }else if (list.size() == 2) {
                        im1.setVisibility(View.VISIBLE);
                        im2.setVisibility(View.VISIBLE);
                        im3.setVisibility(View.GONE);
                        String key = list.get(0);
                        makeHeightAndGlide(im1, key);
                        String key2 = list.get(1);
                        makeHeightAndGlide(im2, key2);
                    }else {
                        im1.setVisibility(View.VISIBLE);
                        im2.setVisibility(View.VISIBLE);
                        im3.setVisibility(View.VISIBLE);
                        String key = list.get(0);
                        makeHeightAndGlide(im1, key);
                        String key2 = list.get(1);
                        makeHeightAndGlide(im2, key2);
                        String key3 = list.get(2);
                        makeHeightAndGlide(im3, key3);
                    }
                }
            }
        }
    }

    /**
     * Posting defers the work until the view has been laid out, so getMeasuredWidth returns the
     * real width, and setting the height to that width gives a square thumbnail. The cast requires
     * the image's parent to be a LinearLayout.
     */
    private void makeHeightAndGlide(ImageView im, String key) {
        im.post(()->{
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) im.getLayoutParams();
            layoutParams.height = im.getMeasuredWidth();
            im.setLayoutParams(layoutParams);
            DKGlide.with(mContext).load(key).into(im);
        });
    }

}
