/*
 * Shows a small badge view. Each constructor inflates the dk_readpoint layout into this
 * RelativeLayout and caches its text view, and setMsgText writes the badge text into that cached
 * view.
 */
package cn.com.dk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.common.R;

public class DKRedPointView extends RelativeLayout {

    private TextView mMsgTextView = null;

    public DKRedPointView(Context context) {
        super(context);
        installView();
    }

    public DKRedPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        installView();
    }

    public DKRedPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        installView();
    }

    /**
     * Inflating with this view as root attaches the layout's children directly, so findViewById on
     * this view finds the text view right after.
     */
    private void installView() {
        LayoutInflater.from(getContext()).inflate(R.layout.dk_readpoint, this);
        mMsgTextView = findViewById(R.id.dk_point_text);
    }

    /**
     * 小红点的文本消息
     */
    public void setMsgText(String message) {
        if (mMsgTextView != null) {
            mMsgTextView.setText(message);
        }
    }
}
