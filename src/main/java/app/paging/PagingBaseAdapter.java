package app.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.page.PageStateView;

/**
 * Drives a paged list: the list adapter (which must be a BRVAH LoadMoreModule) asks for the next
 * page through onLoadMore, the refresh layout for the first one through onRefresh, and
 * requestData has the fetcher load the page with this as its listener. The page-state view shows
 * loading, empty and error while the list has no rows.
 */
public abstract class PagingBaseAdapter<T, VH extends BaseViewHolder>
        implements PagingFetcher.Listener<T>, OnLoadMoreListener, OnRefreshListener {

    protected final LifecycleOwner lifecycleOwner;
    protected final PageStateView pageStateView;
    protected BaseQuickAdapter<T, VH> adapter;
    protected RecyclerView recyclerView;
    protected RefreshLayout refreshLayout;

    public PagingBaseAdapter(@NonNull LifecycleOwner lifecycleOwner, @Nullable PageStateView pageStateView) {
        this.lifecycleOwner = lifecycleOwner;
        this.pageStateView = pageStateView;
    }

    public void bindAdapter(BaseQuickAdapter<T, VH> adapter) {
        this.adapter = adapter;
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    /** The refresh layout may be null (no pull-to-refresh); the list gets the bound adapter. */
    public void bindView(@Nullable RefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        recyclerView.setAdapter(adapter);
    }

    public abstract PagingFetcher<T> getFetcher();

    public void requestData() {
        PagingFetcher<T> fetcher = getFetcher();
        fetcher.setListener(this);
        fetcher.loadData(lifecycleOwner);
    }

    /** Loads the first page again, as a pull on the refresh layout does. */
    public void refresh() {
        onRefresh(refreshLayout);
    }
}
