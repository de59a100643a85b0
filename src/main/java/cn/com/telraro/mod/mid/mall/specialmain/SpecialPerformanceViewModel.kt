/*
 * Fetches the special-performance data through MallApi and publishes it as LiveData for the screen
 * to observe. On success, mapTabData turns the modules into a flat list of title rows followed by
 * rows of up to three venues each. Within a module, each venue sits at the slot given by its
 * venueLocation, and empty slots get placeholder beans. On failure, a FinishFailure state is
 * published instead.
 */
package cn.com.telraro.mod.mid.mall.specialmain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.mall.MallApi

class SpecialPerformanceViewModel : BaseWxViewModel() {
    val listViewData: LiveData<List<MallSpecialParentData>> = MutableLiveData()
    val imageLD: LiveData<String> = MutableLiveData()
    val stateUiModel: LiveData<NormalUiStateData> = MutableLiveData()
    private val stateLd = MutableLiveData<ListUiStateData>()

    fun getData() {
        MallApi.getMainSpecialPerformance(object : OnCommonCallBack<SpecialPerformanceNetData>() {
            override fun onSuccess(statusCode: Int, data: SpecialPerformanceNetData?) {
                // A null response maps to an empty list and an empty image string, so observers
                // still receive a value.
                withValue(listViewData, mapTabData(data?.module_list))
                withValue(imageLD, data?.publicityImg ?: "")
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                withValue(stateUiModel, NormalUiStateData.FinishFailure())
            }

        })
    }

    fun mapTabData(moduleList: List<SpecialPerformanceModule>?): List<MallSpecialParentData> {
        val data = mutableListOf<MallSpecialParentData>()
        if (moduleList.isNullOrEmpty()) return data
        // alternates between big and small rows across all modules
        var isBigType = false
        moduleList.forEachIndexed { bigIndex, bigModule ->
            if (bigModule.venue_list.isNullOrEmpty()) return@forEachIndexed
            val dataList = mutableListOf<SpecialPerformanceModuleBean>()
            val parentData = MallSpecialTitleData()
            parentData.title = bigModule.title ?: ""
            parentData.index = bigIndex + 1
            data.add(parentData)

            // Example: venues at locations 1, 2 and 4 give a max of 4, so dataList becomes [loc1,
            // loc2, placeholder, loc4], which is 4 slots.
            val maxModuleLocation = getModulesMostBigLocation(bigModule.venue_list!!)
            if (maxModuleLocation > 0) {
                for (i in 1..maxModuleLocation) {
                    dataList.add(isHaveThisIndex(i, bigModule.venue_list!!))
                }
            }

            // Ceiling division into rows of three, so 4 slots give 2 rows and 3 slots give 1.
            val groupNum = if (dataList.size % 3 == 0) {
                dataList.size / 3
            } else {
                dataList.size / 3 + 1
            }
            // When no venue has a positive location, the module yields no slots, so its title row,
            // which was the last one added, is removed again; the titles of later modules still
            // count this skipped module in their index.
            if (dataList.isEmpty()) {
                data.removeAt(data.size - 1)
                return@forEachIndexed
            }
            for (index in 0 until groupNum) {
                if (isBigType) {
                    val smallData = MallSpecialSmallData()
                    // Each bound check fills only the slots that exist, so the last row of a
                    // module can leave data2 or data3 unset; for the 4-slot example, the second
                    // row carries only loc4.
                    if (index * 3 + 1 <= dataList.size) {
                        smallData.data1 = copyBean(dataList[index * 3])
                    }
                    if (index * 3 + 2 <= dataList.size) {
                        smallData.data2 = copyBean(dataList[index * 3 + 1])
                    }
                    if (index * 3 + 3 <= dataList.size) {
                        smallData.data3 = copyBean(dataList[index * 3 + 2])
                    }
                    data.add(smallData)
                } else {
                    val bigData = MallSpecialBigData()
                    if (index * 3 + 1 <= dataList.size) {
                        bigData.data1 = copyBean(dataList[index * 3])
                    }
                    if (index * 3 + 2 <= dataList.size) {
                        bigData.data2 = copyBean(dataList[index * 3 + 1])
                    }
                    if (index * 3 + 3 <= dataList.size) {
                        bigData.data3 = copyBean(dataList[index * 3 + 2])
                    }
                    data.add(bigData)
                }
                isBigType = !isBigType
            }
        }

        return data
    }

    fun emitUIState(uiState: ListUiStateData) {
        emitValue(stateLd, uiState)
    }

    private fun isHaveThisIndex(
        index: Int,
        data: List<SpecialPerformanceModuleBean>
    ): SpecialPerformanceModuleBean {
        // On a duplicate location the first match wins, and a missing location yields a
        // placeholder bean whose id and location are -1.
        data.forEach {
            if (it.venueLocation == index) {
                return it
            }
        }
        return SpecialPerformanceModuleBean().also {
            it.publicityImg = ""
            it.id = -1
            it.venueLocation = -1
        }
    }

    /**
     * An empty list returns 0, which mapTabData treats as a module with no slots.
     */
    fun getModulesMostBigLocation(data: List<SpecialPerformanceModuleBean>): Int {
        var max = 0
        data.forEach {
            if (it.venueLocation.orZero() > max) {
                max = it.venueLocation.orZero()
            }
        }
        return max
    }

    /**
     * Copies the three fields into a new bean, so rows do not share instances with the venue list;
     * a null input gives a bean whose fields are all null.
     */
    fun copyBean(bean: SpecialPerformanceModuleBean?): SpecialPerformanceModuleBean {
        val newBean = SpecialPerformanceModuleBean()
        newBean.venueLocation = bean?.venueLocation
        newBean.publicityImg = bean?.publicityImg
        newBean.id = bean?.id
        return newBean
    }
}
