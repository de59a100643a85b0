package cn.com.telraro.mod.mid.service.now.main.banner

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import cn.com.dk.lib.view.ScrolledHostViewPager2

/**
 * Banner pager of the service main page: a [ScrolledHostViewPager2] with one page listener,
 * which [setPageListener] replaces.
 */
class ServiceMainViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrolledHostViewPager2(context, attrs, defStyleAttr) {

    private var pageListener: ViewPager2.OnPageChangeCallback? = null

    fun setPageListener(listener: ViewPager2.OnPageChangeCallback) {
        pageListener?.let { unregisterOnPageChangeCallback(it) }
        pageListener = listener
        registerOnPageChangeCallback(listener)
    }
}
