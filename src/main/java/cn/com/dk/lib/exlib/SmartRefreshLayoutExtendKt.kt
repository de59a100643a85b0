/*
 * Maps SmartRefreshLayout.state onto RefreshState: header states count as refreshing, footer
 * states as loading more, anything else as none. finishAll and the isStop setter end whichever
 * operation is active.
 */
package cn.com.dk.lib.exlib

import cn.com.dk.lib.mvvm.refresh.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.isNotRunning() = !isRunning()

fun SmartRefreshLayout.isRunning() = state.isHeader || state.isFooter

val SmartRefreshLayout.status: RefreshState
    get() = when {
        state.isHeader -> RefreshState.Refreshing
        state.isFooter -> RefreshState.LoadingMore
        else -> RefreshState.None
    }

fun SmartRefreshLayout.finishAll() {
    when {
        state.isFooter -> finishLoadMore()
        else -> finishRefresh()
    }
}

/**
 * The getter reports an active footer state, while the setter only toggles load-more enablement,
 * so writing true does not make the getter return true.
 */
var SmartRefreshLayout.isLoadMore: Boolean
    get() = state.isFooter
    set(value) {
        setEnableLoadMore(value)
    }

var SmartRefreshLayout.isStop: Boolean
    get() = status == RefreshState.None
    set(value) {
        if (value) finishAll()
    }
