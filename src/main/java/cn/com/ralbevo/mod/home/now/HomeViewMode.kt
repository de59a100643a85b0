/*
 * Loads the home list of recommended items and publishes it to the UI. getData records its params,
 * emits Begin, then calls HomeApi. On success, netToView maps each network item to a view item
 * holding only its content text. On the main dispatcher the list is then appended to or replaced,
 * and FinishSuccess is emitted. On failure the list is kept and FinishFailure is emitted.
 */
package cn.com.ralbevo.mod.home.now

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.BaseGetListParams
import cn.com.dk.lib.mvvm.getGlobalContext
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewMode : BaseWxViewModel() {
    private var preGetPostListParams: GetDataParams? = null
    var listDataLD: LiveData<List<HomeCommodityItemViewData>> = MutableLiveData()
    var stateUiModel: LiveData<ListUiStateData> = MutableLiveData() //页面数据加载状态

    fun getData(params: GetDataParams) {
        preGetPostListParams = params
        emitUiState(ListUiStateData.Begin)
        HomeApi.requestRmdInfo(getGlobalContext(), object : OnCommonCallBack<List<HomeCommodityNetData>>() {
            override fun onSuccess(statusCode: Int, datas: List<HomeCommodityNetData>) {
                val viewList = netToView(datas)
                datas.let {
                    scope.launch {
                        withContext(Dispatchers.Main) {
                            // With isLoadMore, 10 shown items plus 10 new ones give 20; otherwise
                            // the new page replaces the list, so a refresh returning nothing
                            // clears it.
                            val list = if (params.isLoadMore) {
                                listDataLD.value.orEmpty() + viewList
                            } else {
                                viewList
                            }
                            listDataLD.withValue(list)
                            // a full page means more data may follow
                            emitUiState(ListUiStateData.FinishSuccess("", listDataLD.value?.size.orZero(), params.pageSize == datas.size.orZero()))
                        }
                    }
                }
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                // Reports the size of the list already shown, or 0 if nothing has loaded yet, and
                // leaves that list unchanged.
                emitUiState(ListUiStateData.FinishFailure(msg, listDataLD.value?.size.orZero()))
            }
        })
    }

    /**
     * Keeps order and count; a null content becomes an empty string.
     */
    private fun netToView(data: List<HomeCommodityNetData>): List<HomeCommodityItemViewData>{
        val list = mutableListOf<HomeCommodityItemViewData>()
        data.forEach {
            val viewData = HomeCommodityItemViewData()
            viewData.content = it.content ?: ""
            list.add(viewData)
        }
        return list
    }

    internal fun emitUiState(state: ListUiStateData) {
        stateUiModel.emitValue(state)
    }

    class GetDataParams:BaseGetListParams(){
        var id:String = ""
    }
}
