/*
 * Loads paged commodity lists from MallApi and publishes them through two LiveData.
 * listCommodityLd holds every row loaded so far, and stateLd reports Begin followed by
 * FinishSuccess or FinishFailure. A refresh replaces the rows, while a load more appends to them.
 * map turns network items into view data, using zero or empty defaults.
 */
package cn.com.telraro.mod.mid.mall.commoditylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.mall.MallApi

class MallCommodityListViewModel: BaseWxViewModel() {

    /**
     * Refers to the same object the caller passed last, not a copy.
     */
    private lateinit var befreParams: GetCommodityListParams
    val listCommodityLd: LiveData<List<CommodityListViewData>> = MutableLiveData()

    val stateLd = MutableLiveData<ListUiStateData>()

    fun getCommodityList(params: GetCommodityListParams, isLoadMore: Boolean) {
        emitUIState(ListUiStateData.Begin)
        befreParams = params
        // befreParams and params are the same object, so a load more raises the caller's page in
        // place; for example, page 1 becomes 2 before the request is sent.
        if (isLoadMore) {
            params.page = befreParams.page + 1
        }
        MallApi.getMallCommodityList(params.type, params.page, object :OnCommonCallBack<List<MallCommodityListNetData>>(){
            override fun onSuccess(statusCode: Int, data: List<MallCommodityListNetData>?) {

                val view = map(data)
                // On a load more the new page is added after the rows already held; otherwise it
                // replaces them.
                withValue(listCommodityLd,
                    if (isLoadMore) {
                        listCommodityLd.value.orEmpty() + view
                    } else {
                        view
                    }
                )

                // FinishSuccess carries the total row count and whether a full page came back.
                // With pageSize 10, ten returned rows means more may follow, while seven means the
                // end of the list.
                emitUIState(
                    ListUiStateData.FinishSuccess(
                        "",
                        listCommodityLd.value.orEmpty().size,
                        view.size == params.pageSize
                    )
                )


            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                // A failure keeps the current rows and reports their count with the message, or
                // with an empty message when there is none.
                emitUIState(
                    ListUiStateData.FinishFailure(
                        msg?:"",
                        listCommodityLd.value.orEmpty().size
                    )
                )
            }
        })
    }

    /**
     * A null input gives an empty list. type and title are not set here, so they keep their
     * defaults.
     */
    fun map(netData: List<MallCommodityListNetData>?): List<CommodityListViewData> {
        return netData?.map {
            CommodityListViewData().apply {
                id = it.id.orZero()
                image = it.image?:""
                content = it.storeName ?:""
                vipPrice = it.vipPrice.orZero()
                normalPrice = it.price.orZero()
            }
        }?: emptyList()
    }


    fun emitUIState(uiState: ListUiStateData) {
        emitValue(stateLd, uiState)
    }
}
