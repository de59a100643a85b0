/*
 * Holds a tag's name, text color and background color, each empty by default.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit

class ServiceTagsViewData {
    var name = ""
    var textColor = ""
    var bgColor = ""
}
