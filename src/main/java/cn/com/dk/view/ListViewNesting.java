package cn.com.dk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that is as tall as all of its items, for nesting inside a ScrollView, where a plain
 * ListView would only show its first item.
 */
public class ListViewNesting extends ListView {

    public ListViewNesting(Context context) {
        super(context);
    }

    public ListViewNesting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewNesting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes ListView measure every item and take the sum.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
