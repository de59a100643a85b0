/*
 * Draws a spinner-like ring of short radial line segments around the view's centre. setNum fills
 * the paired start and end point lists from the current size and radii and requests a redraw. draw
 * then strokes one line per pair with the shared paint. The centre comes from getWidth and
 * getHeight, so setNum has to run after layout; before that both are zero and the ring is centred
 * on the top-left corner.
 */
package cn.com.dk.lib.mvvm.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RefreshHeaderLoadingView extends View {
    private Paint mPaint;
    private float mSmallrR = 4; //小的半径，单位dp
    private float mBigR = 10; //大的半径，，单位dp
    private float mWidth = 2; //线宽，，单位dp
    /**
     * -1 is the marker for no custom colour, in which case the white set in init is kept.
     */
    private int mColor = -1; //颜色，默认白色
    List<PointF> mStartPoints = new ArrayList<>(); //起始点集合
    List<PointF> mEndPoints = new ArrayList<>(); //终点集合

    public RefreshHeaderLoadingView(Context context) {
        this(context, null);
    }

    public RefreshHeaderLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + .5f);
    }

    private void init(Context context) {
        // The radii start in dp and are converted to pixels once here; values later given to
        // setRadious are stored as they are and used directly as pixels.
        mSmallrR = dp2px(context, mSmallrR);
        mBigR = dp2px(context, mBigR);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(dp2px(context, mWidth));
    }

    private void calculation(int num, int angle) {
        float cX = getWidth() / 2f;
        float cY = getHeight() / 2f;
        mStartPoints.clear();
        mEndPoints.clear();
        for (int i = 0; i < num; i++) {
            // Each step turns 360 / angle degrees, clockwise from straight up, because sin feeds x
            // and cos is subtracted from y. With angle 12 and i = 3 the angle is 90°, so the
            // segment runs right from (cX + mSmallrR, cY).
            double degress = 360f / angle * (Math.PI / 180) * i;
            float cosDegress = (float) Math.cos(degress);
            float sinDegress = (float) Math.sin(degress);

            PointF startP = new PointF(cX + mSmallrR * sinDegress, cY - mSmallrR * cosDegress);
            PointF endP = new PointF(cX + mBigR * sinDegress, cY - mBigR * cosDegress);
            mStartPoints.add(startP);
            mEndPoints.add(endP);
        }
        // postInvalidate rather than invalidate lets setNum be called off the UI thread.
        postInvalidate();
    }

    public void setLineColor(int color) {
        mColor = color;
    }

    public void setRadious(int small, int big) {
        mSmallrR = small;
        mBigR = big;
    }

    public void setLineWidth(int width) {
        mWidth = width;
        mPaint.setStrokeWidth(dp2px(getContext(), mWidth));
    }

    public void setNum(int num, int angle) {
        calculation(num, angle);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mColor != -1) {
            mPaint.setColor(mColor);
        }
        // Both lists are filled in the same loop in calculation, so index i always pairs a start
        // with its end.
        for (int i = 0; i < mStartPoints.size(); i++) {
            PointF startPoint = mStartPoints.get(i);
            PointF endPoint = mEndPoints.get(i);
            canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, mPaint);
        }
    }
}
