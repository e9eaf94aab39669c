package app.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches one page of a list with params (the paging adapter puts the page number in them) and
 * reports the result to its listener.
 */
public abstract class PagingFetcher<T> {

    protected final Map<String, String> params = new HashMap<>();
    protected Listener<T> listener;

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addParams(Map<String, String> params) {
        this.params.putAll(params);
    }

    public void setListener(Listener<T> listener) {
        this.listener = listener;
    }

    /** Loads the page; the request ends with the owner's lifecycle. */
    public abstract void loadData(@NonNull LifecycleOwner owner);

    public interface Listener<T> {
        /** root is the response's data object, items the rows of this page. */
        void onLoadSuccess(JsonObject root, List<T> items);

        void onLoadError(Throwable t);
    }
}
