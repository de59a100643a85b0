/*
 * Outcome events for a list load: Begin, then either success with the data size and whether more
 * can load, or failure with the data size.
 */
package cn.com.dk.lib.mvvm.refresh

/**
 * 列表相关页面状态UiState
 */
sealed class ListUiStateData{
    object Begin:ListUiStateData()

    data class FinishSuccess(val msg:String="",val dataSize:Int,val canLoadMore:Boolean):ListUiStateData()

    data class FinishFailure(val msg:String="",val dataSize:Int):ListUiStateData()
}
