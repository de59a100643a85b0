/*
 * Sealed set of three states: none, refreshing, or loading more.
 */
package cn.com.dk.lib.mvvm.refresh

sealed class RefreshState {
    object None : RefreshState()
    object Refreshing : RefreshState()
    object LoadingMore : RefreshState()
}
