package cn.com.ralbevo.mod.mine.now.hjl

/**
 * One record of spread/commissionList "list". pm above 0 means income, otherwise spending.
 */
class HJLUseNetData {
    var title: String? = null
    var number: Double? = null
    var pm: Int? = null
    var orderId: String? = null
    var addTime: String? = null
}
