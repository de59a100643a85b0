/*
 * Inflates a fixed layout of an icon, a message and a button into this row, and lets callers fill
 * all three and set the button's click handler in one call. Each constructor runs installView, so
 * the three child references exist before setViewDatas can be used.
 */
package cn.com.telraro.mod.mid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.telraro.mod.mid.R;

public class TTCBErrorBtnView extends LinearLayout {
    
    private ImageView mErrorIconView;
    private TextView mErrorTxtView;
    private Button mErrorBtnView;
    
    public TTCBErrorBtnView(Context context) {
        super(context);
        installView();
    }
    
    public TTCBErrorBtnView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        installView();
    }
    
    public TTCBErrorBtnView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        installView();
    }
    
    private void installView() {
        // Inflating with this view as root attaches the layout's children to it, so the
        // findViewById calls below search those children.
        LayoutInflater.from(getContext()).inflate(R.layout.network_error_view, this);
        mErrorTxtView = findViewById(R.id.network_error_txt_view);
        mErrorIconView = findViewById(R.id.network_error_icon_view);
        mErrorBtnView = findViewById(R.id.network_error_btn_view);
    }
    
    /**
     * iconId is applied as the icon's background rather than its image source. Each call replaces
     * the text, the button label and the listener, and a null listener clears the button's click
     * handler.
     */
    public void setViewDatas(int iconId, String txt, String btnTxt, OnClickListener l) {
        mErrorIconView.setBackgroundResource(iconId);
        mErrorTxtView.setText(txt);
        mErrorBtnView.setText(btnTxt);
        mErrorBtnView.setOnClickListener(l);
    }

}
