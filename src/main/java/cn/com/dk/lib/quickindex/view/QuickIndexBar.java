/*
 * Draws its 28 labels in equal cells down the view's height and maps a touch's y to a cell with
 * the same division, so drawing and hit-testing agree. mTouched holds the current cell.
 * onTouchEvent sets it and tells the listener, onDraw paints that cell blue, and any other action
 * clears it.
 */
package cn.com.dk.lib.quickindex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical bar of index letters ("↑", A to Z, "#"): touching or sliding over it reports the
 * letter under the finger, once per change.
 */
public class QuickIndexBar extends View {

    private static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchLetterListener {
        void onTouchLetter(String letter);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterListener mListener;
    /**
     * -1 means no finger is down and matches no cell.
     */
    private int mTouched = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLetterListener(OnTouchLetterListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mTouched ? Color.BLUE : Color.DKGRAY);
            // The baseline sits half the text size below the cell centre, roughly centring the
            // letter; a 560-pixel bar has 20-pixel cells, the first centred at y 10.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 + mPaint.getTextSize() / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // y as a fraction of the height, times 28, picks the cell: y 150 on a 560-pixel
                // bar gives 7.5, cell 7, "G".
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // An index outside the labels is ignored, and staying in the same cell reports
                // nothing.
                if (index >= 0 && index < LETTERS.length && index != mTouched) {
                    mTouched = index;
                    if (mListener != null) {
                        mListener.onTouchLetter(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true for the down event keeps the following moves coming to this view.
                return true;
            default:
                // Up, cancel and any other action clear the highlight without telling the
                // listener.
                mTouched = -1;
                invalidate();
                return true;
        }
    }
}
