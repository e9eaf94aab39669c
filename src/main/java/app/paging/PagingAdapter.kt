package app.paging

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 用于分页 Adapter
 */
class PagingAdapter : BaseBinderAdapter(),
    LoadMoreModule
