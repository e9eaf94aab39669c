package app.paging2;

import com.chad.library.adapter.base.r_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.core.o0_2;

import java.util.List;

public abstract class PagingTransformer<T> {
    public r_2<T, BaseViewHolder> adapter;

    public PagingTransformer(r_2<T, BaseViewHolder> adapter) {
        this.adapter = adapter;
    }

    /**
     * Runs after the listener's success callback. Exceptions thrown here are only logged.
     */
    public abstract void onItemsLoaded(List<T> items);

    public abstract o0_2<PageResult<T>, PageResult<T>> getTransformer();
}
