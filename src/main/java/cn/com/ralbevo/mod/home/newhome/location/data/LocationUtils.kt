/*
 * Loads the bundled city.json asset once, parses it with fastjson into the province list, and
 * keeps the current selection in a shared field any caller can read or replace.
 */
package cn.com.ralbevo.mod.home.newhome.location.data

import cn.com.dk.lib.mvvm.getGlobalContext
import com.alibaba.fastjson.JSON
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object LocationUtils {

    private const val CITY_DATA = "city.json"//assets文件夹下的文件

    var selectedComLocation : SelectedComLocation? = null

    /**
     * lazy reads and parses the asset on first access only, and later reads return the same list.
     */
    val provinceList: MutableList<LocationProvince> by lazy {
        getProList(getJson())
    }

    fun getJson(): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = getGlobalContext().assets
            //通过管理器打开文件并读取
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(CITY_DATA)
                )
            )
            var line:String?
            bf.use {
                while ((bf.readLine().also { line = it }) != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            // An IOException is printed, and whatever was read so far is returned.
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    fun getProList(json: String?): MutableList<LocationProvince> {
        return JSON.parseArray(json, LocationProvince::class.java) as ArrayList<LocationProvince>
    }

}
