/*
 * Empty view data class with no fields or behaviour.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

class HomeMainViewData {
}
