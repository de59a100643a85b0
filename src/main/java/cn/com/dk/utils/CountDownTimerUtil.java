/*
 * Turns a TextView into a countdown label: while the timer runs the view is disabled and shows the
 * remaining whole seconds, and on finish it is re-enabled with the reset text and a different
 * color.
 */
package cn.com.dk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import cn.com.dk.common.R;

public class CountDownTimerUtil extends CountDownTimer {
    private String mResetStr;
    private TextView mTextView;
    private Context mContext;

    public CountDownTimerUtil(Context context, TextView mTextView, long millisInFuture, long countDownInterval,
                              String resetStr) {
        super(millisInFuture, countDownInterval);
        this.mContext = context;
        this.mTextView = mTextView;
        this.mResetStr = resetStr;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division drops the fraction, so 59,500 ms remaining shows as 59s.
        mTextView.setText(millisUntilFinished / 1000 + "s");
        mTextView.setTextColor(mContext.getColor(R.color.ralbevo_txt_level1_col));
    }

    @Override
    public void onFinish() {
        mTextView.setText(mResetStr);
        mTextView.setEnabled(true);
        mTextView.setTextColor(mContext.getColor(R.color.ralbevo_col_FFFFFF));
    }
}
