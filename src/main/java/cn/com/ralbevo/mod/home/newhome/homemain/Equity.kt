/*
 * Holds the welfare list and its count from the home index response.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

class Equity {
    var welfareList: List<HomeWare>? = null
    var welfareCount: Int? = null
}
