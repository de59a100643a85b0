/*
 * Loads pages of records through MineApi, turns them into HJLUseViewData, and publishes the list
 * and the list UI states as LiveData. Each load emits Begin and then either FinishSuccess or
 * FinishFailure. A load more appends to the current list, while a plain load replaces it.
 */
package cn.com.ralbevo.mod.mine.now.hjl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.ralbevo.mod.mine.now.MineApi

class MyHJLViewModel : BaseWxViewModel() {

    val listHJLUseViewDataLD: LiveData<List<HJLUseViewData>> = MutableLiveData<List<HJLUseViewData>>()
    val stateLd = MutableLiveData<ListUiStateData>()
    private lateinit var beforParams: GetHJLListParams

    fun getHJLUseList(params: GetHJLListParams, isLoadMore: Boolean) {
        emitUIState(ListUiStateData.Begin)
        // Load more asks for the page after the one last requested, then params is kept for the
        // next call.
        if (isLoadMore) {
            // If the last request was for page 2, this asks for page 3 whatever page the caller's
            // params hold. On the very first call it uses params' own page plus one, and the
            // caller's object is changed in place.
            params.page = (if (this::beforParams.isInitialized) beforParams else params).page + 1
        }
        this.beforParams = params
        MineApi.getHJLUseList(params, object : OnCommonCallBack<HJLNetResponse>() {
            override fun onSuccess(statusCode: Int, data: HJLNetResponse) {
                val result = map(data.list.orEmpty())

                listHJLUseViewDataLD.withValue(if (isLoadMore) listHJLUseViewDataLD.value.orEmpty() + result else result)

                // More pages are reported only when a full page came back, so with pageSize 20, 20
                // rows keeps paging and 19 ends it.
                emitUIState(
                    ListUiStateData.FinishSuccess(
                        "",
                        listHJLUseViewDataLD.value?.size.orZero(),
                        result.size == params.pageSize
                    )
                )
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                // Steps the page back so the next load more asks for the same page again, because
                // beforParams is this same object.
                if (isLoadMore) params.page -= 1
                emitUIState(
                    ListUiStateData.FinishFailure(
                        msg ?: "",
                        listHJLUseViewDataLD.value?.size.orZero()
                    )
                )
            }

        })
    }

    fun map(netData: List<HJLUseNetData>?): List<HJLUseViewData> {
        return netData?.map { data ->
            HJLUseViewData().also {
                it.count = data.number.orZero()
                it.orderId = data.orderId.orEmpty()
                // A pm above zero marks income, and a pm that is zero, negative or missing counts
                // as expense.
                it.isIn = data.pm.orZero() > 0
                it.time = data.addTime.orEmpty()
                it.title = data.title.orEmpty()
            }
        }.orEmpty()
    }


    fun emitUIState(uiState: ListUiStateData) {
        stateLd.emitValue(uiState)

    }
}
