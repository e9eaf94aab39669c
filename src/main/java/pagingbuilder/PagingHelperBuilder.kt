package pagingbuilder

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.page.PageStateView
import app.paging2.PagingAdapter
import app.paging2.PagingLoader
import callback.PagingCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Puts together the PagingAdapter of a list screen: the page-state view that shows loading, empty
 * and error, the list adapter, the refresh layout (optional) and list it drives, the fetcher of
 * the pages and the screen's callback.
 */
class PagingHelperBuilder<T>(private val owner: LifecycleOwner) {

    private var pageStateView: PageStateView? = null
    private var adapter: BaseQuickAdapter<T, BaseViewHolder>? = null
    private var refreshLayout: RefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var fetcher: PagingLoader<T>? = null
    private var callback: PagingCallback<T>? = null

    fun bindMultiStateView(pageStateView: PageStateView?) = apply { this.pageStateView = pageStateView }

    fun bindAdapter(adapter: BaseQuickAdapter<T, BaseViewHolder>) = apply { this.adapter = adapter }

    fun bindView(refreshLayout: RefreshLayout?, recyclerView: RecyclerView) = apply {
        this.refreshLayout = refreshLayout
        this.recyclerView = recyclerView
    }

    fun setPagingDataFetcher(fetcher: PagingLoader<T>) = apply { this.fetcher = fetcher }

    fun setPagingCallback(callback: PagingCallback<T>) = apply { this.callback = callback }

    fun build(): PagingAdapter<T> {
        val helper = PagingAdapter<T>(owner, pageStateView)
        helper.bindAdapter(requireNotNull(adapter) { "bindAdapter was not called" })
        helper.bindView(refreshLayout, requireNotNull(recyclerView) { "bindView was not called" })
        helper.setFetcher(fetcher)
        helper.setListener(callback)
        return helper
    }
}
