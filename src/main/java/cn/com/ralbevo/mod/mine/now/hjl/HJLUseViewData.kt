/*
 * Display form of one record, filled in by MyHJLViewModel.map from the network record.
 */
package cn.com.ralbevo.mod.mine.now.hjl

class HJLUseViewData {
    var count: Double = 0.0
    var isIn: Boolean = false           //收入还是支出
    var id = -100
    var title = ""
    var orderId = ""
    var time = ""
}
