package app.paging;

import com.google.gson.JsonArray;

import java.util.List;

/**
 * Turns the array of one page into its rows, in place of the array type a loader parses.
 */
public interface PagingDataSource<T> {
    List<T> convert(JsonArray array);
}
