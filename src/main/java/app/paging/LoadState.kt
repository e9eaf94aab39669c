/*
 * Paging phases. When ON_PAGING_FINISHED is set, PagingHelper ignores further load-more events.
 */
package app.paging

/**
 * 分页数据加载状态
 */
enum class LoadState {
    ON_LOAD_FIRST_PAGE_DATA,
    ON_LOAD_NEXT_PAGE_DATA,
    ON_PAGING_FINISHED
}
