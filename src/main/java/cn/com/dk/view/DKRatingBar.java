package cn.com.dk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A row of five stars. The rating goes in half-star steps from 0.5 to 5; it is shown with the
 * filled part of each star, set with {@link #setStar(float)} and changed by tapping or dragging
 * across the stars, which reports every new value to the {@link OnRatingChangeListener}.
 */
public class DKRatingBar extends View {

    public interface OnRatingChangeListener {
        /** Called when the user changes the rating; the value is a multiple of 0.5. */
        void onRatingChange(float RatingCount);
    }

    private static final int STAR_COUNT = 5;
    private static final float STEP = 0.5f;
    private static final float DEFAULT_STAR_SIZE_DP = 20f;
    private static final float STAR_SPACING_DP = 6f;
    private static final int COLOR_FILLED = 0xFFFFB400;
    private static final int COLOR_EMPTY = 0xFFE0E0E0;

    private final Paint mFilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private float mStarSize;
    private float mStarSpacing;
    private float mStar;
    private boolean mTouchable = true;
    private OnRatingChangeListener mListener;

    public DKRatingBar(Context context) {
        super(context);
        init();
    }

    public DKRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DKRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mStarSize = DEFAULT_STAR_SIZE_DP * density;
        mStarSpacing = STAR_SPACING_DP * density;
        mFilledPaint.setStyle(Paint.Style.FILL);
        mFilledPaint.setColor(COLOR_FILLED);
        mEmptyPaint.setStyle(Paint.Style.FILL);
        mEmptyPaint.setColor(COLOR_EMPTY);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    /**
     * Shows the given rating (clamped to 0..5, rounded up to the next half star). The listener is
     * not called, it only hears about changes made by the user.
     */
    public void setStar(float star) {
        float value = normalize(star);
        if (value != mStar) {
            mStar = value;
            invalidate();
        }
    }

    /** Star edge length in pixels when the height does not decide it. */
    protected void setStarSize(float px) {
        mStarSize = px;
        requestLayout();
        invalidate();
    }

    /** A bar that is not touchable only shows its rating. */
    protected void setTouchable(boolean touchable) {
        mTouchable = touchable;
    }

    private static float normalize(float star) {
        if (Float.isNaN(star) || star <= 0f) {
            return 0f;
        }
        float stepped = (float) Math.ceil(star / STEP) * STEP;
        return Math.min(stepped, STAR_COUNT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float size = mStarSize;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            size = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        }
        int wantW = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + STAR_COUNT * size + (STAR_COUNT - 1) * mStarSpacing);
        int wantH = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + size);
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    /** Edge length of one star as laid out: it fits both the height and the width. */
    private float drawnStarSize() {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float w = (getWidth() - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * mStarSpacing) / STAR_COUNT;
        return Math.max(0f, Math.min(h, w));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = drawnStarSize();
        if (size <= 0f) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + mStarSpacing);
            buildStar(left, top, size);
            canvas.drawPath(mStarPath, mEmptyPaint);
            float fraction = Math.max(0f, Math.min(1f, mStar - i));
            if (fraction > 0f) {
                int save = canvas.save();
                canvas.clipRect(left, top, left + size * fraction, top + size);
                canvas.drawPath(mStarPath, mFilledPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    /** Five-pointed star, point up, inside the square (left, top, size). */
    private void buildStar(float left, float top, float size) {
        mStarPath.reset();
        float cx = left + size / 2f;
        float outer = size / 2f;
        // The star is shifted down a little so that it is centred in the square vertically.
        float cy = top + outer + outer * (1f - (float) Math.cos(Math.PI / 5)) / 2f;
        float inner = outer * 0.382f;
        for (int k = 0; k < 10; k++) {
            double angle = -Math.PI / 2 + k * Math.PI / 5;
            float r = (k % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchable || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                updateFromTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                updateFromTouch(event.getX());
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void updateFromTouch(float x) {
        float size = drawnStarSize();
        if (size <= 0f) {
            return;
        }
        float pos = x - getPaddingLeft();
        float cell = size + mStarSpacing;
        int index = (int) Math.floor(pos / cell);
        float raw;
        if (index < 0) {
            raw = 0f;
        } else if (index >= STAR_COUNT) {
            raw = STAR_COUNT;
        } else {
            raw = index + Math.min(1f, (pos - index * cell) / size);
        }
        // Touching at all gives at least half a star.
        float value = Math.max(STEP, normalize(raw));
        if (value != mStar) {
            mStar = value;
            invalidate();
            if (mListener != null) {
                mListener.onRatingChange(value);
            }
        }
    }
}
