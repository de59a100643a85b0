/*
 * Holds one store's display fields, defaulting to empty strings and zeros when the server sent
 * nothing.
 */
package cn.com.telraro.mod.mid.service.now.storedetail

class StoreDetailViewData {
    var address = ""
    var beginTime = ""
    var storeIntroduce = ""
    var endTime = ""
    var distance = 0.0
    var haveSolder = 0
    var images = ""
    var latitude = 0.0
    var longitude = 0.0
    var name = ""
    var phone = ""
    var star = ""
    var type = ""
    var storeId = 0
}
