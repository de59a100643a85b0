/*
 * Wraps the parsed record list, and the view model treats a null list as empty.
 */
package cn.com.ralbevo.mod.mine.now.hjl

class HJLNetResponse {
    var list: List<HJLUseNetData>? = null
}
