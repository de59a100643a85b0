/*
 * Lets AppCompatImageView measure as usual, then replaces the measured height with the measured
 * width.
 */
package cn.com.dk.lib.view.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Square ImageView: its height is always its width.
 */
public class WHSameImageView extends AppCompatImageView {

    public WHSameImageView(Context context) {
        super(context);
    }

    public WHSameImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WHSameImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width still follows the width spec; the height spec is ignored, so a parent's height
        // limit can be exceeded.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
