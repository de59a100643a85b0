package cn.com.telraro.mod.mid.service.now.carabout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片高度随着宽度的变化而变化
 */
public class AutoScaleWidthImageView extends AppCompatImageView {

    public AutoScaleWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getMinimumWidth() > 0) {
            int minimumWidth = drawable.getMinimumWidth();
            // Height follows the drawable's aspect ratio, e.g. 200x100 at width 540 gives height
            // 270. A drawable with a zero minimum width is measured normally.
            float scale = (float) drawable.getMinimumHeight() / minimumWidth;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * scale), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
