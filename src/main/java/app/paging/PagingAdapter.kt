package app.paging

import com.chad.library.adapter.base.e_2
import f4.k_2

/**
 * 用于分页 Adapter
 */
class PagingAdapter : e_2(),
    k_2
