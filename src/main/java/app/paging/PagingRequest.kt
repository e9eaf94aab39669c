package app.paging

/**
 * 用户页面获取分页数据的接口
 */
interface PagingRequest<T> {

    /**
     * 请求数据
     */
    fun request(
        loadState: LoadState,
        callback: ResultCallback<T>
    )

    /**
     * [success] 为 true 时表示已加载全部数据，[data] 为请求结果
     * [rawData] 原始数据
     */
    fun interface ResultCallback<T> {
        // When success is true and data is not a failure, PagingHelper stops paging until a
        // refresh.
        fun onResult(
            success: Boolean,
            rawData: Any,
            data: Result<List<T>>
        )
    }
}
