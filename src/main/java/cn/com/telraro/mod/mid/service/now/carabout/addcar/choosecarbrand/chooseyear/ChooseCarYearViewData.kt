/*
 * One production year string that appears as a row in the year list.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseyear

class ChooseCarYearViewData {
    /**
     * 生产年份
     */
    var year: String = ""
}
