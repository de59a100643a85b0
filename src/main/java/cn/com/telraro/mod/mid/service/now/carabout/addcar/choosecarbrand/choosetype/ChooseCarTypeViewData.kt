/*
 * Car type row data; null server values become empty strings.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype

class ChooseCarTypeViewData {
    var name = ""
    var id = ""
}
