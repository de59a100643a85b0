package cn.com.dk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content (the area inside the padding) is drawn with rounded corners.
 * The picture is drawn into an offscreen layer and everything outside the rounded rectangle is
 * cut away afterwards, so the edge stays anti-aliased for any drawable and scale type.
 */
public class RoundImageView extends AppCompatImageView {

    private static final float DEFAULT_RADIUS_DP = 5f;

    private final Path mOutsidePath = new Path();
    private final RectF mContentRect = new RectF();
    private final Paint mCutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;

    public RoundImageView(Context context) {
        super(context);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mRadius = DEFAULT_RADIUS_DP * getResources().getDisplayMetrics().density;
        // DST_OUT removes the layer's pixels wherever the (inverse) path is painted.
        mCutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /** Rebuilt on every draw, so size and padding changes are always followed. */
    private void updatePath() {
        mContentRect.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mOutsidePath.reset();
        if (mContentRect.width() > 0 && mContentRect.height() > 0) {
            float r = Math.min(mRadius, Math.min(mContentRect.width(), mContentRect.height()) / 2f);
            mOutsidePath.addRoundRect(mContentRect, r, r, Path.Direction.CW);
        }
        // Inverse fill paints everything outside the rounded rectangle.
        mOutsidePath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updatePath();
        if (getWidth() <= 0 || getHeight() <= 0 || mContentRect.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        canvas.drawPath(mOutsidePath, mCutPaint);
        canvas.restoreToCount(save);
    }
}
