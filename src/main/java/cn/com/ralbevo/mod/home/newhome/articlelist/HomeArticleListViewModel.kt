/*
 * Loads pages of home articles through HomeApi, maps the network rows to ArticleListViewData and
 * publishes the list and the list UI state through LiveData. Each load emits Begin first, then
 * either FinishSuccess or FinishFailure with the current item count.
 */
package cn.com.ralbevo.mod.home.newhome.articlelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.ralbevo.mod.home.now.HomeApi

class HomeArticleListViewModel : BaseWxViewModel() {

    val listArticleListLd: LiveData<List<ArticleListViewData>> = MutableLiveData()

    private var beforParams: GetArticleListParams? = null

    val stateLd = MutableLiveData<ListUiStateData>()
     fun getArticleList(params: GetArticleListParams, isLoadMore : Boolean) {
        emitUIState(ListUiStateData.Begin)
        beforParams = params
        // beforParams was just set to params, so load more increments params itself: page 1
        // becomes 2, and the caller's object keeps the new page.
        if (isLoadMore) {
            params.page = beforParams!!.page + 1
        }
        HomeApi.getHomeArticleList(params, object : OnCommonCallBack<List<ArticleListNetData>>() {
            override fun onSuccess(statusCode: Int, data: List<ArticleListNetData>?) {
                val resultList = map(data)
                // Load more appends the new rows to the current list, while a refresh replaces it.
                withValue(listArticleListLd, if (isLoadMore) listArticleListLd.value.orEmpty() + resultList else resultList)
                // The last flag is true only for a full page, for example 10 results with pageSize
                // 10.
                emitUIState(
                    ListUiStateData.FinishSuccess(
                        "", listArticleListLd.value?.size.orZero(), resultList.size == params.pageSize)
                )
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                // Undoes the page increment so the next load more asks for the same page again.
                if (isLoadMore) params.page -= 1
                emitUIState(ListUiStateData.FinishFailure(msg.orEmpty(), listArticleListLd.value?.size.orZero()))
            }
        })
    }

    fun map(netData: List<ArticleListNetData>?): List<ArticleListViewData> {
        // A null list maps to an empty one and null fields to "" or 0; jump_type is never set and
        // stays 0.
        return netData?.map { data ->
            ArticleListViewData().apply {
                address = data.address.orEmpty()
                price = data.price.orZero()
                id = data.id.orZero()
                image = data.imageInput.orEmpty()
                title = data.title.orEmpty()
                type = data.recommendType.orZero()
                content = data.synopsis.orEmpty()
                jump_android_url = data.jump_android_url.orEmpty()
            }
        }.orEmpty()
    }

    fun emitUIState(uiState: ListUiStateData) {
        emitValue(stateLd, uiState)
    }

}
