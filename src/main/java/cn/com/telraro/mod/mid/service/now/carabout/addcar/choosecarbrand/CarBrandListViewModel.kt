/*
 * Loads the car brand list and the series of one brand, maps network beans to view data and
 * publishes them as LiveData. Brands and series each have their own state LiveData, stateLd and
 * serStateLd. Brand data goes through map and then mergeChar, whose header grouping depends on the
 * server returning brands ordered by initial.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.exlib.orIll
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.carseries.CarSerViewData
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.carseries.CarSeriesBean
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.carseries.CarSeriesNetData

class CarBrandListViewModel : BaseWxViewModel() {
    private val _listCarViewDataLD = MutableLiveData<List<CarBrandParentData>>()
    val listCarViewDataLD: LiveData<List<CarBrandParentData>> = _listCarViewDataLD

    private val _listCarSeriesViewDataLD=MutableLiveData<List<CarSerViewData>>()
    val listCarSeriesViewDataLD:LiveData<List<CarSerViewData>> = _listCarSeriesViewDataLD


    /**
     * Both state holders are public MutableLiveData, so views can write to them as well as observe
     * them.
     */
    val stateLd=MutableLiveData<ListUiStateData>()
    val serStateLd=MutableLiveData<ListUiStateData>()

    fun getCarBrandList() {
        emitUIState(ListUiStateData.Begin)
        ServiceApi.getCarBrandList(object : OnCommonCallBack<List<CarBrandNetData>>() {
            override fun onSuccess(statusCode: Int, data: List<CarBrandNetData>?) {
                val e = mergeChar(map((data)))
                withValue(_listCarViewDataLD, e)
                // The reported count is read back from the LiveData and includes header rows:
                // brands A1, A2, B1 give 5.
                emitUIState(ListUiStateData.FinishSuccess("", listCarViewDataLD.value?.size.orZero(), false))
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                // The count passed on failure is the size of whatever brand list was loaded
                // before, or the orZero result when none was.
                emitUIState(ListUiStateData.FinishFailure(msg.orEmpty(),listCarViewDataLD.value?.size.orZero()))
            }
        })
    }

    // 获取车辆车系
    fun getCarSeries(id:Int){
        emitSeriesState(ListUiStateData.Begin)
        ServiceApi.getCarBrandSeries(id,object :OnCommonCallBack<List<CarSeriesNetData>>(){
            // data is declared non-null here, unlike the brand callback.
            override fun onSuccess(statusCode: Int, data: List<CarSeriesNetData>) {
                // For an empty response, the series list is cleared and an empty finish state is
                // sent.
                if (data.isEmpty()) {
                    withValue(_listCarSeriesViewDataLD, emptyList<CarSerViewData>())
                    emitSeriesState(ListUiStateData.FinishSuccess("", 0, false))
                    return
                }
                // Only the first response element's carSeriesList is shown; any further elements
                // are ignored, and a null list shows as empty.
                withValue(_listCarSeriesViewDataLD,mapSeries(data[0].carSeriesList.orEmpty()))
                emitSeriesState(ListUiStateData.FinishSuccess("", listCarSeriesViewDataLD.value?.size.orZero(), false))
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                emitSeriesState(ListUiStateData.FinishFailure(msg.orEmpty(),listCarSeriesViewDataLD.value?.size.orZero()))
            }

        })
    }

    /**
     * A null response gives an empty list; firstWords is stored as firstWard for header grouping.
     */
    fun map(netData: List<CarBrandNetData>?): List<CarBrandViewData> {
        return netData?.map {
            CarBrandViewData().also { dat ->
                dat.firstWard = it.firstWords.orEmpty()
                dat.id = it.brandId.orIll()
                dat.name = it.brandName.orEmpty()
                dat.logo = it.logo.orEmpty()
            }
        }.orEmpty()
    }


    // inserts a first-letter header before each group of brands sharing the same initial
    fun mergeChar(data: List<CarBrandViewData>): List<CarBrandParentData> {
        // The empty input is returned as it is, with no headers added.
        if (data.isEmpty())
            return data
        // Compares each brand with the previous one only: initials A, A, B become [header A, A, A,
        // header B, B]. Initials A, B, A give three headers, one before every brand, because the
        // second A group is not adjacent to the first.
        return mutableListOf<CarBrandParentData>().also { list ->
            data.forEachIndexed { index, carBrandViewData ->
                if (index == 0) {
                    val dt = CarBrandCharViewData()
                    dt.name = carBrandViewData.firstWard
                    list.add(dt)
                } else if (index < data.size) {
                    if (carBrandViewData.firstWard != data[index - 1].firstWard) {
                        val dt = CarBrandCharViewData()
                        dt.name = carBrandViewData.firstWard
                        list.add(dt)
                    }
                }
                list.add(carBrandViewData)
            }
        }
    }

    /**
     * Maps each series bean to a view item, storing seriesName as name.
     */
    fun mapSeries(netData: List<CarSeriesBean>?):List<CarSerViewData>{
        return netData?.map {
            CarSerViewData().also { dat ->
                dat.seriesId = it.seriesId.orIll()
                dat.name = it.seriesName.orEmpty()
            }
        }.orEmpty()
    }



    /**
     * Public, so callers outside the class can also push brand list states.
     */
    fun emitUIState(uiState:ListUiStateData) = emitValue(stateLd,uiState)

    fun emitSeriesState(uiState: ListUiStateData) = emitValue(serStateLd,uiState)


}
