/*
 * Hook attached to PagingLoader that holds an adapter; it can rewrite the page stream and is
 * called with each page's items.
 */
package app.paging2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.List;

public abstract class PagingTransformer<T> {
    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    public PagingTransformer(BaseQuickAdapter<T, BaseViewHolder> adapter) {
        this.adapter = adapter;
    }

    public abstract void onItemsLoaded(List<T> items);

    /**
     * Composed onto the stream before scheduling.
     */
    public abstract ObservableTransformer<PageResult<T>, PageResult<T>> getTransformer();
}
