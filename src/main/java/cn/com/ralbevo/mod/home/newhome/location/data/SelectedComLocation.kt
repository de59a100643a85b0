/*
 * Holds the currently chosen province, city and district objects, each nullable.
 */
package cn.com.ralbevo.mod.home.newhome.location.data

class SelectedComLocation {

    var province : LocationProvince? = null

    var city : LocationCity? = null

    var dir : LocationDistrict? = null

}
