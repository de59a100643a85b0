/*
 * Sealed states for one plain request: begin, then success or failure with an optional message.
 */
package cn.com.dk.lib.mvvm.refresh

/** 普通数据响应：开始，成功回调，错误回调 **/
sealed class NormalUiStateData{
    object Begin : NormalUiStateData()
    data class FinishSuccess(val msg: String = "") : NormalUiStateData()
    data class FinishFailure(val msg: String = "") : NormalUiStateData()
}
