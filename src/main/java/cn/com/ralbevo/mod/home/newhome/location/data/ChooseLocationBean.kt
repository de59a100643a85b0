/*
 * Holds the names and codes chosen for a province, city and district as plain strings.
 */
package cn.com.ralbevo.mod.home.newhome.location.data

class ChooseLocationBean {

    var provinceName:String = ""
    var cityName:String = ""
    var districtName:String = ""
    var provinceCode:String = ""
    var cityCode:String = ""
    var districtCode:String = ""

}
