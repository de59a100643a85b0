package cn.com.dk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that is as tall as all of its rows, for use inside a ScrollView (or another
 * scrolling parent), where a plain GridView would only show its first row.
 */
public class DKGridView extends GridView {

    public DKGridView(Context context) {
        super(context);
    }

    public DKGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DKGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes GridView measure every row and take the sum.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
