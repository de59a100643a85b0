/*
 * Makes an image view whose height follows the drawable's aspect ratio at the width its parent
 * offers, so the picture fills the width without distortion.
 */
package cn.com.telraro.mod.mid.service.now.order;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AutoScaleWidthImageView extends androidx.appcompat.widget.AppCompatImageView {
    public AutoScaleWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 200x100 drawable in a 1080 wide spec gives scale 0.5 and an exact height of
        // 540. A drawable without a positive minimum width keeps the normal measure.
        Drawable mDrawable = getDrawable();
        if (null != mDrawable && mDrawable.getMinimumWidth() > 0) {
            float scale = ((float) mDrawable.getMinimumHeight()) / ((float) mDrawable.getMinimumWidth());
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (scale * width);
            heightMeasureSpec =MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
