/*
 * Holds one service tab's name, id and picture string for display.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist.main

class UseServicetabViewData {
    var name = ""
    var id = 0
    var pic = ""
}
