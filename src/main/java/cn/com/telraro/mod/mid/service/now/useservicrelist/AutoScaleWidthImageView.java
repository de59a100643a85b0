/*
 * Scales this image view's height to follow its width: during measurement, the drawable's
 * height-to-width ratio sets an exact height for whatever width the parent offers.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class AutoScaleWidthImageView extends AppCompatImageView {

    public AutoScaleWidthImageView(Context context, AttributeSet attrs) {

        super(context, attrs);

    }



    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Drawable d = getDrawable();

        // Null drawables and zero-width drawables keep the original height spec and skip the
        // division.
        if (d != null && d.getMinimumWidth() > 0) {

            int width = d.getMinimumWidth();

            int height = d.getMinimumHeight();

            float radio = (float) height/(float) width;

            // For example, a 200x100 drawable gives a ratio of 0.5, so a 600 px width yields an
            // exact height of 300 px, and the int cast drops any fraction.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(widthMeasureSpec) * radio), View.MeasureSpec.EXACTLY);



        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }



}
