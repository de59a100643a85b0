package cn.com.dk.lib.mvvm

/**
 * Paging fields of a list request. page starts at 1 and pageSize is the number of items asked for
 * per page; a page that comes back full means more may follow. loadMore tells a view model to
 * append the page instead of replacing the list (read as isLoadMore).
 */
open class BaseGetListParams {
    var page: Int = 1
    var pageSize: Int = 10
    var loadMore: Boolean = false

    val isLoadMore: Boolean
        get() = loadMore
}
