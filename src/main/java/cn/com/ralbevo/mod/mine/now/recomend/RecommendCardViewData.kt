/*
 * Holds the display strings for one recommend card; both start as empty strings.
 */
package cn.com.ralbevo.mod.mine.now.recomend

class RecommendCardViewData {
    var title : String = ""
    var picture : String = ""
}
