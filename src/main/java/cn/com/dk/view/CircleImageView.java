package cn.com.dk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its picture as a circle (head icons). The picture is centre-cropped and
 * everything outside the largest circle that fits inside the padding is cut away.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mOutsidePath = new Path();
    private final Paint mCutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A circle only makes sense on a picture that fills the square around it.
        setScaleType(ScaleType.CENTER_CROP);
        mCutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /** Rebuilt on every draw, so size and padding changes are always followed. */
    private void updatePath() {
        float contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        mOutsidePath.reset();
        if (contentW > 0 && contentH > 0) {
            float cx = getPaddingLeft() + contentW / 2f;
            float cy = getPaddingTop() + contentH / 2f;
            mOutsidePath.addCircle(cx, cy, Math.min(contentW, contentH) / 2f, Path.Direction.CW);
        }
        mOutsidePath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updatePath();
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        canvas.drawPath(mOutsidePath, mCutPaint);
        canvas.restoreToCount(save);
    }
}
