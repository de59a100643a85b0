/*
 * Non-null fields for one list row: the holder binds them and the adapter uses type as the view
 * type.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist

class UseServiceListViewData {
    var time: String = ""
    var serviceImage: String = ""
    var name: String = ""
    var solder: Int = 0
    var type: Int = 0
    var count: Int = 0
    var serviceId: Int = 0
    var code: String = ""
    var serviceType: Int = 0
    var uni: String = ""
}
