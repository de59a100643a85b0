/*
 * Holds one engine option's display text, filled from a server string.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseengine

/**
 * 描述：显示的数据
 */
class ChooseEngineViewData {
    var type = ""
}
