/*
 * A status layout using the default status style. Its error view's refresh button calls the reload
 * listener, and a non-empty success can hide the whole view.
 */
package cn.com.dk.lib.mvvm.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View

import cn.com.dk.lib.R

open class StatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : IStatusViewGroup(context, attrs, defStyleAttr, R.style.DefaultStatusLayoutRes) {


    override fun whenCreateView(i: Int, v: View) {
        when (i) {
            resLayoutError -> {
                // The safe call skips the listener when an error layout has no statusRefreshTv.
                v.findViewById<View>(R.id.statusRefreshTv)?.setOnClickListener {
                    reLoadListener.invoke()
                }
            }
        }
    }

    override fun processLayoutSuccess(value: LayoutState.Success) {
        super.processLayoutSuccess(value)
        // After the base handling, a success with size above zero hides this view, but only when
        // contentView is null.
        if(value.size > 0) {
            if (contentView == null) {
                visibility = GONE
            }
        }
    }
}
