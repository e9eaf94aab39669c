/*
 * Drives paged loading of a RecyclerView. Pull-to-refresh and load-more events set loadState and
 * call load(), which flags loading, notifies the callback and posts requestData. The PagingRequest
 * answers through ResultCallback, and the result is reported as raw data before the refresh is
 * finished. It then either shows a failure state or replaces (first page) or appends (later pages)
 * the adapter list, and its success flag decides whether paging ends or stays open. Every path
 * reads loadState and loading, and loading is cleared only after the result is handled.
 */
package app.paging

import androidx.recyclerview.widget.RecyclerView
import app.page.PageStateView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 处理 RecyclerView 分页加载
 */
class PagingHelper<T> private constructor(builder: Builder<T>) : OnRefreshListener, OnLoadMoreListener {

    private val pagingRequest: PagingRequest<T> = builder.pagingRequest
    private val callback: PagingCallback? = builder.callback
    private val stateView: PageStateView? = builder.stateView
    private val refreshLayout: RefreshLayout? = builder.refreshLayout

    private val recyclerView: RecyclerView = builder.recyclerView
    private val adapter: BaseQuickAdapter<T, BaseViewHolder> = builder.adapter

    /**
     * Phase of the current or next request. It becomes ON_PAGING_FINISHED only when a request
     * reports all data loaded, or when submitData is called with finished true.
     */
    var loadState = LoadState.ON_LOAD_FIRST_PAGE_DATA
        private set

    /**
     * Set by load() and cleared only by the request's result callback, so further load-more and
     * refresh events are ignored until the request answers.
     */
    private var loading = false

    /**
     * Wiring only: no data is requested until load() is called.
     */
    init {
        refreshLayout?.setOnRefreshListener(this)

        adapter.loadMoreModule.setOnLoadMoreListener(this)
        recyclerView.adapter = adapter
    }

    /**
     * 是否正在刷新数据
     */
    val isLoading: Boolean
        get() = loading

    /**
     * 加载下一页
     */
    override fun onLoadMore() {
        // Ignored while a request runs or after the last page; otherwise the phase switches to the
        // next page.
        if (!isLoading && loadState != LoadState.ON_PAGING_FINISHED) {
            loadState = LoadState.ON_LOAD_NEXT_PAGE_DATA
            load()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh during a running load is dropped rather than queued, but finishRefresh() is still called
        // on the layout.
        if (isLoading) {
            refreshLayout.finishRefresh()
            return
        }

        loadState = LoadState.ON_LOAD_FIRST_PAGE_DATA
        load()
    }

    /**
     * 处理并回调数据
     */
    private fun handleData(data: Result<List<T>>, isSuccess: Boolean) {
        // Only a first-page load closes the pull-to-refresh indicator; later pages close through
        // the load-more module.
        if (loadState == LoadState.ON_LOAD_FIRST_PAGE_DATA) {
            // 刷新功能
            if (refreshLayout != null && refreshLayout.isRefreshing) {
                refreshLayout.finishRefresh()
            }
        }

        if (data.isFailure) {
            // 请求失败
            showEmpty()
        } else {
            showData(data, isSuccess)
        }
    }

    /**
     * 请求失败时更新视图
     */
    private fun showEmpty() {
        // A failure on the first page, or with an empty list, sets page state 3. A failed later
        // page keeps the shown items and marks load-more as failed. In both cases loadState is
        // left unchanged.
        if (loadState == LoadState.ON_LOAD_FIRST_PAGE_DATA || adapter.data.isEmpty()) {
            stateView?.setPageState(3)
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
        callback?.onPageModeChanged(loadState)
    }

    /**
     * 显示数据
     */
    private fun showData(data: Result<List<T>>, isSuccess: Boolean) {
        // Reached only for a success result, so the empty fallback is not taken here.
        val paging = data.getOrElse { emptyList() }
        if (loadState == LoadState.ON_LOAD_FIRST_PAGE_DATA) {
            // 第一页替换数据，之后的页追加数据
            adapter.setList(paging.toMutableList())
        } else {
            adapter.addData(paging)
        }

        // Posted, so the load-more footer is ended or completed on a later main-thread pass, after
        // the list change above.
        recyclerView.post { finishRefresh(this, isSuccess) }

        // Example: a first page that returns an empty list leaves the adapter empty and gives
        // state 2; any items give 4.
        val state = if (adapter.data.isEmpty()) {
            2
        } else {
            4
        }

        // setPageState is only called when the state differs from the current one.
        if (stateView == null || stateView.getPageState() != state)
            stateView?.setPageState(state)

        // Example: isSuccess false keeps paging open, and the next onLoadMore() requests another page.
        loadState = if (isSuccess) {
            LoadState.ON_PAGING_FINISHED
        } else {
            LoadState.ON_LOAD_NEXT_PAGE_DATA
        }
        callback?.onPageModeChanged(loadState)
    }

    /**
     * 开始加载数据
     */
    fun load() {
        // Set before posting, so refresh or load-more events that arrive before the request starts
        // are already rejected.
        loading = true
        callback?.onStateChanged(loadState)
        // The full-page state 1 is shown only for a first page over an empty list; a refresh over
        // existing items keeps them visible.
        if (loadState == LoadState.ON_LOAD_FIRST_PAGE_DATA && adapter.data.isEmpty()) {
            stateView?.setPageState(1)
        }
        // The request starts on a later main-thread pass, not inside this call.
        recyclerView.post { requestData(this) }
    }

    /**
     * 直接设置数据
     */
    fun submitData(
        dataList: MutableList<T>,
        finished: Boolean
    ) {
        // Replaces the list without a request. loading and the page state view are not touched;
        // the footer and loadState follow finished.
        adapter.setList(dataList)
        val module = adapter.loadMoreModule
        if (finished) {
            module.loadMoreEnd()
            loadState = LoadState.ON_PAGING_FINISHED
        } else {
            module.loadMoreComplete()
            loadState = LoadState.ON_LOAD_NEXT_PAGE_DATA
        }
    }

    /**
     * PagingHelper 构造器
     */
    class Builder<T> {

        /**
         * The PagingHelper constructor reads these lateinit fields and throws if one is unset, so
         * withRequest, withAdapter and bind must run before build().
         */
        lateinit var pagingRequest: PagingRequest<T>
        var callback: PagingCallback? = null

        var stateView: PageStateView? = null
        var refreshLayout: RefreshLayout? = null

        lateinit var recyclerView: RecyclerView
        lateinit var adapter: BaseQuickAdapter<T, BaseViewHolder>

        /**
         * 设置获取分页数据接口
         */
        fun withRequest(pagingRequest: PagingRequest<T>): Builder<T> {
            this.pagingRequest = pagingRequest
            return this
        }

        /**
         * 设置分页回调接口
         */
        fun withCallback(callback: PagingCallback): Builder<T> {
            this.callback = callback
            return this
        }

        /**
         * 设置分页列表
         */
        fun withAdapter(adapter: BaseQuickAdapter<T, BaseViewHolder>): Builder<T> {
            this.adapter = adapter
            return this
        }

        /**
         * 绑定 RecyclerView 等视图
         *
         * @param refreshLayout 刷新视图，可以 null, 但不能缺少
         * @param recyclerView 显示数据视图
         * @param stateView 页面状态视图，可以 null
         */
        fun bind(
            refreshLayout: RefreshLayout?, recyclerView: RecyclerView, stateView: PageStateView?
        ): Builder<T> {
            this.recyclerView = recyclerView
            this.refreshLayout = refreshLayout
            this.stateView = stateView
            return this
        }

        fun build(): PagingHelper<T> {
            return PagingHelper(this)
        }
    }

    companion object {

        private fun <T> requestData(helper: PagingHelper<T>) {
            helper.pagingRequest.request(
                helper.loadState,
                object : PagingRequest.ResultCallback<T> {
                    override fun onResult(
                        successful: Boolean, rawData: Any, data: Result<List<T>>
                    ) {
                        // Called before handleData, so the callback sees the phase that was
                        // requested, not the one showData sets.
                        helper.callback?.onDataLoaded(rawData, helper.loadState)
                        helper.handleData(data, successful)
                        // Cleared last, so callbacks fired during handleData still see isLoading
                        // as true.
                        helper.loading = false
                    }
                })
        }

        /**
         * 结束加载更多，[successful] 为 true 时表示已加载全部数据
         */
        private fun <T> finishRefresh(helper: PagingHelper<T>, successful: Boolean) {
            val loadModule = helper.adapter.loadMoreModule
            if (successful) {
                // 已加载全部数据
                loadModule.loadMoreEnd()
            } else {
                // 还有更多数据
                loadModule.loadMoreComplete()
            }
        }
    }
}
