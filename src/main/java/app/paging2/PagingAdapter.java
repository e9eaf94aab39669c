/*
 * Drives page-numbered list loading for a quick adapter with pull-to-refresh and load-more.
 * onRefresh and onLoadMore set guard flags and post requestData, which sends currentPage as the
 * page parameter through the fetcher. The fetcher reports back through onLoadSuccess or
 * onLoadError, which update the page number, the list, and the refresh and load-more states, then
 * clear the flags. A currentPage of 0 means no further pages.
 */
package app.paging2;

import androidx.lifecycle.LifecycleOwner;

import app.page.PageStateView;
import app.paging.PagingBaseAdapter;
import callback.PagingCallback;
import app.paging.PagingFetcher;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PagingAdapter<T> extends PagingBaseAdapter<T, BaseViewHolder> implements PagingFetcher.Listener<T> {
	/**
	 * When true, a refresh over a non-empty list keeps that list and restores the saved page.
	 */
	private boolean keepData;
	private boolean loading = false;
	private boolean refreshing;
	/**
	 * savedPage holds the page in effect before a refresh or load-more; it is restored when
	 * autoLoad is off or data is kept.
	 */
	private int savedPage = 0, currentPage = 0;
	private int startPage = 0;
	private boolean autoLoad = true;
	private PagingCallback<T> listener;
	private PagingFetcher<T> fetcher;

	public PagingAdapter(@NonNull LifecycleOwner lifecycleOwner, PageStateView pageStateView) {
		super(lifecycleOwner, pageStateView);
	}

	/**
	 * The list counts as empty only when it is empty and currentPage is 0 or 1.
	 */
	private boolean hasNoData() {
		return this.adapter.getData().isEmpty() && this.currentPage <= 1;
	}

	private void setLoadMoreEnabled() {
		this.adapter.getLoadMoreModule().setEnableLoadMore(true);
	}

	private void finishLoadMore() {
		this.adapter.getLoadMoreModule().setEnableLoadMore(true);
		this.adapter.getLoadMoreModule().loadMoreEnd();
	}

	public void setStartPage(int page) {
		this.startPage = page;
		this.setCurrentPage(page, false);
	}

	public void setCurrentPage(int page, boolean force) {
		this.currentPage = page;
		if (this.adapter != null && page <= 0 && force) {
			this.adapter.getLoadMoreModule().loadMoreEnd();
		}

	}

	public void setAutoLoad(boolean autoLoad) {
		this.autoLoad = autoLoad;
	}

	@Override
	public void onLoadSuccess(JsonObject root, List<T> items) {
		if (this.listener != null) {
			this.listener.onDataReady(root);
		}

		this.loading = false;
		if (this.autoLoad) {
			// The next page comes from the response's nextPage, or 0 when that is missing, and an
			// empty page also forces 0. For example, nextPage 3 with 10 items makes the next
			// load-more send page=3.
			this.currentPage = PageParser.getNextPage(root);
			if (items.isEmpty()) {
				this.currentPage = 0;
			}
		} else {
			this.currentPage = this.savedPage;
		}

		if (this.refreshing) {
			// The list is replaced unless data is kept or the listener takes over the update.
			if (this.adapter.getData().size() > 0 && this.keepData) {
				this.currentPage = this.savedPage;
			} else if (this.listener == null || !this.listener.onInterceptRefreshDataChanged(this.adapter, items)) {
				this.adapter.setList(items);
			}

			if (this.refreshLayout != null && this.refreshLayout.isRefreshing()) {
				this.refreshLayout.finishRefresh();
			}

			if (this.listener != null) {
				this.listener.onAfterRefresh(items);
			}

			if (this.currentPage > 0) {
				this.recyclerView.post(PagingAdapter.this::setLoadMoreEnabled);
			} else {
				this.recyclerView.post(PagingAdapter.this::finishLoadMore);
			}

			this.refreshing = false;
		} else if (!items.isEmpty()) {
			this.adapter.addData(items);
		}

		// Posted so the load-more footer changes after the list update: page 0 shows the end, any
		// other page completes loading.
		this.recyclerView.post(new Runnable() {
			@Override
			public void run() {
				if (PagingAdapter.this.currentPage == 0) {
					PagingAdapter.this.adapter.getLoadMoreModule().loadMoreEnd();
				} else {
					PagingAdapter.this.adapter.getLoadMoreModule().loadMoreComplete();
				}

			}
		});
		if (this.pageStateView != null) {
			if (this.hasNoData()) {
				this.pageStateView.setPageState(2);
			} else {
				this.pageStateView.setPageState(4);
			}
		}

		if (this.listener != null) {
			this.listener.onPagingFinished();
		}

	}

	@Override
	public void onLoadMore() {
		int current = this.currentPage;
		// Skipped at page 0 and while any request is in flight, so a scroll cannot start a second
		// request.
		if (current != 0 && !this.loading && !this.refreshing) {
			this.loading = true;
			this.savedPage = current;
			this.recyclerView.post(this::requestData);
		}

	}

	@Override
	public void onLoadError(Throwable t) {
		// An error on the start page goes to the page state view. Later pages report it through
		// getLoadMoreModule().loadMoreFail().
		if (this.currentPage == this.startPage) {
			if (this.pageStateView != null) {
				this.pageStateView.setPageState(3);
			}
		} else {
			this.adapter.getLoadMoreModule().loadMoreFail();
		}

		if (this.refreshLayout != null && this.refreshLayout.isRefreshing()) {
			this.refreshLayout.finishRefresh();
		}

		// Flags are cleared and load-more is re-enabled so a later refresh or load-more can start.
		this.adapter.getLoadMoreModule().setEnableLoadMore(true);
		this.loading = false;
		this.refreshing = false;
	}

	@Override
	public PagingFetcher<T> getFetcher() {
		return this.fetcher;
	}

	@Override
	public void requestData() {
		if (this.fetcher == null) {
			throw new IllegalArgumentException("PagingDataFetcher must be not null");
		} else {
			// The page travels as a string parameter; if no fetcher was set, every request throws.
			this.fetcher.addParam("page", String.valueOf(this.currentPage));
			if (this.pageStateView != null && this.hasNoData()) {
				this.pageStateView.setPageState(1);
			}

			super.requestData();
		}
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		if (!this.loading && !this.refreshing) {
			if (this.listener != null) {
				this.listener.onBeforeRefresh();
			}

			this.refreshing = true;
			// A refresh restarts at startPage, and load-more stays off until the response decides
			// whether more pages exist.
			this.savedPage = this.currentPage;
			this.currentPage = this.startPage;
			this.adapter.getLoadMoreModule().setEnableLoadMore(false);
			this.recyclerView.post(this::requestData);
		}

	}

	public int getCurrentPage() {
		return this.currentPage;
	}

	public void setListener(PagingCallback<T> listener) {
		this.listener = listener;
	}

	public void setFetcher(PagingFetcher<T> fetcher) {
		this.fetcher = fetcher;
	}
}
