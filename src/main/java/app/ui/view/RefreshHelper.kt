package app.ui.view

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Paging for a pull-to-refresh list: pulling down asks for page 1, scrolling to the end for the
 * next page; finishRefresh/finishLoadMore report how a load went and whether more pages follow.
 */
class RefreshHelper(
    private val layout: SmartRefreshLayout,
    private val onRefresh: (page: Int, showLoading: Boolean) -> Unit,
    private val onLoadMore: (page: Int) -> Unit
) {
    var currentPage = 1
        private set

    init {
        layout.setOnRefreshListener {
            currentPage = 1
            onRefresh(1, false)
        }
        layout.setOnLoadMoreListener {
            currentPage++
            onLoadMore(currentPage)
        }
    }

    /** Whether pages follow the one the server sent. */
    fun hasMore(pageIndex: Int?, pageSize: Int?, total: Int?): Boolean =
        (pageIndex ?: 0).toLong() * (pageSize ?: 0) < (total ?: 0)

    fun finishRefresh(success: Boolean, hasMore: Boolean) {
        layout.finishRefresh(success)
        layout.setNoMoreData(success && !hasMore)
    }

    fun finishLoadMore(success: Boolean, hasMore: Boolean) {
        if (!success) currentPage--
        if (success && !hasMore) layout.finishLoadMoreWithNoMoreData() else layout.finishLoadMore(success)
    }

    /** Loads page 1 again: silently, or with the pull-down animation. */
    fun refresh(showLoading: Boolean = false, silence: Boolean = true) {
        currentPage = 1
        if (silence) onRefresh(1, showLoading) else layout.autoRefresh()
    }
}

fun SmartRefreshLayout.bindRefresh(onRefresh: (page: Int, showLoading: Boolean) -> Unit, onLoadMore: (page: Int) -> Unit) =
    RefreshHelper(this, onRefresh, onLoadMore)
