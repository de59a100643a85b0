/*
 * A FrameLayout that switches between a child tagged STATUS_CONTENT and per-state layouts read
 * from XML attributes. Each accepted state change goes through setStatus, which lazily adds a
 * status container, shows one cached state view in it and hides the content. Success does the
 * reverse, showing the content and hiding the status container.
 */
package cn.com.dk.lib.mvvm.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.com.dk.lib.R

/**
 * 状态页切换控件
 */
open class IStatusViewGroup @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyle: Int = 0,
) : FrameLayout(context!!, attrs, defStyleAttr, defStyle) {

    /**
     * These are the layout ids for each state; NO_LAYOUT (0) makes setStatus skip that state and
     * leave the current view shown.
     */
    var resLayoutDefault = NO_LAYOUT
    var resLayoutEmpty = NO_LAYOUT
    var resLayoutLoading = NO_LAYOUT
    var resLayoutError = NO_LAYOUT

    /**
     * JvmName renames the property setter so Java sees changeReLoadListener, avoiding a signature
     * clash with setReLoadListener below.
     */
    @set:JvmName("changeReLoadListener")
    var reLoadListener: () -> Unit = {} //重试事件

    fun setReLoadListener(listener: () -> Unit) {
        reLoadListener = listener
    }

    var onStateChange: (LayoutState) -> Unit = {} //状态改变回调

    /**
     * This is the explicit setter for Java callers; the property setter is renamed changeState so
     * the two signatures do not clash.
     */
    fun setState(state: LayoutState) {
        this.state = state
    }

    //当前状态
    @set:JvmName("changeState")
    var state: LayoutState = LayoutState.None //防抖
        set(value) {
            // Once the state has left None, any None value is dropped, so None results from
            // LayoutState.plus never reach the screen. Equal states are dropped too, but each new
            // Success instance compares unequal by identity.
            val oldState = field
            //防抖
            if (oldState !is LayoutState.None && value is LayoutState.None) return
            //相同状态不刷新
            if (oldState == value) return
            field = value
            when (value) {
                is LayoutState.Default -> {
                    setStatus(resLayoutDefault)
                }
                is LayoutState.Loading -> {
                    // Going from Default to Loading when both ids are the same skips re-adding the
                    // view; otherwise the loading layout is shown.
                    if (oldState != LayoutState.Default || resLayoutDefault != resLayoutLoading) { //防止默认布局和加载中一样时重复刷新
                        setStatus(resLayoutLoading)
                    }
                }
                is LayoutState.Error -> {
                    setStatus(resLayoutError)
                }
                is LayoutState.Empty -> {
                    setStatus(resLayoutEmpty)
                }
                is LayoutState.Success -> {
                    // A zero-size Success is stored and reported as Empty, and
                    // processLayoutSuccess then shows the empty layout.
                    if (value.size == 0) field = LayoutState.Empty
                    processLayoutSuccess(value)
                }
                else -> {}
            }
            onStateChange(field)
        }

    init {
        // Reads the four layout ids from the StatusLayoutKt attributes, defaulting each to
        // NO_LAYOUT, then recycles the typed array.
        context!!.obtainStyledAttributes(
            attrs,
            R.styleable.StatusLayoutKt,
            defStyleAttr,
            defStyle
        ).apply {
            resLayoutDefault =
                getResourceId(R.styleable.StatusLayoutKt_defaultLayout, NO_LAYOUT)
            resLayoutEmpty =
                getResourceId(R.styleable.StatusLayoutKt_emptyLayout, NO_LAYOUT)
            resLayoutLoading =
                getResourceId(R.styleable.StatusLayoutKt_loadingLayout, NO_LAYOUT)
            resLayoutError =
                getResourceId(R.styleable.StatusLayoutKt_errorLayout, NO_LAYOUT)
            recycle()
        }
    }

    protected open fun processLayoutSuccess(value: LayoutState.Success) {
        // Only a positive size reveals the content; the status container is hidden but kept along
        // with its cached views.
        if (value.size>0 ){
            contentView?.visibility = View.VISIBLE
            statusRootView?.visibility = View.GONE
        }else{
            setStatus(resLayoutEmpty)
        }
    }

    protected var contentView: View? = null //主布局
    private var statusViewGroup: ViewGroup? = null//状态父布局
    private var statusRootView: ViewGroup? = null//根布局
    /**
     * Holds inflated state views keyed by layout id, so each id is inflated at most once.
     */
    protected var cacheView: HashMap<Int, View> = HashMap()//状态view缓存表

    /**
     * Override this to supply a different outer container; setStatus adds the inner state group to
     * it once.
     */
    protected open fun createStatusRootView(): ViewGroup = FrameLayout(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        state = LayoutState.Default//初次加载这时contentview未初始化
    }

    //设置布局
    protected fun setStatus(id: Int) {
        if (id <= 0) return //没有布局或布局有问题时不设置
        if (null == statusViewGroup) {
            statusViewGroup = FrameLayout(context)
            statusRootView = createStatusRootView()
            statusRootView?.addView(statusViewGroup, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(statusRootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // Only one state view is attached at a time, and the removed one stays in cacheView for
        // reuse.
        statusViewGroup?.removeAllViews()
        statusViewGroup?.addView(createOrGetView(id))
        statusRootView?.visibility = VISIBLE
        contentView?.visibility = View.GONE
        visibility = VISIBLE
    }

    //获取当前状态布局view
    fun getStateView(): View? {
        // Returns null until the first setStatus; after that it is the last shown state view, even
        // while Success hides it.
        return statusViewGroup?.getChildAt(0)
    }

    private fun createOrGetView(id: Int): View {
        return if (cacheView.containsKey(id)) {
            cacheView[id]!!
        } else {
            val v = LayoutInflater.from(context)
                .inflate(id, statusViewGroup, false)
            cacheView[id] = v
            // Called only the first time each id is inflated, so subclasses can set up that view
            // once.
            whenCreateView(id, v)
            v
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        val tag = child?.tag
        // Only the first child tagged STATUS_CONTENT becomes contentView, and later tagged
        // children are ignored until it is removed.
        if (contentView == null && tag is String && contentTag == tag) {
            this.contentView = child
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (child == contentView) contentView = null
    }

    companion object {
        const val NO_LAYOUT = 0 //没有布局
        const val contentTag = "STATUS_CONTENT" //内容标签
    }

    //状态布局首次创建时回调
    protected open fun whenCreateView(id: Int, v: View) {}
}
