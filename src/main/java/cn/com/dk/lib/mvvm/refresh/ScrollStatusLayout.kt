/*
 * A status layout whose root is a NestedScrollView that fills the viewport. Short status pages
 * therefore still fill the area and can scroll. Each status view is passed to an optional
 * colorFilter callback when it is created. The error view's statusRefreshTv calls the reload
 * listener.
 */
package cn.com.dk.lib.mvvm.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView

import cn.com.dk.lib.R

class ScrollStatusLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : IStatusViewGroup(context!!, attrs, defStyleAttr, R.style.DefaultScrollStatusLayoutRes) {

    private var _colorFilter: ((View) -> Unit)? = null

    var colorFilter: ((View) -> Unit)?
        get() = _colorFilter
        set(value) {
            _colorFilter = value
            // Setting the filter reapplies it to every view already in cacheView, so earlier views
            // are updated too; setting null changes nothing.
            cacheView.forEach {
                val v = it.value
                _colorFilter?.invoke(v)
            }
        }


    override fun whenCreateView(i: Int, v: View) {
        when (i) {
            resLayoutError -> {
                v.findViewById<View>(R.id.statusRefreshTv).setOnClickListener {
                    reLoadListener.invoke()
                }
            }
        }
        // Runs for every created view, after the error view's click listener is attached.
        _colorFilter?.invoke(v)
    }

    override fun createStatusRootView(): NestedScrollView {
        return NestedScrollView(context).apply {
            isFillViewport = true
        }
    }

}
