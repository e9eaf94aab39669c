/*
 * Pairs a parsed HTTP result with the items taken from it for one page.
 */
package app.paging2;

import com.ixlelor.network.HttpResult;

import java.util.List;

public class PageResult<T> {
    public HttpResult result;
    public List<T> items;

    public PageResult(HttpResult result, List<T> items) {
        this.result = result;
        this.items = items;
    }
}
