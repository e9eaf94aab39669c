package app.paging

/**
 * 用于获取分页数据后的回调
 */
interface PagingCallback {

    /**
     * 数据状态改变
     */
    fun onStateChanged(
        state: LoadState
    )

    /**
     * 数据获取完成
     */
    fun onDataLoaded(
        data: Any?,
        state: LoadState
    )

    /**
     * 更新 PagingHelper 页码模式
     */
    fun onPageModeChanged(
        state: LoadState
    )
}
