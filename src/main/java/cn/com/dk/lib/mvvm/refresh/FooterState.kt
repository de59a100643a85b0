/*
 * Closed set of list footer states: none, empty, loading and error.
 */
package cn.com.dk.lib.mvvm.refresh

sealed class FooterState {
    object None : FooterState()
    object Empty : FooterState()
    object Loading : FooterState()
    object Error : FooterState()
}
