package cn.com.dk.lib.mvvm.struct

/**
 * Setup steps the base activity and fragment run in order.
 */
interface IInitView {
    fun initView()
    fun getData()
}
