package callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * What a paged list tells its screen while it loads, in call order for a refresh:
 * onBeforeRefresh, onDataReady with the whole response data, onInterceptRefreshDataChanged (true
 * when the screen has put the fresh rows in itself), onAfterRefresh, onPagingFinished.
 */
public interface PagingCallback<T> {

    void onBeforeRefresh();

    void onDataReady(JsonObject dataObj);

    boolean onInterceptRefreshDataChanged(BaseQuickAdapter<T, BaseViewHolder> adapter, List<T> dataList);

    void onAfterRefresh(List<T> dataList);

    void onPagingFinished();
}
