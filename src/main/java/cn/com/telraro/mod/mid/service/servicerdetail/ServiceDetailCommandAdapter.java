/*
 * Binds each user review to a row of the review list. Avatar, name, time, text and star score are
 * set directly. The comma-separated pics string is split to fill up to three thumbnail views. Each
 * thumbnail is sized and loaded only after layout, through a posted runnable, so its measured
 * width is known and it can be made square.
 */
package cn.com.telraro.mod.mid.service.servicerdetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.telraro.mod.mid.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaelli.niceratingbar.NiceRatingBar;

import java.util.Arrays;
import java.util.List;

public class ServiceDetailCommandAdapter extends BaseQuickAdapter<ServiceDetailBean.ServiceUserComment, BaseViewHolder> {

    /**
     * data may be null: the detail screen passes null here and hands over the reviews later with
     * setNewData.
     */
    public ServiceDetailCommandAdapter(int layoutResId, List<ServiceDetailBean.ServiceUserComment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceDetailBean.ServiceUserComment item) {
        ImageView ivHeader = helper.getView(R.id.ivHeader);
        DKGlide.with(mContext).load(item.avatar).into(ivHeader);
        helper.setText(R.id.tvName, item.nickName);
        helper.setText(R.id.tvTime, item.createTime);
        helper.setText(R.id.tvCommand, item.comment);
        NiceRatingBar bar = helper.getView(R.id.niceRatingBar);
        bar.setRating(item.serviceScore);
        LinearLayout llIm = helper.getView(R.id.llIm);
        ImageView im1 = helper.getView(R.id.im1);
        ImageView im2 = helper.getView(R.id.im2);
        ImageView im3 = helper.getView(R.id.im3);
        // Visibility is set on every path because rows are recycled and would otherwise keep the
        // previous review's image state.
        if (TextUtils.isEmpty(item.pics)) {
            llIm.setVisibility(View.GONE);
        } else {
            // split drops trailing empty strings, so a value made only of commas, such as ",,",
            // gives length 0 and hides the row.
            String[] ims = item.pics.split(",");
            if (ims.length == 0){
                llIm.setVisibility(View.GONE);
            }else {
                List<String> images = Arrays.asList(ims);
                if (images == null || images.size() == 0) {
                    llIm.setVisibility(View.GONE);
                } else {
                    llIm.setVisibility(View.VISIBLE);
                    if (images.size() == 1) {
                        im1.setVisibility(View.VISIBLE);
                        im2.setVisibility(View.GONE);
                        im3.setVisibility(View.GONE);
                        makeHeightAndGlide(im1, images.get(0));
                    } else if (images.size() == 2) {
                        im1.setVisibility(View.VISIBLE);
                        im2.setVisibility(View.VISIBLE);
                        im3.setVisibility(View.GONE);

                        makeHeightAndGlide(im1, images.get(0));
                        makeHeightAndGlide(im2, images.get(1));
                    } else {
                        im1.setVisibility(View.VISIBLE);
                        im2.setVisibility(View.VISIBLE);
                        im3.setVisibility(View.VISIBLE);

                        makeHeightAndGlide(im1, images.get(0));
                        makeHeightAndGlide(im2, images.get(1));
                        makeHeightAndGlide(im3, images.get(2));
                    }
                }
            }
        }
    }

    /**
     * Posting defers the work until after layout, so getMeasuredWidth is non-zero. The height is
     * then set equal to the width to give a square view, and the URL is loaded with Glide. The
     * cast requires the view's parent to be a LinearLayout.
     */
    private void makeHeightAndGlide(ImageView imageView, String url) {
        imageView.post(() -> {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            linearParams.height = imageView.getMeasuredWidth();
            imageView.setLayoutParams(linearParams);

            DKGlide.with(mContext).load(url).into(imageView);
        });
    }
}
