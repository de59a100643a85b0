/*
 * Searches car series by keyword through ServiceApi.searchSer, maps the nullable network records
 * into SearchSerViewData and publishes them on searchSerListLD. stateLd reports Begin, then
 * FinishSuccess or FinishFailure with the current list size.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.searchcar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi

class SearchSerViewModel : BaseWxViewModel() {

    val searchSerListLD: LiveData<List<SearchSerViewData>> = MutableLiveData()
    val stateLd: MutableLiveData<ListUiStateData> = MutableLiveData()

    fun searchSer(key: String) {
        // Begin goes out before the request starts, so observers can show loading until a Finish
        // state comes.
        emitUIState(ListUiStateData.Begin)
        ServiceApi.searchSer(key, object : OnCommonCallBack<List<SearchSerNetData>>() {
            override fun onSuccess(statusCode: Int, data: List<SearchSerNetData>?) {
                val list = map(data)
                // The size used in FinishSuccess is read from searchSerListLD after this
                // assignment, so the order matters.
                searchSerListLD.withValue(list)
                emitUIState(
                    ListUiStateData.FinishSuccess(
                        msg = "", searchSerListLD.value?.size.orZero(), false
                    )
                )
            }

            // A failure leaves the earlier results in place and reports their size; a null message
            // is sent as an empty string.
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                emitUIState(
                    ListUiStateData.FinishFailure(
                        msg = msg ?: "", searchSerListLD.value?.size.orZero()
                    )
                )
            }

        })
    }

    /**
     * Clears the results without changing stateLd.
     */
    fun clearResult() {
        searchSerListLD.withValue(emptyList())
    }


    /**
     * Null input gives an empty list; null names, logos and makers become empty strings, and a
     * null seriesId becomes 0, e.g. {seriesId=null, seriesName="A"} gives id 0 and name "A".
     */
    fun map(netData: List<SearchSerNetData>?): List<SearchSerViewData> {
        return netData?.map {
            val data = SearchSerViewData()
            data.name = it.seriesName ?: ""
            data.id = it.seriesId.orZero()
            data.brandLogo = it.brandLogo ?: ""
            data.manufacturer = it.manufacturer ?: ""
            return@map data
        } ?: emptyList()
    }

    fun emitUIState(uiState: ListUiStateData) {
        stateLd.emitValue(uiState)
    }
}
