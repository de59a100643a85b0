/*
 * Page states shown by IStatusViewGroup. The plus operator merges in a RefreshState, either
 * keeping this state or yielding None, which the state setter ignores.
 */
package cn.com.dk.lib.mvvm.refresh

sealed class LayoutState {
    object None : LayoutState() //防抖
    object Default : LayoutState() //默认无内容
    object Loading : LayoutState() //加载
    object Empty : LayoutState() //空白
    object Error : LayoutState() //错误
    /**
     * Success is a plain class, so == compares identity and every new Success counts as a change.
     */
    class Success(val size: Int = 1) : LayoutState()//成功加载且有数据

    /**
     * For example, Empty + Refreshing keeps Empty, Loading + Refreshing gives None, and any state
     * + RefreshState.None stays unchanged.
     */
    operator fun plus(refreshState: RefreshState): LayoutState {
        //刷新更新数据或默认刷新
        return if (refreshState is RefreshState.None) this//刷新完成若沒有加载任何数据不刷新列表
        else if (refreshState is RefreshState.Refreshing && (this is Empty || this is Success))  this //更新进行中空状态不刷新显示动画，Success不关联refresh
        else None//加载更多无内容时或在屏蔽情况下不刷新列表,刷新出错时不刷新列表
    }
}
