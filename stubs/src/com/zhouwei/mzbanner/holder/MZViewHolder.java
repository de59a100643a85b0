// Stand-in for MZBanner (not served here): only the members this app calls.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    /** Makes the view of one page. */
    View createView(Context context);

    /** Shows the data of page position in the view made by createView. */
    void onBind(Context context, int position, T data);
}
