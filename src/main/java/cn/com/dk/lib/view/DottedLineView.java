/*
 * Sets up the dash pattern once at construction, then sizes and redraws the line from the padded
 * content box. init converts the dash and gap from dp to pixels, onMeasure makes a wrapped height
 * at least the pixel thickness, and onDraw picks the orientation and stroke width again on every
 * draw, reusing one Paint and one Path.
 */
package cn.com.dk.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A grey dashed line across the middle of the view: horizontal, or vertical when the view is
 * taller than wide. The line is as thick as the view's short side (1dp when its height wraps).
 */
public class DottedLineView extends View {

    private static final int LINE_COLOR = 0xFFDDDDDD;
    private static final float DASH_DP = 4f;
    private static final float GAP_DP = 3f;
    private static final float THICKNESS_DP = 1f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public DottedLineView(Context context) {
        super(context);
        init();
    }

    public DottedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DottedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(LINE_COLOR);
        // Phase 0 starts the line with a full dash; at density 2 the pattern is an 8px dash then a
        // 6px gap.
        mPaint.setPathEffect(new DashPathEffect(new float[]{DASH_DP * density, GAP_DP * density}, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Clamped to 1px so a very low density cannot round the thickness down to 0; at density 3
        // it is 3px.
        int thickness = Math.max(1, Math.round(THICKNESS_DP * getResources().getDisplayMetrics().density));
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(Math.max(thickness, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        // Padding that uses up the whole width or height leaves nothing to draw.
        if (right <= left || bottom <= top) {
            return;
        }
        mPath.reset();
        // A square box counts as horizontal. The stroke is centred on the middle line, so a stroke
        // as wide as the short side fills the box: a 100x3 box draws at top+1.5 with a 3px stroke.
        if (right - left >= bottom - top) {
            float y = (top + bottom) / 2f;
            mPaint.setStrokeWidth(bottom - top);
            mPath.moveTo(left, y);
            mPath.lineTo(right, y);
        } else {
            float x = (left + right) / 2f;
            mPaint.setStrokeWidth(right - left);
            mPath.moveTo(x, top);
            mPath.lineTo(x, bottom);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
